/*
 * Wraps a single SegmentBlock, faceHD, as a detection result.
 */
package com.renvozo.mtlab.vision;

public class ImageProcessingResult extends DetectResult {
    public final SegmentBlock  faceHD;

    ImageProcessingResult(SegmentBlock  faceHD) {
        this.faceHD = faceHD;
    }
}

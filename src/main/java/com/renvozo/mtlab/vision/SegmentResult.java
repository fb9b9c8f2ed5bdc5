/*
 * Holds the list of SegmentBlock regions from one segmentation result, stored as passed.
 */
package com.renvozo.mtlab.vision;

import java.util.List;

/**
 * Segmentation result
 */
public final class SegmentResult extends DetectResult {
    public final List<SegmentBlock> blocks;

    SegmentResult(List<SegmentBlock> blocks
    ) {
        this.blocks = blocks;
    }
}

package com.renvozo.mtlab.vision;

import java.util.List;

/**
 * Face detection result, 2D key point position, head pose, 3D pose, gender,
 * age, facial feature point, and expression
 */

public final class FaceResult extends DetectResult {
    public final List<Face> faces;
    public final List<PartFace> leftEyes;
    public final List<PartFace> rightEyes;
    public final List<PartFace> mouths;

    /**
     * Eye and mouth lists are kept separate from faces; each PartFace carries its own faceId field
     * that can be compared with Face.faceId.
     */
    FaceResult(List<Face> faces, List<PartFace> leftEyes, List<PartFace> rightEyes, List<PartFace> mouths
    ) {
        this.faces = faces;
        this.leftEyes = leftEyes;
        this.rightEyes = rightEyes;
        this.mouths = mouths;
    }
}

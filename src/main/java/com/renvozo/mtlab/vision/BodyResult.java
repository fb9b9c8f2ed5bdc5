/*
 * Gathers one body detection result as four lists: pose landmark regions, contour landmark
 * regions, body boxes with scores, and shoulder landmark regions. The package-private constructor
 * stores the lists as given, and nothing here links an entry in one list to an entry in another.
 */
package com.renvozo.mtlab.vision;

import java.util.List;

/**
 * Result of detecting human body in detection box
 */
public final class BodyResult extends DetectResult {
    public final List<LandmarkRegion2D> bodyPoses;
    public final List<LandmarkRegion2D> bodyContours;
    public final List<Body> body;
    public final List<LandmarkRegion2D> shoulders;

    BodyResult(List<LandmarkRegion2D> bodyPoses, List<LandmarkRegion2D> bodyContours, List<Body> body, List<LandmarkRegion2D> shoulders
    ) {
        this.bodyPoses = bodyPoses;
        this.bodyContours = bodyContours;
        this.body = body;
        this.shoulders = shoulders;
    }
}

/*
 * Holds one landmark region as a list of normalized points and a list of boxed confidences copied
 * from a float array.
 */
package com.renvozo.mtlab.vision;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

/**
 * key point position
 */

public final class LandmarkRegion2D {
    private final List<PointF> normalizedPoints;
   private final List<Float> pointConfidences;

    LandmarkRegion2D(List<PointF> normalizedPoints, float[] pointConfidences
    ) {
        this.normalizedPoints = normalizedPoints;
        this.pointConfidences = new ArrayList<>();
        // Copies element by element, so later writes to the caller's array do not reach this list.
        // A null array throws NullPointerException here.
        for (int i = 0; i < pointConfidences.length; i++) {
            this.pointConfidences.add(i, pointConfidences[i]);
        }
    }

    public final List<PointF> getNormalizedPoints() {
        return normalizedPoints;
    }

    /**
     * Returns the internal list itself, not a copy.
     */
    public List<Float> getPointConfidence() {
        return pointConfidences;
    }
}

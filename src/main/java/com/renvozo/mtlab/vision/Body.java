/*
 * Pairs a detected human body's bounding box with its score, both set once by the package-private
 * constructor.
 */
package com.renvozo.mtlab.vision;

import android.graphics.RectF;

/**
 * Human body information
 */

public final class Body {
    public final RectF boundingBox;
    public final float score;

    Body(RectF boundingBox, float score) {
        this.boundingBox = boundingBox;
        this.score = score;
    }
}

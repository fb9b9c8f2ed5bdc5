package com.renvozo.mtlab.vision;

import android.graphics.PointF;
import android.graphics.RectF;

import java.util.List;

/**
 * Partial face region (eye or mouth) with its 2D key point positions
 */

public final class PartFace {

    public final int faceId;

    public final RectF boundingBox;

    public final List<PointF> normalizedPoints;

    /**
     * faceId, box and points are stored as given, and the points list is not copied.
     */
    PartFace(int faceId, RectF boundingBox,
             List<PointF> normalizedPoints
    ) {
        this.faceId = faceId;

        this.boundingBox = boundingBox;

        this.normalizedPoints = normalizedPoints;

    }

}

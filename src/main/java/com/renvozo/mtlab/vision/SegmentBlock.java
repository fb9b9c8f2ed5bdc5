/*
 * Describes one segmentation region in one of two shapes, chosen by the constructor used: texName
 * with width and height, or a mask byte buffer with width, height, stride and format. Each
 * constructor sets the other shape's fields to zero, and the first constructor leaves maskData
 * null.
 */
package com.renvozo.mtlab.vision;

/**
 * Single region segmentation result
 */
public final class SegmentBlock {
    public final int texName;
    public final int width;
    public final int height;
    /**
     * The only non-final field, so it can be reassigned after construction.
     */
    public float[] transformMatrix;
    public final byte[] maskData;
    public final int maskWidth;
    public final int maskHeight;
    public final int maskStride;
    public final int maskFormat;

    SegmentBlock(int texName, int width, int height, float[] transformMatrix) {
        this.texName = texName;
        this.width = width;
        this.height = height;
        this.transformMatrix = transformMatrix;
        this.maskData = null;
        this.maskWidth = 0;
        this.maskHeight = 0;
        this.maskStride = 0;
        this.maskFormat = 0;
    }

    SegmentBlock(byte[] maskData, int maskWidth, int maskHeight, int maskStride, int maskFormat, float[] transformMatrix) {
        this.texName = 0;
        this.width = 0;
        this.height = 0;
        this.maskData = maskData;
        this.maskWidth = maskWidth;
        this.maskHeight = maskHeight;
        this.maskStride = maskStride;
        this.maskFormat = maskFormat;
        this.transformMatrix = transformMatrix;
    }
}

/*
 * Describes one input image for detection in one of three forms: an OES texture with its transform
 * matrix, a 2D texture, or raw pixel bytes with stride and format. Each form has its own static
 * factory and private constructor. Fields that do not apply keep their defaults, -1 for texture
 * ids and null for arrays, so the form can be told apart. Orientation and format are plain ints
 * checked only by the source-retained IntDef annotations, so any int is accepted at run time.
 */
package com.renvozo.mtlab.mtarkit;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 用于识别的图片数据，可以为 OES 纹理、普通 2D 纹理。 和原始YUV数据。
 */
public class MTARImage {
    /**
     * -1 means this instance was not built from that kind of texture; only the matching factory
     * sets an id.
     */
    private int oesTextureId = -1;
    private int texture2DId = -1;
    private int width;
    private int height;
    private float[] textureMatrix = null;
    private int imageExif;
    private byte[] imageData = null;
    private int stride;
    private int imageFormat;
    /**
     * No factory sets this; it stays false unless the caller calls setFirstFrame.
     */
    private boolean firstFrame = false;

    /**
     * The float[] parameter is what tells this constructor apart from the 2D one, which has the
     * same leading int arguments.
     */
    private MTARImage(int oesTextureId, int width, int height, float[] textureMatrix, int imageExif) {
        this.oesTextureId = oesTextureId;
        this.width = width;
        this.height = height;
        this.textureMatrix = textureMatrix;
        this.imageExif = imageExif;
    }

    private MTARImage(int texture2DId, int width, int height, int imageExif) {
        this.texture2DId = texture2DId;
        this.width = width;
        this.height = height;
        this.imageExif = imageExif;
    }

    /**
     * Keeps the caller's array reference without copying, so changes made to that array later are
     * visible through getImageData.
     */
    private MTARImage(byte[] imageData, int width, int height, int stride, int imageFormat, int imageExif) {
        this.imageData = imageData;
        this.width = width;
        this.height = height;
        this.stride = stride;
        this.imageFormat = imageFormat;
        this.imageExif = imageExif;
    }

    private int getHeight() {
        return height;
    }

    private int getImageExif() {
        return imageExif;
    }

    private int getImageFormat() {
        return imageFormat;
    }

    private int getOESTextureId() {
        return oesTextureId;
    }

    private int getStride() {
        return stride;
    }

    private float[] getTextureMatrix() {
        return textureMatrix;
    }

    private int getWidth() {
        return width;
    }

    /**
     * 通过YUV数据构造识别图片
     *
     * @param imageData 图片数据
     * @param width     图片宽度
     * @param height    图片高度
     * @param stride    数据偏移
     * @param format    数据格式：RGBA、BGRA、GRAY、I420、NV12、NV21
     * @param orientation   相片旋转角度
     * @return MTARImage
     */
    public static MTARImage newInstanceFromByteArray(
            byte[] imageData,
            int width,
            int height,
            int stride,
            @Format int format,
            @Orientation int orientation) {
        // Width, height, stride and format are stored without checking them against the array's
        // length.
        return new MTARImage(imageData, width, height, stride, format, orientation);
    }

    /**
     * 通过传入 OES 纹理构造识别 MTARImage
     *
     * @param textureId     OES 纹理 ID
     * @param width         OES 纹理宽度
     * @param height        OES 纹理高度
     * @param textureMatrix OES 纹理对应的变换矩阵
     * @param imageExif     图片的旋转角度
     * @return MTARImage 实例
     */
    public static MTARImage newInstanceFromOesTexture(int textureId, int width, int height, float[] textureMatrix, @Orientation int imageExif) {
        return new MTARImage(textureId, width, height, textureMatrix, imageExif);
    }

    /**
     * 通过传入 2D 纹理构造识别 MTARImage
     *
     * @param textureId 2D 纹理 ID
     * @param width     2D 纹理宽度
     * @param height    2D 纹理高度
     * @param imageExif 图片的旋转角度
     * @return MTARImage 实例
     */
    public static MTARImage newInstanceFromTexture(int textureId, int width, int height, @Orientation int imageExif) {
        return new MTARImage(textureId, width, height, imageExif);
    }


    /**
     * Null for texture-based images.
     */
    public byte[] getImageData() {
        return imageData;
    }

    /**
     * -1 unless built by newInstanceFromTexture.
     */
    public int getTexture2DId() {
        return texture2DId;
    }

    public boolean isFirstFrame() {
        return firstFrame;
    }

    public void setFirstFrame(boolean firstFrame) {
        this.firstFrame = firstFrame;
    }

    @IntDef({ORIENTATION_UP, ORIENTATION_UP_MIRRORED, ORIENTATION_DOWN, ORIENTATION_DOWN_MIRRORED,
            ORIENTATION_LEFT_MIRRORED, ORIENTATION_RIGHT, ORIENTATION_RIGHT_MIRRORED, ORIENTATION_LEFT})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Orientation {
    }

    /**
     * Orientation codes run from 1 to 8, with none at 0. Builder.setPreviewExif takes the same
     * ints.
     */
    public static final int ORIENTATION_UP = 1;
    public static final int ORIENTATION_UP_MIRRORED = 2;
    public static final int ORIENTATION_DOWN = 3;
    public static final int ORIENTATION_DOWN_MIRRORED = 4;
    public static final int ORIENTATION_LEFT_MIRRORED = 5;
    public static final int ORIENTATION_LEFT = 6;
    public static final int ORIENTATION_RIGHT_MIRRORED = 7;
    public static final int ORIENTATION_RIGHT = 8;


    // 图像数据格式，和OpenGL无关
    public static final int BGRA = 0x1002;
    public static final int GRAY = 0x1003;
    public static final int I420 = 0x1004;
    public static final int NV12 = 0x1005;
    public static final int NV21 = 0x1006;
    public static final int RGBA = 0x1001;

    /**
     * Values run from 0x1001 (RGBA) to 0x1006 (NV21). With source retention, nothing checks them
     * when the program runs.
     */
    @IntDef({BGRA, GRAY, I420, NV12, NV21, RGBA})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Format {
    }

}

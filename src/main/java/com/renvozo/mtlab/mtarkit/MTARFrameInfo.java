/*
 * Holds one rendered output (framebuffer, texture, size and timestamp) and reads it back into CPU
 * memory, either as an ARGB_8888 Bitmap through glReadPixels or as NV21 bytes through Converter.
 * Both must run on a thread where the OpenGL context that owns the framebuffer is current.
 */
package com.renvozo.mtlab.mtarkit;

import android.graphics.Bitmap;
import android.opengl.GLES20;

import com.renvozo.mtlab.vision.util.Converter;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * 渲染后的数据，可以转换为NV21和Bitmap
 */
public class MTARFrameInfo {

    private int framebufferId = 0;

    public int outTex = 0;

    public int outWidth = 0;

    public int outHeight = 0;
    public long outTimeStamp = 0;

    private void set(int framebufferId, int outTex, int outWidth, int outHeight, long outTimeStamp) {
        this.framebufferId = framebufferId;
        this.outTex = outTex;
        this.outWidth = outWidth;
        this.outHeight = outHeight;
        this.outTimeStamp = outTimeStamp;
    }

    /**
     * 转换成bitmap
     *
     * @return bitmap
     */

    public Bitmap getBitmap() {
        // Any of the four values still at 0 means there is no frame, so the method returns null
        // without touching GL.
        if (framebufferId == 0 || outTex == 0 || outWidth == 0 || outHeight == 0) {
            return null;
        }
        // Four bytes per RGBA pixel, e.g. 720 x 1280 x 4 = 3,686,400 bytes.
        ByteBuffer buf = ByteBuffer.allocate(outWidth * outHeight * 4);
        ((Buffer) buf).rewind();

        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebufferId);
        GLES20.glViewport(0, 0, outWidth, outHeight);
        // glReadPixels starts at the framebuffer's bottom-left, so buffer row 0 is the bottom row,
        // and no flip is applied before the copy.
        GLES20.glReadPixels(0, 0, outWidth, outHeight, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, buf);
        Bitmap bitmap = Bitmap.createBitmap(outWidth, outHeight, Bitmap.Config.ARGB_8888);
        bitmap.copyPixelsFromBuffer(buf);
        // Leaves the default framebuffer bound; the viewport keeps this frame's size.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);

        return bitmap;
    }

    /**
     * 转换成NV21
     *
     * @param buffer 输出数据
     * @param offset 偏移地址
     * @param size   偏移大小
     * @return true转换成功
     */
    public boolean getNV21(byte[] buffer, int offset, int size) {
        // Returns false, without calling Converter, when any of the four values is 0.
        if (framebufferId == 0 || outTex == 0 || outWidth == 0 || outHeight == 0) {
            return false;
        }
        return Converter.convertTextureToNV21(framebufferId, outTex, outWidth, outHeight, buffer, offset, size);
    }
}

package com.renvozo.mtlab.vision.util;

import android.opengl.GLES20;

import java.nio.ByteBuffer;

/** Stand-in for the renderer SDK's converter: reads an RGBA framebuffer back and writes NV21. */
public class Converter {

    public static boolean convertTextureToNV21(int framebufferId, int textureId, int width, int height,
                                               byte[] buffer, int offset, int size) {
        int frame = width * height;
        if (buffer == null || width <= 0 || height <= 0 || (width | height) % 2 != 0
                || size < frame * 3 / 2 || offset < 0 || offset + frame * 3 / 2 > buffer.length) {
            return false;
        }
        ByteBuffer rgba = ByteBuffer.allocate(frame * 4);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebufferId);
        GLES20.glReadPixels(0, 0, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, rgba);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        byte[] p = rgba.array();
        int uv = offset + frame;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int i = (y * width + x) * 4;
                int r = p[i] & 0xff, g = p[i + 1] & 0xff, b = p[i + 2] & 0xff;
                buffer[offset + y * width + x] = (byte) (((66 * r + 129 * g + 25 * b + 128) >> 8) + 16);
                if (y % 2 == 0 && x % 2 == 0) {
                    buffer[uv++] = (byte) (((112 * r - 94 * g - 18 * b + 128) >> 8) + 128);
                    buffer[uv++] = (byte) (((-38 * r - 74 * g + 112 * b + 128) >> 8) + 128);
                }
            }
        }
        return true;
    }
}

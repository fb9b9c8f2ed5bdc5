package com.elralio.ticker.library.meitu.drawer;

import android.content.Context;
import android.opengl.GLES20;

import com.elralio.ticker.R;
import com.elralio.ticker.library.meitu.glutil.ProgramUtils;
import com.elralio.ticker.library.meitu.glutil.SurfaceDrawer;
import com.elralio.ticker.library.meitu.glutil.buffer.SurfaceBuffer;

/**
 * Draws a texture like PreviewDrawer and keeps a copy of the last frame in an offscreen FBO, so
 * drawFbo can show it again while no new frame comes.
 */
public class PicDrawer extends SurfaceDrawer {
    private static final float[] VERTEX = {-1f, -1f, 1f, -1f, 1f, 1f, -1f, 1f};

    private SurfaceBuffer mBuffer;
    private SurfaceBuffer mFboBuffer;
    private int mPositionHandle;
    private int mCoorHandle;
    private int mTextureColorHandle;
    private int mFbo;
    private int mFboTexture;
    private int mFboWidth;
    private int mFboHeight;

    public PicDrawer(Context context) {
        super(context, R.raw.shader_vertex_main, R.raw.shader_fragment_main);
    }

    @Override
    protected void initHandle() {
        mPositionHandle = ProgramUtils.getHandle(mProgram, "a_position");
        mCoorHandle = ProgramUtils.getHandle(mProgram, "a_coordinate");
        mTextureColorHandle = ProgramUtils.getHandle(mProgram, "u_texture_color");
    }

    @Override
    public void initBuffer() {
        if (mBuffer == null) {
            // image rows run top-down; the FBO copy is stored bottom-up, as GL renders it
            mBuffer = new SurfaceBuffer(VERTEX, new float[]{0f, 1f, 1f, 1f, 1f, 0f, 0f, 0f});
            mFboBuffer = new SurfaceBuffer(VERTEX, new float[]{0f, 0f, 1f, 0f, 1f, 1f, 0f, 1f});
        }
    }

    /** Makes (or remakes, when the size changes) the FBO with its colour texture. */
    public void createFbo(int width, int height) {
        if (mFbo != 0 && width == mFboWidth && height == mFboHeight) return;
        releaseFbo();
        int[] ids = new int[1];
        GLES20.glGenTextures(1, ids, 0);
        mFboTexture = ids[0];
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, mFboTexture);
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height, 0,
                GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glGenFramebuffers(1, ids, 0);
        mFbo = ids[0];
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, mFbo);
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0,
                GLES20.GL_TEXTURE_2D, mFboTexture, 0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        mFboWidth = width;
        mFboHeight = height;
    }

    /** Copies the texture into the FBO; the caller's viewport is left at the FBO size. */
    public void drawToFbo(int textureId) {
        if (mFbo == 0) return;
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, mFbo);
        GLES20.glViewport(0, 0, mFboWidth, mFboHeight);
        drawQuad(textureId, mBuffer);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
    }

    public void draw(int textureId) {
        drawQuad(textureId, mBuffer);
    }

    public void drawFbo() {
        if (mFbo != 0) drawQuad(mFboTexture, mFboBuffer);
    }

    private synchronized void drawQuad(int textureId, SurfaceBuffer buffer) {
        if (buffer == null) return;
        GLES20.glUseProgram(mProgram);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
        GLES20.glUniform1i(mTextureColorHandle, 0);
        GLES20.glEnableVertexAttribArray(mPositionHandle);
        GLES20.glVertexAttribPointer(mPositionHandle, buffer.getCoordsPerVertex(), GLES20.GL_FLOAT,
                false, buffer.getVertexStride(), buffer.getVertexBuffer());
        GLES20.glEnableVertexAttribArray(mCoorHandle);
        GLES20.glVertexAttribPointer(mCoorHandle, buffer.getCoordsPerVertex(), GLES20.GL_FLOAT,
                false, buffer.getTexCoordStride(), buffer.getTexCoordBuffer());
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_FAN, 0, buffer.getVertexCount());
        GLES20.glDisableVertexAttribArray(mPositionHandle);
        GLES20.glDisableVertexAttribArray(mCoorHandle);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        GLES20.glUseProgram(0);
    }

    private void releaseFbo() {
        if (mFbo != 0) {
            GLES20.glDeleteFramebuffers(1, new int[]{mFbo}, 0);
            GLES20.glDeleteTextures(1, new int[]{mFboTexture}, 0);
            mFbo = 0;
            mFboTexture = 0;
        }
    }

    @Override
    public void release() {
        releaseFbo();
        if (mProgram > 0) GLES20.glDeleteProgram(mProgram);
    }
}

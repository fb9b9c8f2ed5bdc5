/*
 * Draws a texture over the whole viewport as one quad. initBuffer builds a SurfaceBuffer from four
 * corner vertices and their matching texture coordinates. draw binds the texture to unit 0, points
 * a_position and a_coordinate at those buffers, draws a triangle fan and then resets the bindings.
 * draw does nothing until initBuffer has run.
 */
package com.elralio.ticker.library.meitu.glutil;

import android.content.Context;
import android.opengl.GLES20;
import android.opengl.Matrix;

import com.elralio.ticker.R;
import com.elralio.ticker.library.meitu.glutil.buffer.SurfaceBuffer;

public class PreviewDrawer extends SurfaceDrawer {
    private final String TAG = this.getClass().getName();

    private float[] mMatrix = new float[16];
    private float[] mTextureMatrix = new float[16];
    /**
     * Corners run counterclockwise from bottom-left to top-left, the order a triangle fan needs.
     */
    private float[] mVertexPots = new float[]{
            -1.0f, -1.0f,
            1.0f, -1.0f,
            1.0f, 1.0f,
            -1.0f, 1.0f};
    /**
     * Texture coordinates pair with vertices by index, and t is flipped: the bottom-left vertex
     * (-1,-1) samples (0,1), so texture row 0 appears at the top.
     */
    private float[] mTexturPots = new float[]{
            0.0f, 1.0f,
            1.0f, 1.0f,
            1.0f, 0.0f,
            0.0f, 0.0f};

    private SurfaceBuffer mBuffer;
    private int  mPositionHandle;
    private int  mCoorHandle;
    private int  mTextureColorHandle;

    public PreviewDrawer(Context context) {
        super(context, R.raw.shader_vertex_main,R.raw.shader_fragment_main);
    }



    @Override
    protected void initHandle() {
        mPositionHandle = ProgramUtils.getHandle(mProgram,"a_position");
        mCoorHandle = ProgramUtils.getHandle(mProgram,"a_coordinate");
        mTextureColorHandle = ProgramUtils.getHandle(mProgram,"u_texture_color");
    }

    @Override
    public void initBuffer() {
        Matrix.orthoM(mMatrix, 0, -1.0f, 1.0f, -1.0F, 1.0F, -1.0f, 1.0f);
        Matrix.orthoM(mTextureMatrix, 0, -1.0f, 1.0f, -1.0F, 1.0F, -1.0F, 1.0f);
        // The buffer is created only once, so later initBuffer calls reuse it.
        if (mBuffer==null) {
            mBuffer = new SurfaceBuffer(mVertexPots,mTexturPots);
        }
    }

    public synchronized void draw(int textureId){
        if (mBuffer == null) {
            return;
        }
        GLES20.glUseProgram(mProgram);

        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
        // The sampler is set to unit 0 to match the glActiveTexture call above.
        GLES20.glUniform1i(mTextureColorHandle, 0);


        GLES20.glEnableVertexAttribArray(mPositionHandle);
        GLES20.glVertexAttribPointer(mPositionHandle, mBuffer.getCoordsPerVertex(),
                GLES20.GL_FLOAT, false,
                mBuffer.getVertexStride(), mBuffer.getVertexBuffer());

        GLES20.glEnableVertexAttribArray(mCoorHandle);
        // getCoordsPerVertex also serves for texture coordinates, because both arrays use 2 floats
        // per vertex.
        GLES20.glVertexAttribPointer(mCoorHandle, mBuffer.getCoordsPerVertex(),
                GLES20.GL_FLOAT, false,
                mBuffer.getTexCoordStride(), mBuffer.getTexCoordBuffer());

        // draw a plane
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_FAN,0, mBuffer.getVertexCount());

        GLES20.glDisableVertexAttribArray(mPositionHandle);
        GLES20.glDisableVertexAttribArray(mCoorHandle);
        // Resetting the texture and program leaves neutral GL state for the next drawer.
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D,0);
        GLES20.glUseProgram(0);
    }

    @Override
    public void release() {

    }
}

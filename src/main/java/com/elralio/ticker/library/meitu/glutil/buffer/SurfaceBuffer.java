/*
 * Holds a vertex array and a texture coordinate array as GL-ready float buffers. The constructor
 * derives the stride and vertex count once, and the getters only return them. Both arrays use 2
 * floats per vertex.
 */
package com.elralio.ticker.library.meitu.glutil.buffer;

import java.nio.FloatBuffer;

public class SurfaceBuffer {

    private int COORDS_PER_VERTEX = 2;

    private FloatBuffer mVertexBuffer;
    private FloatBuffer mTexCoordBuffer;
    private int mVertexCount;
    private int mTexCoordStride;
    private int mVertexStride;

    /**
     * The arrays are kept by reference next to the buffers built from them.
     */
    private float[] mVertexCoords;

    private float[] mTextureCoords;

    public SurfaceBuffer(float[] vertexCoords,float[] textureCoords) {
        this.mVertexCoords = vertexCoords;
        this.mTextureCoords = textureCoords;

        mVertexBuffer = BufferUtils.getFloatBuffer(mVertexCoords);
        mTexCoordBuffer = BufferUtils.getFloatBuffer(mTextureCoords);

        // 2 floats × 4 bytes = 8 bytes between consecutive texture coordinates.
        mTexCoordStride = COORDS_PER_VERTEX * 4;
        mVertexStride = COORDS_PER_VERTEX*4;
        // The count comes from the vertex array only; 8 floats give 4 vertices, so the texture
        // array needs the same length.
        mVertexCount = mVertexCoords.length/COORDS_PER_VERTEX;
    }

    public int getCoordsPerVertex() {
        return COORDS_PER_VERTEX;
    }

    public int getVertexStride() {
        return mVertexStride;
    }

    public int getTexCoordStride() {
        return mTexCoordStride;
    }

    public int getVertexCount() {
        return mVertexCount;
    }

    public FloatBuffer getVertexBuffer() {
        return mVertexBuffer;
    }

    public FloatBuffer getTexCoordBuffer() {
        return mTexCoordBuffer;
    }
}

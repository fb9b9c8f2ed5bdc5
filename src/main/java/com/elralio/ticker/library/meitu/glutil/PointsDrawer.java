/*
 * Draws sets of 2D points with GL_POINTS, using the point shader program. set2Dpoints turns each
 * list of normalized points into a direct buffer of clip-space x,y pairs and records that list's
 * size. onDraw then makes one draw call per list, all through the same position attribute. The
 * constructor builds the program, so it must run on a GL thread.
 */
package com.elralio.ticker.library.meitu.glutil;

import android.content.Context;
import android.graphics.PointF;
import android.opengl.GLES20;

import com.elralio.ticker.R;
import com.elralio.ticker.library.meitu.glutil.buffer.BufferUtils;

import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 *
 * 用点绘制landmark数据
 */

public class PointsDrawer extends SurfaceDrawer{
    private final String TAG = this.getClass().getName();

    private int  mPositionHandle;
    /**
     * Kept parallel with mCounts by index: buffer i holds 2 × mCounts[i] floats.
     */
    private List<FloatBuffer> mBuffers = new ArrayList<>();
    private List<Integer> mCounts = new ArrayList<>();

    public PointsDrawer(Context context) {
        super(context, R.raw.shader_vertex_point,R.raw.shader_fragment_point);
    }


    @Override
    protected void initHandle() {
        mPositionHandle = ProgramUtils.getHandle(mProgram,"a_position");
    }

    @Override
    public synchronized void initBuffer() {

    }


    @Override
    public void release() {
        if (mProgram> 0) {
            GLES20.glDeleteProgram(mProgram);
        }
    }

    public void onDraw(){
        // Nothing is drawn until points are set, or when the two lists have different sizes.
        if (mBuffers.isEmpty() || mCounts.isEmpty() || mBuffers.size()!= mCounts.size()) {
            return;
        }

        GLES20.glUseProgram(mProgram);
        GLES20.glEnableVertexAttribArray(mPositionHandle);
        // The attribute pointer is set again for each buffer; stride 0 means the x,y pairs are
        // tightly packed.
        for (int i = 0; i < mBuffers.size(); i++) {
            FloatBuffer buffer = mBuffers.get(i);
            // Prepare the point coordinate data
            GLES20.glVertexAttribPointer(mPositionHandle, 2,
                    GLES20.GL_FLOAT, false,
                    0, buffer);
            GLES20.glDrawArrays(GLES20.GL_POINTS, 0, mCounts.get(i));
        }

        GLES20.glDisableVertexAttribArray(mPositionHandle);
        GLES20.glUseProgram(0);
    }

    public void set2Dpoints(List<List<PointF>> points){
        // Clearing happens before the null check, so null or empty input erases the previous
        // points and the next onDraw draws nothing.
        mBuffers.clear();
        mCounts.clear();
        if (points==null || points.isEmpty()){
            return;
        }

        for (int j = 0; j < points.size(); j++) {
            List<PointF> list = points.get(j);
            float[] pointCoords = new float[list.size()*2];
            mCounts.add(list.size());

            for (int i = 0; i < list.size(); i++) {
                PointF point = list.get(i);
                float coff_x = point.x;
                float coff_y = point.y;
                // Maps normalized [0,1] coordinates to clip space [-1,1] and flips y so that y
                // grows downward on screen; for example, (0.25, 0.1) becomes (-0.5, 0.8).
                pointCoords[i*2] = coff_x*2-1;
                pointCoords[i*2+1] = 1- coff_y*2;
            }
            FloatBuffer buffer = BufferUtils.getFloatBuffer(pointCoords);
            mBuffers.add(buffer);
        }

    }
}

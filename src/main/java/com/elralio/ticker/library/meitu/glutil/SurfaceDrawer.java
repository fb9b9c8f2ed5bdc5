/*
 * Base for drawers. The constructor links a program from two raw shader resources, then calls
 * initHandle so the subclass can read locations; a null context leaves mProgram at 0.
 */
package com.elralio.ticker.library.meitu.glutil;

import android.content.Context;

public abstract class SurfaceDrawer {
    protected int mProgram;

    public SurfaceDrawer(Context context,int vertexRawId,int fragmentRawId) {


        if(context!=null)
            mProgram = ProgramUtils.createProgram(context, vertexRawId,fragmentRawId);

        initHandle();
    }


    protected abstract void initHandle();

    public abstract void initBuffer();

    public abstract void release();

}

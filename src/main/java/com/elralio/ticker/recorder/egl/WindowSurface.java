/*
 * Wraps an Android Surface or SurfaceTexture in an EGL window surface using the base class. On
 * release it frees the EGL surface, and also the Surface when the caller handed over ownership.
 */
package com.elralio.ticker.recorder.egl;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public class WindowSurface extends EglSurfaceBase {
    /**
     * Stays null for the SurfaceTexture constructor, so recreate cannot rebuild that case.
     */
    private Surface mSurface;
    private boolean mReleaseSurface;

    public WindowSurface(EglCore eglCore, Surface surface, boolean releaseSurface) {
        super(eglCore);
        createWindowSurface(surface);
        mSurface = surface;
        mReleaseSurface = releaseSurface;
    }

    public WindowSurface(EglCore eglCore, SurfaceTexture surfaceTexture) {
        super(eglCore);
        createWindowSurface(surfaceTexture);
    }

    public void release() {
        releaseEglSurface();

        if (mSurface != null) {
            // Only a Surface passed with releaseSurface true is released here; otherwise the
            // caller keeps it.
            if (mReleaseSurface) {
                mSurface.release();
            }
            mSurface = null;
        }
    }

    public void recreate(EglCore newEglCore) {
        if (mSurface == null) {
            throw new RuntimeException("not yet implemented for SurfaceTexture");
        }
        // The new core is stored before createWindowSurface runs, so the rebuilt surface belongs
        // to it.
        mEglCore = newEglCore;
        createWindowSurface(mSurface);
    }
}

/*
 * Holds one EGL surface handle, which is EGL_NO_SURFACE until createWindowSurface and again after
 * releaseEglSurface, and passes it to the shared EglCore for making current, swapping and stamping
 * presentation times.
 */
package com.elralio.ticker.recorder.egl;

import android.opengl.EGL14;
import android.opengl.EGLSurface;

/** One EGL window surface of an EglCore. */
public class EglSurfaceBase {
    protected EglCore mEglCore;
    private EGLSurface mEGLSurface = EGL14.EGL_NO_SURFACE;

    protected EglSurfaceBase(EglCore eglCore) {
        mEglCore = eglCore;
    }

    public void createWindowSurface(Object surface) {
        // A second create without releaseEglSurface in between throws instead of replacing the
        // live surface.
        if (mEGLSurface != EGL14.EGL_NO_SURFACE) {
            throw new IllegalStateException("surface already created");
        }
        mEGLSurface = mEglCore.createWindowSurface(surface);
    }

    public void releaseEglSurface() {
        mEglCore.releaseSurface(mEGLSurface);
        // Resetting the handle lets createWindowSurface run again after a release.
        mEGLSurface = EGL14.EGL_NO_SURFACE;
    }

    public void makeCurrent() {
        mEglCore.makeCurrent(mEGLSurface);
    }

    public boolean swapBuffers() {
        return mEglCore.swapBuffers(mEGLSurface);
    }

    /** nsecs: the frame's presentation time for the encoder, in nanoseconds. */
    public void setPresentationTime(long nsecs) {
        mEglCore.setPresentationTime(mEGLSurface, nsecs);
    }
}

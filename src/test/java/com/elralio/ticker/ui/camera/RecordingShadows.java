package com.elralio.ticker.ui.camera;

import android.graphics.SurfaceTexture;
import android.media.AudioRecord;
import android.media.MediaCodec;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.view.Surface;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowEGL14;
import org.robolectric.shadows.ShadowGLES20;
import org.robolectric.shadows.ShadowGLSurfaceView;
import org.robolectric.shadows.ShadowMediaCodec;

/** Test stand-ins for what Robolectric lacks: the GL thread, an encoder's input surface fed by eglSwapBuffers, a microphone. */
public final class RecordingShadows {
    /** The bytes one frame swapped onto an encoder's input surface gives the encoder. */
    public static final byte[] FRAME = "FRAME".getBytes();
    private static final Map<Object, MediaCodec> encoders = Collections.synchronizedMap(new IdentityHashMap<>());

    /** The GL thread: once the view resumes its surface exists and a first frame is drawn; a render request draws at once, queued events run at once. */
    @Implements(GLSurfaceView.class)
    public static class GlThread extends ShadowGLSurfaceView {
        @RealObject private GLSurfaceView view;
        public GLSurfaceView.Renderer renderer;

        @Implementation protected void setRenderer(GLSurfaceView.Renderer renderer) { this.renderer = renderer; }
        @Implementation protected void setRenderMode(int mode) {}
        @Implementation protected void queueEvent(Runnable r) { r.run(); }
        @Implementation protected void requestRender() { if (renderer != null) renderer.onDrawFrame(null); }

        @Override @Implementation protected void onResume() {
            if (renderer == null) return;
            renderer.onSurfaceCreated(null, null);
            renderer.onSurfaceChanged(null, view.getWidth(), view.getHeight());
            renderer.onDrawFrame(null);
        }
    }

    /** MediaCodec with an input surface. */
    @Implements(MediaCodec.class)
    public static class SurfaceEncoder extends ShadowMediaCodec {
        @RealObject private MediaCodec codec;

        @Implementation protected Surface createInputSurface() {
            Surface surface = new Surface(new SurfaceTexture(0));
            encoders.put(surface, codec);
            return surface;
        }
    }

    /** EGL14 whose window surface on an encoder's input surface queues a frame into that encoder on each swap. */
    @Implements(EGL14.class)
    public static class EncoderEgl extends ShadowEGL14 {
        @Implementation
        protected static EGLSurface eglCreateWindowSurface(EGLDisplay dpy, EGLConfig config, Object win, int[] attribs, int offset) {
            EGLSurface surface = ShadowEGL14.eglCreateWindowSurface(dpy, config, win, attribs, offset);
            if (encoders.containsKey(win)) encoders.put(surface, encoders.get(win));
            return surface;
        }

        @Implementation
        protected static boolean eglSwapBuffers(EGLDisplay dpy, EGLSurface surface) {
            MediaCodec codec = encoders.get(surface);
            int index = codec == null ? -1 : codec.dequeueInputBuffer(0);
            if (index >= 0) {
                codec.getInputBuffer(index).put(FRAME);
                codec.queueInputBuffer(index, 0, FRAME.length, System.nanoTime() / 1000, 0);
            }
            return true;
        }
    }

    /** A microphone giving PCM of 'a's at 44.1 kHz 16-bit stereo pace. Robolectric's own ignores the channel count in the
     *  minimum buffer size, giving a size no whole number of stereo frames fits, which AudioRecord refuses. */
    @Implements(AudioRecord.class)
    public static class Microphone {
        public static AudioRecord last;
        @RealObject private AudioRecord record;

        @Implementation protected static int native_get_min_buff_size(int rate, int channels, int format) { return rate / 50 * channels * 2; }
        @Implementation protected int native_start(int event, int session) { last = record; return AudioRecord.SUCCESS; }

        @Implementation protected int native_read_in_byte_array(byte[] data, int offset, int size, boolean blocking) {
            try { Thread.sleep(size * 1000L / 176_400); } catch (InterruptedException e) { return 0; }
            Arrays.fill(data, offset, offset + size, (byte) 'a');
            return size;
        }
    }

    /** GLES20 that keeps the texture names it gave out and that were not deleted since. */
    @Implements(GLES20.class)
    public static class Textures extends ShadowGLES20 {
        public static final Set<Integer> live = Collections.synchronizedSet(new HashSet<>());

        @Implementation protected static void glGenTextures(int n, int[] textures, int offset) {
            ShadowGLES20.glGenTextures(n, textures, offset);
            for (int i = 0; i < n; i++) live.add(textures[offset + i]);
        }

        @Implementation protected static void glDeleteTextures(int n, int[] textures, int offset) {
            for (int i = 0; i < n; i++) live.remove(textures[offset + i]);
        }
    }
}

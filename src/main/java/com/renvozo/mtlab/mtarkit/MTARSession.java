/*
 * Wraps a native beauty-rendering engine. Loading the class loads the native library and runs its
 * one-time init, and the constructor creates the native session from a context and a path. After
 * that, run, then sendFrame, sendFrameSyn or renderFrame, then stop and release drive the session
 * in that order, and the frame calls are refused with an error code unless running is set. Native
 * events enter through postEventFromNative, which queues them on a Handler so Callback methods run
 * on the chosen looper's thread. The instance monitor serializes lifecycle and frame calls, while
 * lock guards which handler receives callback events.
 */
package com.renvozo.mtlab.mtarkit;

import android.content.Context;
import android.media.ImageReader;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.renvozo.mtlab.mtarkit.util.Attitude;
import com.renvozo.mtlab.vision.DetectResult;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

/**
 * 美颜渲染主类
 */

public final class MTARSession {
    private static final String TAG = "MTARSession";
    static {
        System.loadLibrary("MTlabKit");
        native_init();
    }

    public static final int LENS_FACING_FRONT = 0;
    public static final int LENS_FACING_BACK = 1;

    @Retention(RetentionPolicy.SOURCE)
    public @interface LensFacing {}

    /**
     * Frame states travel as arg2 of an EVENT_FRAME_STATE message and reach
     * Callback.onFrameStateChanged.
     */
    public static final int FRAME_STATE_SKIPPED = 0x1001;
    public static final int FRAME_STATE_PROCESSED = 0x1002;
    public static final int FRAME_STATE_FACE_DETECTED = 0x1003;
    public static final int FRAME_STATE_NO_FACE_DETECTED = 0x1004;

    @Retention(RetentionPolicy.SOURCE)
    public @interface DetectFrameState {}

    /**
     * MSG_* values go in Message.what and choose the handler path; EVENT_* values go in arg1 and
     * choose which Callback method dispatchEvent calls.
     */
    private static final int MSG_EVENT = 1;
    private static final int MSG_SET_CALLBACK = 2;

    private static final int EVENT_NONE = 1;
    private static final int EVENT_CAMERA_FRAME = 2;
    private static final int EVENT_RENDER_REQUEST = 3;
    private static final int EVENT_FRAME_STATE = 4;

    /**
     * Device rotation in degrees, passed unchanged to the native sendFrame calls.
     */
    public static final int DEVICE_ORIENTATION_0 = 0;
    public static final int DEVICE_ORIENTATION_90 = 90;
    public static final int DEVICE_ORIENTATION_180 = 180;
    public static final int DEVICE_ORIENTATION_270 = 270;

    @Retention(RetentionPolicy.SOURCE)
    public @interface DeviceOrientation {}

    /**
     * Runs on a single looper, and it alone assigns the outer callback field, so that field is
     * written only on the callback handler's thread.
     */
    private class SessionHandler extends Handler {
        SessionHandler(Looper looper) {
            super(looper);
        }

        private void dispatchEvent(Message msg) {
            // Events handled before any MSG_SET_CALLBACK message, or after a null callback was
            // set, are dropped here.
            if(callback == null)
                return;

            // EVENT_NONE and unknown arg1 values make no call. For EVENT_FRAME_STATE, arg2 carries
            // the state, so 0x1002 reaches onFrameStateChanged as FRAME_STATE_PROCESSED.
            switch (msg.arg1) {
                case EVENT_CAMERA_FRAME:
                    byte[] cameraFrameData = (byte[])msg.obj;
                    callback.cameraFrameUpdateRequest(cameraFrameData); break;
                case EVENT_RENDER_REQUEST:
                    callback.onRenderRequest(); break;
                case EVENT_FRAME_STATE:
                    callback.onFrameStateChanged(msg.arg2); break;
            }
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_EVENT:
                    dispatchEvent(msg);
                    break;

                // Assigning the callback by message keeps it in order with queued events: events
                // posted after this message see the new callback.
                case MSG_SET_CALLBACK:
                    callback = (MTARSession.Callback) msg.obj;
                    break;

                default:
                    super.handleMessage(msg);
            }
        }
    }


    public static abstract class Callback {
        //回调在是session.sendFrame异步提交后，生成安排渲染处理的回调
        public abstract void cameraFrameUpdateRequest(byte[] nativeImageByte);

        public abstract void onRenderRequest();

        /**
         * The default logs only the processed and skipped states; the face-detected and no-face
         * states are ignored unless a subclass overrides this.
         */
        public void onFrameStateChanged(@DetectFrameState int detectFrameState) {
            if (detectFrameState == FRAME_STATE_PROCESSED) {
                Log.v(TAG, "one Frame has been processed");
            }else if (detectFrameState == FRAME_STATE_SKIPPED) {
                Log.v(TAG, "one Frame has been skipped");
            }
        }
    }

    public final static class SessionException extends IllegalStateException {
        SessionException(int pos, int len, String msg) {
            super(msg);
        }
    }


    private long mNativeContext;
    /**
     * running gates renderFrame and both sendFrame calls; released is checked by finalize.
     */
    private boolean running = false;
    private boolean released = false;
    private Callback callback;
    /**
     * handler receives non-event messages, while callbackHandler receives MSG_EVENT messages and
     * the callback assignment; both start as the same object.
     */
    private SessionHandler handler;
    private SessionHandler callbackHandler;
    private boolean initFailed;
    /**
     * Guards swapping callbackHandler against postEventFromNative choosing it; it is separate from
     * the monitor used by the synchronized methods.
     */
    private final Object lock = new Object();

    /**
     * Callbacks default to the constructing thread's looper, or to the main looper when that
     * thread has none. A negative native_setup result is remembered, so a later run() returns -1
     * instead of starting.
     */
    public MTARSession(Context context, String path)  {
        Looper looper;
        if ((looper = Looper.myLooper()) != null) {
            handler = new SessionHandler(looper);
        } else if ((looper = Looper.getMainLooper()) != null) {
            handler = new SessionHandler(looper);
        } else {
            handler = null;
        }
        callbackHandler = handler;

        initFailed = native_setup(context, path) < 0;
        if(initFailed) {
            Log.e(TAG, "MTARSession construct failed");
        }
    }

    /**
     * A null handler yields this.handler rather than defaultHandler. Otherwise the default is
     * reused when it shares the requested looper, and a new SessionHandler is made for any other
     * looper.
     */
    private SessionHandler resolveHandler(Handler handler, SessionHandler defaultHandler) {
        if (handler == null) {
            return (this.handler);
        } else {
            Looper looper = handler.getLooper();
            if (defaultHandler.getLooper() == looper)
                return defaultHandler;
            else
                return new SessionHandler(looper);
        }
    }

    public static String getVersion() {
        return native_getVersion();
    }

    /**
     * With a handler on a different looper, pending callback and event messages are removed from
     * the old handler before switching, so stale events are not delivered. A null cb also clears
     * pending messages and is then still posted, which makes dispatchEvent drop later events. The
     * callback is passed to native code as well; nothing is registered when no handler exists.
     */
    public void setCallback(Callback cb, Handler handler) {
        if (cb != null) {
            synchronized (lock) {
                SessionHandler h = resolveHandler(handler, callbackHandler);
                if (h != callbackHandler) {
                    callbackHandler.removeMessages(MSG_SET_CALLBACK);
                    callbackHandler.removeMessages(MSG_EVENT);
                    callbackHandler = h;
                }
            }
        } else if (callbackHandler != null) {
            callbackHandler.removeMessages(MSG_SET_CALLBACK);
            callbackHandler.removeMessages(MSG_EVENT);
        }

        if (callbackHandler != null) {
            Message m = callbackHandler.obtainMessage(MSG_SET_CALLBACK, 0, 0, cb);
            callbackHandler.sendMessage(m);

            native_setCallback(cb);
        }
    }

    /**
     * Uses the session's default handler for callbacks.
     */
    public void setCallback(Callback cb) {
        setCallback(cb, null);
    }

    /**
     * MSG_EVENT goes to callbackHandler and every other what value goes to handler; reading the
     * field under lock keeps the choice consistent with a concurrent setCallback. Example: what=1,
     * arg1=4, arg2=0x1004 ends in onFrameStateChanged(FRAME_STATE_NO_FACE_DETECTED).
     */
    private void postEventFromNative(int what, int arg1, int arg2, Object obj) {
        synchronized (lock) {
            SessionHandler h = handler;
            if(what == MSG_EVENT) {
                h = callbackHandler;
            }
            if(h != null) {
                Message m = h.obtainMessage(what, arg1, arg2, obj);
                h.sendMessage(m);
            }
        }

    }

    /**
     * Returns 0 without rendering when not running, unlike the sendFrame calls, which return -1;
     * otherwise it passes the output objects to native_renderFrame.
     */
    public synchronized int renderFrame(MTARRenderParams paramsOut, MTARFrameInfo frameInfoOut,
                                        List<DetectResult> rects) {
        if(!running) {
            Log.e(TAG, "please call run() before renderFrame()");
            return 0;
        }

        return native_renderFrame(paramsOut, frameInfoOut, rects);
    }

    /**
     * A second call while running, or a call after a failed constructor, returns -1 without
     * calling native code. A non-negative native code marks the session running; a negative code
     * is returned as-is and leaves the session stopped.
     */
    public synchronized int run(Config config) {
        if (initFailed) {
            Log.e(TAG, "MTARSession construct has failed");
            return -1;
        }
        if (running) {
            Log.e(TAG, "MTARSession is running, please call stop() before restart MTARSession");
            return -1;
        }

        int errCode = native_run(config.nativeHandle);
        if (errCode >= 0)
            running = true;
        else
            Log.e(TAG, "ARSession run failed. error code: " + errCode);
        return errCode;
    }

    /**
     * A null attitude, or one built from a sensor event other than a rotation vector, sends a null
     * quaternion; returns -1 when not running.
     */
    public synchronized long sendFrame(MTARImage nativeImage, Attitude attitude,
                                       @DeviceOrientation int deviceOrientation,
                                    MTAROptions options, int callbackID) {
        if(!running) {
            Log.e(TAG, "please call run() before sendFrame()");
            return -1;
        }

        return native_sendFrame(nativeImage, (attitude != null) ? attitude.getQuaternion() : null,
        deviceOrientation, options, callbackID);
    }

    /**
     * Synchronous variant that combines sendFrame's inputs with renderFrame's output objects in
     * one native call.
     */
    public synchronized int sendFrameSyn(MTARImage nativeImage, Attitude attitude,
                               @DeviceOrientation int deviceOrientation,
                               MTAROptions options, int callbackID,
                               MTARRenderParams paramsOut, MTARFrameInfo frameInfoOut,
                               List<DetectResult> rects) {
        if(!running) {
            Log.e(TAG, "please call run() before sendFrameSyn()");
            return -1;
        }

        return native_sendFrameSyn(nativeImage, (attitude != null) ? attitude.getQuaternion() : null,
                deviceOrientation, options, callbackID, paramsOut, frameInfoOut, rects);

    }

    public synchronized void setActiveConfig(String config, String value) {
        native_setActiveConfig(config, value);
    }

    public synchronized void disableFeature(String feature) {
        native_disableFeature(feature);
    }

    /**
     * Clearing running first makes later frame calls return early, and run() can then start the
     * session again.
     */
    public synchronized void stop() {
        Log.d(TAG, "MTARSession stop");
        running = false;
        native_stop();
    }

    /**
     * Throws when the object is collected without release() having been called, and in that case
     * skips native_finalize, so release() must be called before the last reference is dropped.
     */
    @Override
    protected void finalize() {
        if(!this.released)
            throw new RuntimeException("ARSession must be release before destruct! ");
        native_finalize();
    }

    /**
     * Setting released after the native release lets finalize pass; clearing running stops further
     * frame calls.
     */
    public synchronized void release() {
        Log.d(TAG, "releasing ARSession objects");
        running = false;
        native_release();
        this.released = true;
    }

    private native int native_setup(Context context, String path);

    private native int native_run(long configHandle);

    private native long native_sendFrame(MTARImage nativeImage, float quat[],
        int deviceOrientation, MTAROptions options, int requestCallback);

    private native int native_sendFrameSyn(MTARImage nativeImage, float quat[],
            int deviceOrientation, MTAROptions options, int requestCallback,
            MTARRenderParams paramsOut, MTARFrameInfo frameInfoOut, List<DetectResult> rects);
    private native int native_renderFrame(MTARRenderParams paramsOut, MTARFrameInfo frameInfoOut,
        List<DetectResult> rects);

    private native void native_disableFeature(String feature);

    private native void native_setActiveConfig(String config, String value);

    private native void native_setCallback(Callback callback);

    private static native String native_getVersion();

    private static native void native_init();

    private native void native_stop();

    private native void native_finalize();

    private native void native_release();

    /**
     * Forwards each ImageReader availability notice to native code, together with the context
     * value given at construction.
     */
    private static class ImageReaderCallBack implements ImageReader.OnImageAvailableListener {
        private long mNativeCBContext = 0;


        private native void native_ImageReaderCB(long weakObj);

        @Override
        public void onImageAvailable(ImageReader reader) {
            native_ImageReaderCB(mNativeCBContext);
        }

        public ImageReaderCallBack(long nativeCBContext) {
            mNativeCBContext = nativeCBContext;
        }

    }

}

/*
 * Creates GL texture objects set up with filter and wrap parameters, and checks the GL error flag
 * after GL steps. loadTexture generates one texture name, binds it to the given target to set
 * min/mag filtering and S/T wrapping, then unbinds it. createOESTexture does the same for the
 * external OES target with linear filtering and clamp-to-edge, but leaves the texture bound. Every
 * method needs a GL context that is current on the calling thread.
 */
package com.elralio.ticker.library.meitu.glutil;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.util.Log;

public class GLDrawFrameUtils {

    /**
     * Uses one filter for both min and mag, and one wrap mode for both S and T.
     */
    public static int loadTexture(int target, int filterType, int wrap) {
        return loadTexture(target,filterType,filterType,wrap,wrap);
    }

    public static int loadTexture(int target, int minFilterType, int magFilterType, int wrapS, int wrapT) {

        int textureId[] = new int[1];
        // Checking before generating reports any error left by earlier GL calls under this label,
        // so the check after glGenTextures covers only that call.
        checkGlError("glGenTextures");
        GLES20.glGenTextures(1, textureId, 0);
        checkGlError("glGenTextures");
        GLES20.glBindTexture(target, textureId[0]);
        GLES20.glTexParameterf(target, GLES20.GL_TEXTURE_MIN_FILTER,
                minFilterType);
        GLES20.glTexParameterf(target, GLES20.GL_TEXTURE_MAG_FILTER,
                magFilterType);
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_WRAP_S,
                wrapS);
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_WRAP_T,
                wrapT);
        // Unbinding leaves the caller's target without this texture, so the caller must bind the
        // returned id before uploading or sampling.
        GLES20.glBindTexture(target, 0);
        return textureId[0];
    }
    public static void checkGlError(String op) {
        checkGlError(op, true);
    }

    public static void checkGlError(String op, boolean throwError) {
        // glGetError returns one pending flag per call, so at most one error is reported here; for
        // example, code 0x500 produces the message "op: glError 0x500". With throwError false the
        // error is only logged.
        int error = GLES20.glGetError();
        if (error != GLES20.GL_NO_ERROR) {
            String msg = op + ": glError 0x" + Integer.toHexString(error);
            Log.e("filter", msg);
            if (throwError)
                throw new RuntimeException(msg);
        }
    }

    public static int createOESTexture()
    {
        // generate an OES texture for an external surface
        int [] texId = new int[1];
        GLES20.glGenTextures ( 1, texId, 0 );
        // The texture stays bound to the OES target after this method returns.
        GLES20.glBindTexture( GLES11Ext.GL_TEXTURE_EXTERNAL_OES, texId[0] );
        checkGlError("glBindTexture mTextureID");

        GLES20.glTexParameterf ( GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR );
        GLES20.glTexParameterf ( GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR );
        // Clamp to edge is a must if the size is not power of 2 dimensions.
        GLES20.glTexParameteri ( GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE );
        GLES20.glTexParameteri ( GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE );
        checkGlError("glTexParameter");
        return texId[0];
    }
}

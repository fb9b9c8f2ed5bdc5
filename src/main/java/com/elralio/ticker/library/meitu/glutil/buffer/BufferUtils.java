/*
 * Copies Java arrays into direct, native-order NIO buffers that GL calls can read, for float and
 * short data.
 */
package com.elralio.ticker.library.meitu.glutil.buffer;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

public class BufferUtils {

    public static FloatBuffer getFloatBuffer(float[] points){
        // 4 bytes per float; GL needs direct, native-order memory when it reads client-side
        // arrays.
        FloatBuffer mVertexBuffer = ByteBuffer.allocateDirect(points.length * 4)
                .order(ByteOrder.nativeOrder())
                .asFloatBuffer().put(points);
        // put moved the position to the end, so it is reset to 0 for GL to read from the first
        // element.
        mVertexBuffer.position(0);
        return mVertexBuffer;
    }

    public static ShortBuffer getShortBuffer(short[] drawOrder){
        // 2 bytes per short, with the same direct, native-order layout.
        ShortBuffer indexBuffer= ByteBuffer.allocateDirect(drawOrder.length * 2)
                .order(ByteOrder.nativeOrder())
                .asShortBuffer().put(drawOrder);
        indexBuffer.position(0);
        return indexBuffer;
    }

}

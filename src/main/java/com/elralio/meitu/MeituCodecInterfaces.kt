/*
 * Bridge between an encoder and the muxer owner: register tracks, write encoded samples, and
 * report or query status, all keyed by a type string such as "audio".
 */
package com.elralio.meitu

import android.media.MediaCodec
import android.media.MediaFormat
import java.nio.ByteBuffer

interface MeituCodecInterfaces {
    fun callAddTrackIndex(type: String, format: MediaFormat?) : Int
    fun callWriteSampleData(type: String, outputBuffer: ByteBuffer?, bufferInfo: MediaCodec.BufferInfo?)
    fun callCodecStatus(type: String, status: MediaRecordStatus)
    fun callCurrentMuxerStatus(type: String): MediaRecordStatus
}

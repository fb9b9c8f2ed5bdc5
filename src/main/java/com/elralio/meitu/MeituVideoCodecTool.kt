/*
 * Wraps an H.264 MediaCodec encoder that takes frames through an input Surface and passes its
 * encoded output to MeituMediaMuxerTool. The constructor configures and starts the codec and
 * exposes the surface as fetchSurface; if any step throws, the error is only logged and
 * fetchSurface stays null. drainEncoder pulls whatever output is ready without blocking. On the
 * first format change it adds the video track and reports Ready once. It forwards data buffers
 * only while the muxer status is Start and discards them otherwise. release frees the codec and
 * the surface.
 */
package com.elralio.meitu

import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaFormat
import android.os.Build
import android.view.Surface
import com.elralio.tknetwork.TLog
import java.nio.ByteBuffer

class MeituVideoCodecTool(
    private var width: Int,
    private var height: Int,
    private val codecInterface: MeituMediaMuxerTool?
) {
    private var mVideoCodec: MediaCodec? = null
    private var mBufferInfo: MediaCodec.BufferInfo? = null
    /**
     * MIME type for H.264/AVC.
     */
    private val mVideoType = "video/avc"

    var fetchSurface: Surface? = null

    /**
     * Set to Ready on the first output format change and never reset.
     */
    private var mCodecStatus: MediaRecordStatus = MediaRecordStatus.MediaMuxerStatusUnknown

    init {
        try {
            // the encoder needs even dimensions
            if (width and 1 == 1) {
                // For example, a width of 721 becomes 720.
                width -= 1
            }
            if (height and 1 == 1) {
                height -= 1
            }
            // Four bits per pixel per second, so 1280x720 gives 3,686,400 bits/s.
            val bitrate: Int = width * height * 4
            val frameRate = 30 // 30 fps
            val frameInterval = 1 // a key frame every 1 second
            mVideoCodec = MediaCodec.createEncoderByType(mVideoType)
            val mediaFormat = MediaFormat.createVideoFormat(mVideoType, width, height).apply {
                // Declares that input comes from a Surface rather than from byte buffers.
                setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface)
                setInteger(MediaFormat.KEY_FRAME_RATE, frameRate)
                setInteger(MediaFormat.KEY_BIT_RATE, bitrate)
                setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, frameInterval)

                // On Android 7.0 (API 24), profile and level are left unset and the encoder uses
                // its own defaults.
                if (Build.VERSION.SDK_INT != Build.VERSION_CODES.N) {
                    setInteger(MediaFormat.KEY_PROFILE, MediaCodecInfo.CodecProfileLevel.AVCProfileHigh)
                    setInteger(MediaFormat.KEY_LEVEL, MediaCodecInfo.CodecProfileLevel.AVCLevel31)
                }

            }
            mVideoCodec?.configure(mediaFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE)
            // MediaCodec requires createInputSurface after configure and before start.
            fetchSurface = mVideoCodec?.createInputSurface()
            mVideoCodec?.start()
        } catch (throwable: Throwable) {
            // The error is swallowed; fetchSurface stays null, so startRecordWithEnv prepares
            // nothing.
            TLog.d("[Meitu] MeituVideoCodecTool :  init error. Codec failed!!")
        }
    }

    /**
     * Reports to the muxer only once, on the first transition.
     */
    private fun updateCodecStatus() {
        if (mCodecStatus != MediaRecordStatus.MediaMuxerStatusReady) {
            mCodecStatus = MediaRecordStatus.MediaMuxerStatusReady
            codecInterface?.callCodecStatus("video", mCodecStatus)
        }
    }

    fun drainEncoder() {
        // The status is read once on entry, so a muxer start during this loop is not seen until
        // the next call.
        val currentMuxerStatus = codecInterface?.callCurrentMuxerStatus("video")

        if (currentMuxerStatus == MediaRecordStatus.MediaMuxerStatusStop) {
            return
        }
        // A new BufferInfo is filled by each dequeue in the loop below.
        mBufferInfo = MediaCodec.BufferInfo()

        while (true) {
            if (mVideoCodec == null) {
                return
            }
            // A zero timeout returns at once; a null codec maps to -1, which equals
            // INFO_TRY_AGAIN_LATER and ends the loop.
            val outputBufferIndex = mVideoCodec?.dequeueOutputBuffer(mBufferInfo!!, 0L) ?: -1

            if (outputBufferIndex == MediaCodec.INFO_TRY_AGAIN_LATER) {
                break
            } else if (outputBufferIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                // The track is added before Ready is reported, so its index exists before the
                // muxer can be started.
                codecInterface?.callAddTrackIndex("video", mVideoCodec?.outputFormat)
                updateCodecStatus()
            } else if (outputBufferIndex >= 0) {
                val readyFire: Boolean = currentMuxerStatus == MediaRecordStatus.MediaMuxerStatusStart
                if (!readyFire) {
                    // Output made before the muxer started is discarded, and draining stops for
                    // this call.
                    mVideoCodec?.releaseOutputBuffer(outputBufferIndex, false)
                    break
                }

                val outputBuffer: ByteBuffer? = mVideoCodec?.getOutputBuffer(outputBufferIndex)

                if (outputBuffer == null) {
                    TLog.d("[Meitu] MeituVideoCodecTool - drainEncoder!!  outputBuffer null error!!!!!!!!!!!")
                    break
                }

                if (mBufferInfo!!.flags and MediaCodec.BUFFER_FLAG_CODEC_CONFIG != 0) {
                    // The codec config data was pulled out and fed to the muxer when we
                    // got the INFO_OUTPUT_FORMAT_CHANGED status.  Ignore it.
                    mBufferInfo!!.size = 0
                }

                if (mBufferInfo != null && mBufferInfo!!.size != 0) {
                    // Narrows the buffer to just this sample's bytes before handing it to the
                    // muxer.
                    outputBuffer.position(mBufferInfo!!.offset)
                    outputBuffer.limit(mBufferInfo!!.offset + mBufferInfo!!.size)

                    codecInterface?.callWriteSampleData("video", outputBuffer, mBufferInfo)
                }

                mVideoCodec?.releaseOutputBuffer(outputBufferIndex, false)
                // End of stream stops the draining loop.
                if (mBufferInfo!!.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0) {
                    break // out of while
                }
            }
        }
    }

    fun release() {
        // After this, mVideoCodec is null, so a running drainEncoder returns at its next null
        // check.
        mVideoCodec?.release()
        fetchSurface?.release()

        mVideoCodec = null
        mBufferInfo = null
        fetchSurface = null
    }
}

/*
 * Records rendered video frames and captured audio into one MP4 file through MediaMuxer, acting as
 * the sink that both encoder tools call back into through the MeituCodecInterfaces methods.
 * startRecordWithEnv points the video recorder at the encoder's input surface, starts audio
 * capture feeding PCM to the audio codec, and begins polling on the main looper. Each codec
 * registers its track through callAddTrackIndex when its output format appears, then reports Ready
 * through callCodecStatus. Once both are Ready, the poller starts the muxer, and only from then on
 * are samples from callWriteSampleData written. stopRecord or muxerClear tear everything down and
 * null every reference, so later calls on the instance do nothing.
 */
package com.elralio.meitu

import android.content.Context
import android.media.MediaCodec
import android.media.MediaFormat
import android.media.MediaMuxer
import android.opengl.EGLContext
import android.os.Handler
import android.os.Looper
import com.elralio.tknetwork.TLog
import java.nio.ByteBuffer

class MeituMediaMuxerTool(
    private val mContext: Context,
    private var filePath: String,
    private var width: Int,
    private var height: Int
) : MeituCodecInterfaces {

    private var mMediaMuxer: MediaMuxer? = null
    private var audioRecord: MeituAudioRecordTool? = null
    private var videoRecord: MeituVideoRecordTool? = null

    private var videoRecordCodec: MeituVideoCodecTool? = null
    private var audioRecordCodec: MeituAudioCodecTool? = null

    /**
     * Passed to MediaMuxer only in initMediaMuxer, so changing it after construction has no
     * effect.
     */
    private var mediaFormat: Int = MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4

    /**
     * Hold the indices returned by addTrack; each stays 0 if its codec gave a null format.
     */
    private var mVideoTrackIndex = 0
    private var audioTrackIndex = 0

    /**
     * 0 means no sample has been written yet; one start time is shared by both tracks so their
     * timestamps use the same clock.
     */
    private var mStartTime = 0L

    /**
     * mMediaMuxerStatus goes Unknown, then Ready when both codecs are Ready, then Start or Stop;
     * the codecs read it through callCurrentMuxerStatus to decide whether to write.
     */
    private var mMediaMuxerStatus: MediaRecordStatus = MediaRecordStatus.MediaMuxerStatusUnknown
    private var audioCodecStatus: MediaRecordStatus = MediaRecordStatus.MediaMuxerStatusUnknown
    private var videoCodecStatus: MediaRecordStatus = MediaRecordStatus.MediaMuxerStatusUnknown

    private var eglContext: EGLContext? = null

    // Polls until both codecs are ready, then starts the muxer
    private val muxerStartHandler = Handler(Looper.getMainLooper()) {
        // Start and Stop fall to the else branch, so polling ends once the muxer has started or
        // recording has stopped.
        when (mMediaMuxerStatus) {
            MediaRecordStatus.MediaMuxerStatusReady -> {
                mediaMuxerStart()
                TLog.d("[Meitu] mediaMuxer Start but State is Unknown..  need to check more safely")
            }
            // Not both codecs are Ready yet, so the same check is posted again 500 ms later.
            MediaRecordStatus.MediaMuxerStatusUnknown -> tryToMuxerStart(500L)
            else -> TLog.d("[Meitu] mediaMuxer Start -> Fail!!  not ready")
        }
        return@Handler true
    }

    /**
     * A failure opening the muxer leaves the constructor as an exception; a failure inside the
     * video codec is only logged there.
     */
    init {
        initMediaMuxer()
        initMediaAudio()
        initMediaVideo()
    }

    private fun initMediaMuxer() {
        try {
            mMediaMuxer = MediaMuxer(filePath, mediaFormat)
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
            // Rethrown so construction fails instead of going on with a null muxer.
            throw throwable
        }
    }

    private fun initMediaAudio() {
        audioRecordCodec = MeituAudioCodecTool(this)
        audioRecord = MeituAudioRecordTool()
    }

    private fun initMediaVideo() {
        // The recorder is given this codec instance, so the codec must exist first.
        videoRecordCodec = MeituVideoCodecTool(width, height, this)
        videoRecord = MeituVideoRecordTool(mContext, videoRecordCodec)
    }

    fun setWaterMarking(flag: Boolean) {
        videoRecord?.enableWatermark = flag
    }

    /**
     * If the encoder failed to create its input surface, nothing is prepared and polling never
     * begins. Audio capture starts here, since the audio codec reports its format (and so Ready)
     * only after it has been fed PCM.
     */
    fun startRecordWithEnv(_eglContext: EGLContext) {
        eglContext = _eglContext
        val surface = videoRecordCodec?.fetchSurface
        surface?.let {
            videoRecord?.prepare(_eglContext, it)
            audioRecord?.start { buffer, length ->
                audioRecordCodec?.setPcmSource(buffer, length)
            }
            // The first check runs at once; the handler then re-posts itself every 500 ms while
            // the status is Unknown.
            tryToMuxerStart()
        }
    }

    private fun tryToMuxerStart(delay: Long = 0L) {
        muxerStartHandler.sendEmptyMessageDelayed(0, delay)
    }

    private fun mediaMuxerStart() {
        mMediaMuxer?.start()
        mMediaMuxerStatus = MediaRecordStatus.MediaMuxerStatusStart
        TLog.d("[Meitu] mediaMuxer Start")
    }

    fun stopRecord() {
        // Pending start checks are dropped so the muxer cannot be started after stopping.
        muxerStartHandler.removeCallbacksAndMessages(null)
        // Setting Stop before anything else makes later drainEncoder calls return at once.
        mMediaMuxerStatus = MediaRecordStatus.MediaMuxerStatusStop

        // The sources stop before the muxer is stopped, and the codecs are released only after it.
        audioRecord?.stop()
        videoRecord?.stop()
        mMediaMuxer?.stop()
        mMediaMuxer?.release()
        videoRecordCodec?.release()
        audioRecordCodec?.release()

        audioRecord = null
        videoRecord = null
        mMediaMuxer = null
        videoRecordCodec = null
        audioRecordCodec = null
    }

    /**
     * Error clean-up after a failed stopRecord: releases whatever is left, ignoring further errors.
     */
    fun muxerClear() {
        muxerStartHandler.removeCallbacksAndMessages(null)
        mMediaMuxerStatus = MediaRecordStatus.MediaMuxerStatusStop
        runCatching { audioRecord?.stop() }
        runCatching { videoRecord?.stop() }
        // Only release is called here; the muxer is not stopped first.
        runCatching { mMediaMuxer?.release() }
        runCatching { videoRecordCodec?.release() }
        runCatching { audioRecordCodec?.release() }
        audioRecord = null
        videoRecord = null
        mMediaMuxer = null
        videoRecordCodec = null
        audioRecordCodec = null
    }

    fun submitFrame(textureId: Int) {
        // Passes the size given to the constructor, not the even size the encoder may have rounded
        // down to.
        videoRecord?.submitFrame(textureId, width, height)
    }

    /**
     * Promotes to Ready whenever both codecs are Ready, whatever the current status is.
     */
    private fun updateMuxerStatus() {
        if (
            audioCodecStatus == MediaRecordStatus.MediaMuxerStatusReady
            &&
            videoCodecStatus == MediaRecordStatus.MediaMuxerStatusReady
        ) {
            mMediaMuxerStatus = MediaRecordStatus.MediaMuxerStatusReady
        }
    }

    private fun writeMediaDataInTrack(trackIndex: Int, outputBuffer: ByteBuffer, bufferInfo: MediaCodec.BufferInfo) {
        if (mStartTime == 0L) {
            mStartTime = System.nanoTime()
        }

        // Replaces the codec's timestamp with elapsed wall time in microseconds: a sample written
        // 40,000,000 ns after the first gets 40,000 us, and the first gets 0.
        bufferInfo.presentationTimeUs = (System.nanoTime() - mStartTime) / 1000

        // Samples the muxer rejects with IllegalStateException are dropped without a log.
        try {
            mMediaMuxer?.writeSampleData(trackIndex, outputBuffer, bufferInfo)
        } catch (e: IllegalStateException) {

        }
    }

    override fun callCodecStatus(type: String, status: MediaRecordStatus) {
        // Any type other than "video" counts as audio.
        if (type == "video") {
            videoCodecStatus = status
        } else {
            audioCodecStatus = status
        }

        updateMuxerStatus()
    }

    override fun callCurrentMuxerStatus(type: String): MediaRecordStatus {
        return mMediaMuxerStatus
    }

    override fun callAddTrackIndex(type: String, format: MediaFormat?): Int {
        if (type == "video") {
            // A null format or a null muxer gives index 0.
            mVideoTrackIndex = format?.let { mMediaMuxer?.addTrack(it) } ?: 0
        } else {
            audioTrackIndex = format?.let { mMediaMuxer?.addTrack(it) } ?: 0
        }

        return if (type == "video") {
            mVideoTrackIndex
        } else {
            audioTrackIndex
        }
    }

    override fun callWriteSampleData(type: String, outputBuffer: ByteBuffer?, bufferInfo: MediaCodec.BufferInfo?) {
        // A null buffer or null info is ignored.
        if (outputBuffer == null || bufferInfo == null) {
            return
        } else {
            if (type == "video") {
                writeMediaDataInTrack(mVideoTrackIndex, outputBuffer, bufferInfo)
            } else {
                writeMediaDataInTrack(audioTrackIndex, outputBuffer, bufferInfo)
            }
        }
    }
}

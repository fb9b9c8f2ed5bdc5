/*
 * Encodes PCM audio into AAC with MediaCodec and passes the encoded samples to a
 * MeituCodecInterfaces implementation that owns the muxer. Construction configures the encoder and
 * starts a drain thread, which starts the codec. The caller pushes PCM chunks through
 * setPcmSource, and each chunk gets a running presentation time. On every pass the drain thread
 * asks the interface for the muxer status. A format change registers a track and reports Ready.
 * Until the status is Start, output is discarded and the clock is reset. Once it is Start, samples
 * are written. Stop, or release clearing the flag, ends the loop.
 */
package com.elralio.meitu

import android.media.AudioFormat
import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaFormat
import com.elralio.tknetwork.TLog

class MeituAudioCodecTool(private val codecInterface: MeituCodecInterfaces?) {
    private val audioType = "audio/mp4a-latm"
    private val mAudioFormat = AudioFormat.ENCODING_PCM_16BIT
    /**
     * The recorder's rate is shared so that timestamps match the captured PCM, and two channels
     * match its CHANNEL_IN_STEREO input.
     */
    private val mSampleRate = MeituAudioRecordTool.sampleRate
    private val mChannelCount = 2

    private var mAudioCodec: MediaCodec? = null
    private var mBufferInfo: MediaCodec.BufferInfo? = null
    private var mPresentationTimeUs: Long = 0
    private var mCodecStatus: MediaRecordStatus = MediaRecordStatus.MediaMuxerStatusUnknown
    private var audioRecordingFlag: Boolean = false
    private var audioRecordRunner: AudioRecordProcess? = null
    /**
     * A negative timeout makes dequeueOutputBuffer wait indefinitely for output.
     */
    private var outputTimeoutUs: Long = -1

    init {
        initAudioCodec()
        audioRecordingFlag = true
        audioRecordRunner = AudioRecordProcess()
        audioRecordRunner?.start()
        outputTimeoutUs = -1
    }

    private fun initAudioCodec() {
        try {
            mAudioCodec =  MediaCodec.createEncoderByType(audioType)
            val mediaFormat = MediaFormat.createAudioFormat(audioType, mSampleRate, mChannelCount)
            mediaFormat.run {
                // The bit rate takes the sample-rate constant, so it is 44100 bit/s.
                val bitRate = MeituAudioRecordTool.sampleRate
                setInteger(MediaFormat.KEY_BIT_RATE, bitRate)
                setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC)
                setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, 8192)
            }
            mAudioCodec?.configure(mediaFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE)
        }catch (e: Throwable) {
            TLog.d("[Meitu] error initAudioCodec  ${e.message}")
        }
    }

    /**
     * The callback fires only on a real change, so the per-sample Start updates in the drain loop
     * reach the interface once.
     */
    private fun updateCodecStatus(status: MediaRecordStatus) {
        if (mCodecStatus == status) { return }
        mCodecStatus = status
        codecInterface?.callCodecStatus("audio", mCodecStatus)
    }

    fun setPcmSource(pcmBuffer: ByteArray, buffSize: Int) {
        // A timeout of 0 makes this non-blocking, so when no input buffer is free the chunk is
        // dropped.
        val index = mAudioCodec?.dequeueInputBuffer(0) ?: -1
        if (index < 0) { return }
        val byteBuffer = mAudioCodec?.getInputBuffer(index)
        byteBuffer?.clear()
        // put copies the whole array, while only buffSize bytes are queued as valid input.
        byteBuffer?.put(pcmBuffer)
        // This gives the chunk length in seconds as bytes / (rate × channels × 2 bytes). For
        // example, 7056 / (44100 × 2 × 2 = 176400) = 0.04 s, which adds 40000 µs. The stamp is
        // advanced before queueing.
        val onPeriodBuffer = (buffSize) / (mSampleRate * mChannelCount * (16 / 8.0))
        mPresentationTimeUs += (onPeriodBuffer * 1000000L).toLong()
        mAudioCodec?.queueInputBuffer(
            index,
            0,
            buffSize,
            mPresentationTimeUs,
            0
        )
    }

    fun release() {
        // Clearing the flag ends the drain loop at its next check. The thread is not joined here.
        audioRecordingFlag = false
        mAudioCodec?.stop()
        mAudioCodec?.release()
        mAudioCodec = null
        mBufferInfo = null
        audioRecordRunner = null
    }

    inner class AudioRecordProcess : Thread() {
        override fun run() {
            super.run()

            // The codec is started on the drain thread, not in init.
            mAudioCodec?.start()
            mBufferInfo = MediaCodec.BufferInfo()

            while (audioRecordingFlag) {
                try {
                    if (!audioRecordingFlag) { break }
                    if (mBufferInfo == null) { break }
                    val status = codecInterface?.callCurrentMuxerStatus("audio")
                    if (status == MediaRecordStatus.MediaMuxerStatusStop) { break }
                    val index = mAudioCodec?.dequeueOutputBuffer(mBufferInfo!!, outputTimeoutUs)
                    // The output format is handed to the interface to become a muxer track, and
                    // the status then goes to Ready.
                    if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                        codecInterface?.callAddTrackIndex("audio", mAudioCodec?.outputFormat)
                        updateCodecStatus(MediaRecordStatus.MediaMuxerStatusReady)
                    } else {
                        if (!audioRecordingFlag) { break }
                        // Before the muxer starts, samples are not written (the buffer goes back to
                        // the codec) and the clock stays at 0, so the first written sample starts near zero.
                        if (status != MediaRecordStatus.MediaMuxerStatusStart) {
                            // Any dequeued buffer is returned so the codec does not run out of
                            // output buffers while waiting.
                            if ((index ?: -1) >= 0) mAudioCodec?.releaseOutputBuffer(index!!, false)
                            Thread.sleep(10)
                            mPresentationTimeUs = 0
                            continue
                        }
                        // Other negative indices, such as INFO_TRY_AGAIN_LATER, just loop again.
                        if ((index ?: -1) < 0) { continue }
                        updateCodecStatus(MediaRecordStatus.MediaMuxerStatusStart)
                        val outputBuffer = mAudioCodec?.getOutputBuffer(index!!)

                        // Codec-config data is not written as a sample. Zeroing the size skips the
                        // write below while the buffer is still released.
                        if (mBufferInfo!!.flags and MediaCodec.BUFFER_FLAG_CODEC_CONFIG != 0) {
                            mBufferInfo!!.size = 0
                        }
                        if (mBufferInfo!!.size != 0 && outputBuffer != null) {
                            // This narrows the buffer to the valid region that BufferInfo
                            // describes.
                            outputBuffer.position(mBufferInfo!!.offset)
                            outputBuffer.limit(mBufferInfo!!.offset + mBufferInfo!!.size)
                            codecInterface?.callWriteSampleData("audio", outputBuffer, mBufferInfo)
                        }
                        mAudioCodec?.releaseOutputBuffer(index!!, false)
                    }
                } catch (e: Throwable) {
                    // Any exception keeps the loop going, and only the flag or a null BufferInfo
                    // ends it.
                    continue
                }
            }
        }
    }
}

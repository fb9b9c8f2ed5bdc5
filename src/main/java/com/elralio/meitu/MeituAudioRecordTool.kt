/*
 * Captures 16-bit stereo PCM at 44100 Hz from the microphone and hands each chunk read to a
 * listener on a background thread. start stores the listener and opens the recorder only when it
 * is not already recording and the minimum buffer size is valid. stop clears the flag, joins the
 * reader, then releases the recorder. isStartRecord is volatile because the reader thread polls
 * it.
 */
package com.elralio.meitu

import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder

class MeituAudioRecordTool {
    companion object {
        const val sampleRate = 44100
        const val audioFormat = AudioFormat.ENCODING_PCM_16BIT
        const val channelConfigs = AudioFormat.CHANNEL_IN_STEREO
    }

    private val audioSource = MediaRecorder.AudioSource.MIC
    /**
     * getMinBufferSize returns ERROR_BAD_VALUE for an unsupported configuration, which
     * startAudioRecording checks.
     */
    private val bufferSize = AudioRecord.getMinBufferSize(sampleRate, channelConfigs, audioFormat)

    private var audioRecord: AudioRecord? = null
    @Volatile private var isStartRecord: Boolean = false
    private var audioRecordRunner: AudioRecordProcess? = null
    private var audioCaptureListener: ((buffer: ByteArray, length: Int) -> Unit)? = null

    fun start(listener: ((buffer: ByteArray, length: Int) -> Unit)) {
        audioCaptureListener = listener
        startAudioRecording()
    }

    fun stop() {
        audioRecord?.stop()
        isStartRecord = false
        // The thread is joined before release, so the reader never reads from a released recorder.
        audioRecordRunner?.join()
        audioRecordRunner = null
        audioCaptureListener = null
        audioRecord?.release()
        audioRecord = null
    }

    /**
     * 开始音频录制
     */
    private fun startAudioRecording() {
        if (isStartRecord) { return }
        if (bufferSize == AudioRecord.ERROR_BAD_VALUE) {
            return
        }
        audioRecord = AudioRecord(audioSource, sampleRate, channelConfigs, audioFormat, bufferSize)
        audioRecord?.startRecording()
        isStartRecord = true

        audioRecordRunner = AudioRecordProcess()
        audioRecordRunner?.start()
    }

    inner class AudioRecordProcess : Thread() {
        override fun run() {
            super.run()
            while (isStartRecord) {
                // A new array is made on each pass, so a listener that keeps the buffer is not
                // overwritten by the next read.
                val buffer = ByteArray(bufferSize)
                val length = audioRecord?.read(buffer, 0, bufferSize) ?: 0
                // Zero or negative results, which are AudioRecord error codes, are skipped.
                if (length <= 0 || !isStartRecord) { continue }
                audioCaptureListener?.let { it(buffer, length) }
            }
        }
    }
}

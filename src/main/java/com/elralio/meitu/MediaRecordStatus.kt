package com.elralio.meitu

/**
 * Shared by codec and muxer; the audio output thread polls it every loop.
 */
enum class MediaRecordStatus {
    MediaMuxerStatusUnknown,// 初始状态
    MediaMuxerStatusReady,  // 准备状态
    MediaMuxerStatusStart,  // 开始状态
    MediaMuxerStatusStop,   // 结束状态
}

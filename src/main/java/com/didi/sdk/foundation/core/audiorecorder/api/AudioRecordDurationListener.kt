package com.didi.sdk.foundation.core.audiorecorder.api

/**
 * 录音计时时长监听器
 */
interface AudioRecordDurationListener {

    /**
     * 录音计时时长变更回调
     */
    fun onDurationChanged(duration: Int)
}

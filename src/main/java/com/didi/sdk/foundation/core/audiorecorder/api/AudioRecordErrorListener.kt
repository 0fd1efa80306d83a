package com.didi.sdk.foundation.core.audiorecorder.api

/**
 * 录音错误监听器（外界观察此监听器以跟进录音服务的错误）
 */
interface AudioRecordErrorListener {

    /**
     * 录音错误回调
     *
     * @param errCode 错误码
     */
    fun onError(errCode: Int)
}

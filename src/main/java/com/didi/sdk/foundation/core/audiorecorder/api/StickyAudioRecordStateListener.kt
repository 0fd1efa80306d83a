package com.didi.sdk.foundation.core.audiorecorder.api

/**
 * 录音状态监听器（注：粘性回调 -> 注册后马上收到当前状态通知）
 */
interface StickyAudioRecordStateListener: AudioRecordStateListener

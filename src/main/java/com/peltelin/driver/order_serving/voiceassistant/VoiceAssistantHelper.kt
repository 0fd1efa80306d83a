/*
 * Static entry points for assistant recognize tasks. createRecognizeTask wraps a callback in an
 * AssistantRecognizeTask. The other task methods take that task and forward to it, doing nothing
 * when it is null. getVoiceDataSource returns the DefaultAudioSource singleton.
 */
package com.peltelin.driver.order_serving.voiceassistant

import com.peltelin.driver.order_serving.voiceassistant.interfaces.IAssistantRecognizeCallback
import com.peltelin.driver.order_serving.voiceassistant.interfaces.IAssistantRecognizeTask
import com.peltelin.driver.order_serving.voiceassistant.interfaces.IRecognizeTask
import com.peltelin.driver.order_serving.voiceassistant.interfaces.IVoiceDataSource
import com.peltelin.driver.order_serving.voiceassistant.task.AssistantRecognizeTask

object VoiceAssistantHelper {

    const val TAG = "VoiceAssistantHelper -> "

    fun releaseTask(task: IRecognizeTask?) {
        task?.release()
    }

    fun recognize(
        task: IAssistantRecognizeTask?,
        timestamp: Long,
        processId: String?,
        priority: Int,
        recognizeTime: Int,
        robotId: Int,
        recognitionList: List<String?>?
    ) {
        // All six arguments are passed through unchanged and in the same order.
        task?.recognize(timestamp, processId, priority, recognizeTime, robotId, recognitionList)
    }

    fun getVoiceDataSource(): IVoiceDataSource? {
        return DefaultAudioSource.getInstance()
    }

    fun createRecognizeTask(
        callback: IAssistantRecognizeCallback
    ): IAssistantRecognizeTask {
        // Returns whatever init() gives back, so callers always receive an initialized task.
        return AssistantRecognizeTask(callback).init()
    }

    fun setNeedCallback(task: IRecognizeTask?, needCallback: Boolean) {
        task?.setNeedCallback(needCallback)
    }
}

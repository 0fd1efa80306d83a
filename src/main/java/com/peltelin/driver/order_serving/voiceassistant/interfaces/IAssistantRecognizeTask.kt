package com.peltelin.driver.order_serving.voiceassistant.interfaces

/**
 * Adds recognize to the base task, so IRecognizeTask's init, release and callback switch apply
 * too.
 */
interface IAssistantRecognizeTask : IRecognizeTask {

    /**
     * 开启识别
     *
     * @param timestamp        时间戳
     * @param processId        流程 id
     * @param priority         语音的优先级
     * @param recognizeTime    识别时长
     * @param robotId          播报 id
     * @param recognitionList  识别词表
     */
    fun recognize(
        timestamp: Long,
        processId: String?,
        priority: Int,
        recognizeTime: Int,
        robotId: Int,
        recognitionList: List<String?>?
    )
}

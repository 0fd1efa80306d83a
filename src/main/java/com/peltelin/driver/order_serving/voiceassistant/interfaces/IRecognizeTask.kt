/*
 * Task lifecycle: init returns the task to use, release frees it, setNeedCallback toggles
 * callbacks.
 */
package com.peltelin.driver.order_serving.voiceassistant.interfaces

interface IRecognizeTask {

    /**
     * 初始化
     */
    fun init(): IRecognizeTask


    /**
     * 释放
     */
    fun release()

    /**
     * 设置是否需要回调
     */
    fun setNeedCallback(needCallback: Boolean)
}

/*
 * Each method takes the task id, so one callback can follow several tasks; onProgress also carries
 * data bytes and a len.
 */
package app.tts

/**
 * Stages of one speech task, by task id.
 */
interface TaskLifecycleCallback {
    fun onStart(id: Int)
    fun onProgress(id: Int, data: ByteArray, len: Int)
    fun onFinish(id: Int)
    fun onError(id: Int)
    fun onCancel(id: Int)
}

/*
 * Relays one synthesis task's synthesizer events, tagged with the task id mId, to a lifecycle
 * callback and a synthesis listener. Start and progress reach only the lifecycle callback. Finish,
 * cancel and error reach both, lifecycle first. Pause, resume, new data, start-working and
 * synthesize-finish are ignored, and a null target is skipped.
 */
package com.didi.sdk.foundation.tts.engine

import com.didi.speechsynthesizer.SpeechSynthesizer
import com.didi.speechsynthesizer.SpeechSynthesizerListener
import com.didi.speechsynthesizer.publicutility.SpeechError
import app.tts.TaskLifecycleCallback
import app.tts.TtsLog

/**
 * Forwards the synthesizer events of one task to its lifecycle callback and listener.
 */
class SpeechTaskListener(
    private val mId: Int,
    private val mListener: SynthesisEngine.SynthesisListener?,
    private var mTaskLifecycleCallback: TaskLifecycleCallback?
) : SpeechSynthesizerListener {

    /**
     * A cancel is reported to the listener as onFinished, so the listener cannot tell it apart
     * from a normal finish.
     */
    override fun onCancel(speechSynthesizer: SpeechSynthesizer) {
        mTaskLifecycleCallback?.onCancel(mId)
        mListener?.onFinished(mId)
    }

    override fun onError(speechSynthesizer: SpeechSynthesizer, speechError: SpeechError) {
        TtsLog.logDebug("DSpeechSynthesizer->onError: $mId~ $speechError")
        mTaskLifecycleCallback?.onError(mId)
        mListener?.onError(mId)
    }

    override fun onNewDataArrive(speechSynthesizer: SpeechSynthesizer, bytes: ByteArray, end: Boolean) {}

    override fun onSpeechFinish(speechSynthesizer: SpeechSynthesizer) {
        mTaskLifecycleCallback?.onFinish(mId)
        mListener?.onFinished(mId)
    }

    override fun onSpeechPause(speechSynthesizer: SpeechSynthesizer) {}

    override fun onSpeechProgressChanged(
        speechSynthesizer: SpeechSynthesizer,
        bytes: ByteArray, len: Int
    ) {
        // The bytes and len are passed on unchanged, with no copy or bounds check here.
        mTaskLifecycleCallback?.onProgress(mId, bytes, len)
    }

    override fun onSpeechResume(speechSynthesizer: SpeechSynthesizer) {}

    override fun onSpeechStart(speechSynthesizer: SpeechSynthesizer) {
        mTaskLifecycleCallback?.onStart(mId)
    }

    override fun onStartWorking(speechSynthesizer: SpeechSynthesizer) {}

    /**
     * Completion is reported from onSpeechFinish instead, so finishing synthesis alone tells
     * neither target anything.
     */
    override fun onSynthesizeFinish(speechSynthesizer: SpeechSynthesizer) {}

}

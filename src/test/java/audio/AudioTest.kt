/*
 * Robolectric tests for speech-task callbacks, the voice assistant card event and an audio
 * module's start/stop guard. The first feeds engine events to a SpeechTaskListener and checks that
 * each reaches the lifecycle callback before the synthesis listener. The second reads logged
 * events. The third switches doStart's result to check retry and run-once behaviour.
 */
package audio

import app.tts.TaskLifecycleCallback
import com.didi.sdk.foundation.tts.engine.SpeechTaskListener
import com.didi.sdk.foundation.tts.engine.SynthesisEngine
import com.didi.speechsynthesizer.SpeechSynthesizer
import com.didi.speechsynthesizer.publicutility.SpeechError
import com.peltelin.driver.order_serving.voiceassistant.VoiceAssistantOmegaUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class AudioTest {

    @Test
    fun synthesizerEventsReachTheTaskCallbackThenTheListener() {
        val events = mutableListOf<String>()
        val lifecycle = object : TaskLifecycleCallback {
            override fun onStart(id: Int) { events += "start $id" }
            override fun onProgress(id: Int, data: ByteArray, len: Int) { events += "progress $len" }
            override fun onFinish(id: Int) { events += "finish" }
            override fun onError(id: Int) { events += "error" }
            override fun onCancel(id: Int) { events += "cancel" }
        }
        val listener = object : SynthesisEngine.SynthesisListener {
            override fun onFinished(id: Int) { events += "finished $id" }
            override fun onError(id: Int) { events += "failed $id" }
        }
        val task = SpeechTaskListener(7, listener, lifecycle)
        val engine = SpeechSynthesizer()
        task.onSpeechStart(engine)
        task.onSpeechProgressChanged(engine, ByteArray(4), 4)
        // New data produces no event: nothing appears between progress and finish in the expected
        // list.
        task.onNewDataArrive(engine, ByteArray(4), false)
        task.onSpeechFinish(engine)
        task.onCancel(engine)
        task.onError(engine, SpeechError(3, "busy"))
        // Cancel also reports finished to the listener, and an error reports failed, each after
        // the lifecycle callback.
        assertEquals(listOf("start 7", "progress 4", "finish", "finished 7", "cancel", "finished 7", "error", "failed 7"), events)
        // With no listener and no lifecycle callback, finishing must not throw.
        SpeechTaskListener(8, null, null).onSpeechFinish(engine)
    }

    @Test
    fun voiceAssistantCardEventCarriesTheOrder() {
        VoiceAssistantOmegaUtil.reportCard("o1")
        VoiceAssistantOmegaUtil.reportCard(null)
        // A null order id logs an empty parameter map rather than skipping the event.
        assertEquals(listOf("hh_voice_assistant_card_sw {order_id=o1}", "hh_voice_assistant_card_sw {}"),
            ShadowLog.getLogsForTag("Omega").map { it.msg })
    }
}

@RunWith(RobolectricTestRunner::class)
class AudioProcessModuleTest {

    @Test
    fun startAndStopRunOnceEachAndAFailedStartMayBeRetried() {
        val calls = mutableListOf<String>()
        var startWorks = false
        val module = object : audio.recorder.AudioProcessModule() {
            // doStart reads the flag when it runs, so the first start fails and leaves the module
            // stopped.
            override fun doStart() = startWorks.also { calls += "start $it" }
            override fun doStop() { calls += "stop" }
        }
        module.start()
        startWorks = true
        module.start()
        module.start()
        assertEquals(true, module.isRunning)
        module.stop()
        module.stop()
        val errors = mutableListOf<Int>()
        module.onAttach { errors += it }
        module.notifyError(7)
        // The failed first start is retried, the third start is skipped while running, and the
        // second stop does nothing.
        assertEquals(listOf("start false", "start true", "stop"), calls)
        assertEquals(listOf(7), errors)
    }
}

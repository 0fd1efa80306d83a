/*
 * Decides whether starting an audio recording must wait for onesdk audio. When the toggle is on,
 * the recording service is idle and onesdk audio is recording, it reports the wait and schedules
 * AudioRecordServingCacheManager.startRecord to run once onesdk audio finishes.
 */
package com.peltelin.driver.app.third.audiorecorder

import com.didi.sdk.business.api.EventReporter
import com.didi.sdk.business.api.ToggleConfigService
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordService
import onesdkaudio.OneSdkAudioMonitor

object VoiceCollectChecker {
    /**
     * Returns true only when the start was deferred. It returns false, with nothing scheduled,
     * when the toggle is off, the service is already recording or onesdk audio is idle.
     */
    fun deferRecordIfBusy(type: String): Boolean {
        if (!isVoiceCheckEnabled()) return false
        if (AudioRecordService.getInstance().isRecording() ||
            !OneSdkAudioMonitor.isRecording()
        ) {
            return false
        }
        AudioRecorderInitHelper.logger.info("AudioRecordServingCacheManager -> serving not recording && onesdk audio is recording, startRecord delay： $type，wait onesdk audio finish, then start record")
        // Reports 0 at the moment of deferral, while the callback later reports 1 when onesdk
        // audio finishes.
        reportVoiceCollect(0)
        // Start recording once the onesdk audio has finished
        OneSdkAudioMonitor.whenFinished(Runnable {
            AudioRecorderInitHelper.logger.info("AudioRecordServingCacheManager -> onesdk audio finished, ready start record")
            reportVoiceCollect(1)
            AudioRecordServingCacheManager.startRecord(type)
        })
        return true
    }

    private fun isVoiceCheckEnabled(): Boolean {
        // The default is false, so the check stays off unless the toggle is set.
        return ToggleConfigService
            .getInstance()
            .getBoolean("hhdriver_voice_collect_check_logic_control", false)
            .get()
    }

    private fun reportVoiceCollect(isFinished: Int) {
        val params = HashMap<String, Any>()
        params["voice_collect_finished"] = isFinished
        // The status is read when the report is made, so it shows onesdk audio's recording state
        // at that moment.
        params["voice_collect_status"] = if (OneSdkAudioMonitor.isRecording()) 1 else 0
        EventReporter.getInstance().report("tech_voice_collect_check", params)
    }
}

/*
 * Static facade that forwards voice playback, task stopping and environment-name lookup to the TTS
 * and request-environment services. Each service is fetched lazily on first use, then reused.
 * Members are @JvmStatic so Java callers need no Companion reference.
 */
package com.didi.sdk.foundation.msg_audio_player

import com.didi.sdk.business.api.RequestEnv
import com.didi.sdk.business.api.TtsService
import com.didi.sdk.business.api.VoicePlayer

class SpiDepsApi {
    //Tts服务接口
    companion object {
        private val ttsService: TtsService
            get() = ttsServiceDelegate.value
        /**
         * The default lazy mode is synchronized, so the first successful getInstance result is
         * cached for all threads.
         */
        private val ttsServiceDelegate :Lazy<TtsService> =lazy {
            TtsService.getInstance()
        }

        //请求环境接口
        private val reqEnv: RequestEnv
            get() = reqEnvDelegate.value
        private val reqEnvDelegate: Lazy<RequestEnv> = lazy{
            RequestEnv.getInstance()
        }

        @JvmStatic
        fun getEnvName() = reqEnv.getEnvName()

        @JvmStatic
        fun playVoice(
            voiceData: ByteArray,
            @VoicePlayer.Priority priority: Int,
            listener: VoicePlayer.Listener,
            msgId: String,
            extInfo: String?
        ): Int = ttsService.playVoice(voiceData,priority,listener,msgId,extInfo)

        /**
         * Calls getInstance directly rather than using the cached ttsService.
         */
        @JvmStatic
        fun stopTask(taskId:Int) = TtsService.getInstance().stopTask(taskId)
        /**
         * Forwards exactly as playVoice does and returns the service's int result unchanged.
         */
        @JvmStatic
        fun playVoiceCompat(voiceData: ByteArray, @VoicePlayer.Priority priority: Int, listener: VoicePlayer.Listener, msgId: String, extInfo: String?): Int {
           return ttsService.playVoice(voiceData,priority,listener,msgId,extInfo)
        }
    }
}

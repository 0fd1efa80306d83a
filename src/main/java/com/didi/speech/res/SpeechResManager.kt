/*
 * Returns speech resource records from a preference-backed store and starts a download when a
 * record's file is missing on disk. initialize must run first: it keeps the application context,
 * enables logging, readies the store, then initializes and starts the download manager. The TTS
 * and assistant paths are the same except for the store method and the log text. One lazily
 * created instance is shared through the companion.
 */
package com.didi.speech.res

import android.content.Context
import com.didi.speech.res.download.SpeechResDownloadManager
import com.didi.speech.res.store.AssistantRes
import com.didi.speech.res.store.SpeechResSP
import com.didi.speech.res.store.TTSRes
import res.AppLogger
import java.io.File

class SpeechResManager private constructor() {

    /**
     * Set only in initialize; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var appContext: Context

    fun obtainTtsRes(resType: String, needDownload: Boolean = true): TTSRes {
        val start = System.currentTimeMillis()
        val res = SpeechResSP.instance.getTtsRes(resType)
        val f = File(res.path)

        // The same record is returned whether or not the download is triggered, so its path may
        // still be missing when this returns.
        if (!f.exists() && needDownload) {
            SpeechResDownloadManager.instance.download(resType)
        }

        val end = System.currentTimeMillis()
        AppLogger.log("$resType: get tts res cost:${end - start}")
        return res
    }

    fun obtainAssistantRes(resType: String, needDownload: Boolean = true): AssistantRes {
        val start = System.currentTimeMillis()
        val res = SpeechResSP.instance.getAssistantRes(resType)
        val f = File(res.path)

        // Passing needDownload = false only reads the record and never asks for a download.
        if (!f.exists() && needDownload) {
            SpeechResDownloadManager.instance.download(resType)
        }

        val end = System.currentTimeMillis()
        AppLogger.log("$resType: get assistant res cost:${end - start}")
        return res
    }

    fun initialize(context: Context) {
        appContext = context.applicationContext

        AppLogger.enable(true)
        SpeechResSP.instance.initialize(context)
        AppLogger.log("speech res init")

        SpeechResDownloadManager.instance.initialize(context)
        SpeechResDownloadManager.instance.start()
    }

    companion object {
        val instance by lazy { SpeechResManager() }
    }
}

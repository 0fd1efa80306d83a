/*
 * Writes an answer as key.body bytes plus key.meta properties and reads them back into a
 * ChainResponse. A key counts as present only when both files exist.
 */
package com.didi.onehybrid.business.function.cache.resourceintercept

import chain.ChainResponse
import com.didi.sdk.business.api.AppContextProvider
import java.io.File
import java.util.Properties

/**
 * The web resources on disk, one body and one description file a key, under the app's cache.
 */
object DiskCache {
    /**
     * A getter, so the directory is resolved and created on every access; it needs
     * AppContextProvider to hold a context first.
     */
    private val dir get() = File(AppContextProvider.getInstance().appContext.cacheDir, "hybrid").apply { mkdirs() }

    fun get(key: String): ChainResponse? {
        val body = File(dir, "$key.body")
        val meta = File(dir, "$key.meta")
        // A body without its meta, as after an interrupted put, reads as a miss.
        if (!body.exists() || !meta.exists()) return null
        val props = Properties().apply { meta.inputStream().use { load(it) } }
        return ChainResponse().apply {
            // A missing status or reason falls back to 200 and OK. A stored empty reason stays
            // empty, and a non-numeric status makes toInt throw.
            setStatus(props.getProperty("status", "200").toInt(), props.getProperty("reason", "OK"))
            setMimeType(props.getProperty("mime"))
            setEncoding(props.getProperty("encoding"))
            // Headers and source are not stored, so a disk answer has null headers and source 0.
            setBody(body.readBytes())
        }
    }

    /** Stores the answer's body; an answer with only a stream is read into bytes first. */
    fun put(key: String?, response: ChainResponse) {
        // Null or empty keys are skipped, such as the empty key of a ChainRequest with no url.
        if (key.isNullOrEmpty()) return
        // Reading a stream consumes and closes it, so the bytes are put back on response as body
        // for its later readers. With neither a body nor a stream, nothing is written.
        val bytes = response.body ?: response.inputStream?.use { it.readBytes() }?.also { response.setBody(it) } ?: return
        File(dir, "$key.body").writeBytes(bytes)
        Properties().apply {
            setProperty("status", response.statusCode.toString())
            // Properties cannot hold null, so a null reason is stored as an empty string.
            setProperty("reason", response.reasonPhrase ?: "")
            response.mimeType?.let { setProperty("mime", it) }
            response.encoding?.let { setProperty("encoding", it) }
            // Meta is written after body, so the pair reads as present only once both files exist.
            File(dir, "$key.meta").outputStream().use { store(it, null) }
        }
    }
}

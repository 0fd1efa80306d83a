/*
 * Reads whole input streams into strings or byte arrays, and copies streams chunk by chunk until
 * read returns -1. readString and readBytes collect data in a BufferExposingStream, so readString
 * can decode its backing array in place. The close helpers swallow the exceptions they catch, so
 * cleanup does not interrupt the caller.
 */
package app.evtetec

import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.nio.charset.Charset
import kotlin.jvm.Throws

object StreamUtils {
    val EMPTY_BYTES = ByteArray(0)
    const val DEFAULT_BUFFER_SIZE = 8192

    @JvmOverloads
    @Throws(IOException::class)
    fun readString(input: InputStream, estimatedSize: Int = input.available(), charsetName: String = "UTF-8"): String {
        // Negative estimates become capacity 0; the stream grows as data arrives.
        val output = BufferExposingStream(estimatedSize.coerceAtLeast(0))
        // A positive estimate also sets the chunk size; an estimate of 0 falls back to 8192-byte
        // reads.
        copyTo(input, output, if (estimatedSize > 0) estimatedSize else DEFAULT_BUFFER_SIZE)
        // The backing array can be longer than the data, so decoding stops at size(): 100 bytes in
        // a 128-byte array decodes only 100.
        return String(output.buffer, 0, output.size(), Charset.forName(charsetName))
    }

    @JvmOverloads
    @Throws(IOException::class)
    fun readBytes(input: InputStream, estimatedSize: Int = input.available()): ByteArray {
        val output = BufferExposingStream(estimatedSize.coerceAtLeast(0))
        copyTo(input, output)
        return output.toByteArray()
    }

    @JvmOverloads
    @Throws(IOException::class)
    fun copyTo(input: InputStream, output: OutputStream, bufferSize: Int = DEFAULT_BUFFER_SIZE) {
        val buffer = ByteArray(bufferSize)
        var read: Int
        // Short reads write just the bytes read; only -1 ends the loop.
        while (input.read(buffer).also { read = it } != -1) {
            output.write(buffer, 0, read)
        }
    }

    @Throws(IOException::class)
    fun copyWithBuffer(input: InputStream, output: OutputStream, buffer: ByteArray?) {
        // A supplied buffer's length sets the chunk size; null uses copyTo's default buffer.
        if (buffer != null) {
            var read: Int
            while (input.read(buffer).also { read = it } != -1) {
                output.write(buffer, 0, read)
            }
            return
        }
        copyTo(input, output)
    }

    fun closeQuietly(closeable: Closeable?) {
        try {
            closeable?.close()
        } catch (e: Exception) {
        }
    }

    fun flushAndCloseQuietly(stream: OutputStream?) {
        try {
            stream?.flush()
        } catch (e: IOException) {
        }
        // Close is still attempted when flush throws an IOException.
        try {
            stream?.close()
        } catch (e: IOException) {
        }
    }

    class BufferExposingStream(initialSize: Int) : ByteArrayOutputStream(initialSize) {
        /**
         * Returns the live backing array; only its first size() bytes hold written data.
         */
        val buffer: ByteArray
            get() = buf

        // Hands out the internal buffer without copying when it is exactly full.
        @Synchronized
        override fun toByteArray(): ByteArray = if (count == buf.size) buf else super.toByteArray()
    }
}

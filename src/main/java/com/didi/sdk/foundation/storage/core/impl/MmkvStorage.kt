/*
 * Stores typed values in a multi-process MMKV instance behind the StorageService.Storage
 * interface. Each construction first imports the entries of the SharedPreferencesStorage of the
 * same name and then clears that store. Writes use the key returned by
 * SharedPreferencesStorage.encryptKey, and strings also pass through encryptValue. Reads try that
 * derived key first and fall back to the plain key, so imported plain-key entries still resolve.
 * Objects are Java-serialized and stored as Base64 strings, Parcelables use MMKV's own encoding,
 * and the chained puts and commit build on the plain puts.
 */
package com.didi.sdk.foundation.storage.core.impl

import android.content.Context
import android.os.Parcelable
import android.text.TextUtils
import android.util.Base64
import com.didi.sdk.business.api.StorageService
import com.didi.sdk.tools.utils.IoUtils
import com.didichuxing.foundation.util.TypeResolver
import com.tencent.mmkv.MMKV
import logging.StorageLogger
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.lang.reflect.Type

class MmkvStorage(name: String, context: Context, private val systemLog: Boolean) : StorageService.Storage {

    companion object {
        const val TAG = "MmkvStorage"
    }

    /**
     * The name is used both as the MMKV ID and as the name of the legacy store. Multi-process mode
     * lets other processes open the same ID.
     */
    private val mStorage: MMKV = MMKV.mmkvWithID(name, MMKV.MULTI_PROCESS_MODE)

    init {
        // Runs on every construction, so each new instance imports whatever has been written to
        // the legacy store since it was last cleared.
        importLegacy(mStorage, name, context)
    }

    // Moves the entries of the old SharedPreferences store into MMKV and empties the old store.
    private fun importLegacy(mmkv: MMKV, name: String, context: Context) {
        val legacy = SharedPreferencesStorage(name, context, false, systemLog)
        mmkv.importFromSharedPreferences(legacy.getSharedPreferences())
        legacy.clear()
    }

    override fun clear() {
        mStorage.clear()
    }

    override fun getBoolean(key: String?, defValue: Boolean): Boolean {
        // The plain-key read is passed as the default of the derived-key read, so the derived key
        // wins, then the plain key, then defValue. Example: only plain "k" = true is stored, so
        // the derived lookup misses and returns true.
        return mStorage.getBoolean(SharedPreferencesStorage.encryptKey(key), mStorage.getBoolean(key, defValue))
    }

    override fun getFloat(key: String?, defValue: Float): Float {
        return mStorage.getFloat(SharedPreferencesStorage.encryptKey(key), mStorage.getFloat(key, defValue))
    }

    override fun getInt(key: String?, defValue: Int): Int {
        return mStorage.getInt(SharedPreferencesStorage.encryptKey(key), mStorage.getInt(key, defValue))
    }

    override fun getLong(key: String?, defValue: Long): Long {
        return mStorage.getLong(SharedPreferencesStorage.encryptKey(key), mStorage.getLong(key, defValue))
    }

    override fun getString(key: String?, defValue: String?): String? {
        var finalValue = defValue
        val encryptionKey = SharedPreferencesStorage.encryptKey(key)

        // A value under the derived key wins. Its stored string goes through decryptValue, and a
        // null stored string yields defValue.
        if (containsKey(encryptionKey)) {
            finalValue = mStorage.getString(encryptionKey, null)?.let { SharedPreferencesStorage.decryptValue(it) } ?: defValue
        } else if (containsKey(key)) {
            // Value stored under the plain key: rewrite it under the encrypted key
            val value = mStorage.getString(key, null)
            // The remove call deletes both key forms, then putString stores the value under the
            // derived key with value encoding. The next read therefore takes the first branch.
            remove(key)
            putString(key, value)
            finalValue = value ?: defValue
        }
        return finalValue
    }

    override fun putBoolean(key: String?, value: Boolean) {
        mStorage.putBoolean(SharedPreferencesStorage.encryptKey(key), value)
    }

    override fun putFloat(key: String?, value: Float) {
        mStorage.putFloat(SharedPreferencesStorage.encryptKey(key), value)
    }

    override fun putInt(key: String?, value: Int) {
        mStorage.putInt(SharedPreferencesStorage.encryptKey(key), value)
    }

    override fun putLong(key: String?, value: Long) {
        mStorage.putLong(SharedPreferencesStorage.encryptKey(key), value)
    }

    override fun putString(key: String?, value: String?) {
        mStorage.putString(SharedPreferencesStorage.encryptKey(key), SharedPreferencesStorage.encryptValue(value))
    }

    override fun remove(key: String?) {
        // Both key forms are removed in one chain, because the reads accept either form.
        mStorage.remove(key).remove(SharedPreferencesStorage.encryptKey(key)).commit()
    }

    override fun containsKey(key: String?): Boolean {
        // Reports true if either the derived or the plain form exists, matching the fallback order
        // of the getters.
        return mStorage.contains(SharedPreferencesStorage.encryptKey(key)) || mStorage.contains(key)
    }
    override fun getObject(key: String?, defValue: Any?): Any? {
        var ois: ObjectInputStream? = null
        return try {
            val objStr = getString(key, null)
            // A missing or empty string returns defValue without decoding. A Base64 or
            // deserialization failure is logged in the catch block and also yields defValue.
            if (TextUtils.isEmpty(objStr)) return defValue
            val base64DecodeBytes = Base64.decode(objStr, Base64.DEFAULT)
                    ?: return defValue
            ois = ObjectInputStream(ByteArrayInputStream(base64DecodeBytes))
            ois.readObject()
        } catch (e: Exception) {
            StorageLogger.logError(TAG, "Failed to getObject(\$key)", e, systemLog)
            defValue
        } finally {
            IoUtils.closeQuietly(ois)
        }
    }

    override fun getParcelable(key: String?, defValue: Parcelable?): Parcelable? {
        // The raw class of defValue's resolved type tells MMKV which Parcelable class to decode,
        // so defValue supplies the type. When neither key form exists, the method returns null
        // rather than defValue.
        val type: Type = TypeResolver.resolveType(defValue)
        val encryptionKey = SharedPreferencesStorage.encryptKey(key)
        if (mStorage.containsKey(encryptionKey)) {
            return mStorage.decodeParcelable(encryptionKey, TypeResolver.getRawType(type) as Class<out Parcelable>) as Parcelable
        } else if (mStorage.containsKey(key)) {
            return mStorage.decodeParcelable(key, TypeResolver.getRawType(type) as Class<out Parcelable>) as Parcelable
        }
        return null
    }

    override fun putParcelable(key: String?, value: Parcelable?) {
        // A null value deletes only the derived key, so an entry under the plain key stays
        // readable through getParcelable.
        if (value != null) {
            mStorage.encode(SharedPreferencesStorage.encryptKey(key), value)
        } else {
            mStorage.remove(SharedPreferencesStorage.encryptKey(key))
        }
    }

    override fun putObject(key: String?, value: Any?) {
        if (value == null) {
            putString(key, null)
        } else {
            var baos: ByteArrayOutputStream? = null
            var oos: ObjectOutputStream? = null
            try {
                baos = ByteArrayOutputStream()
                oos = ObjectOutputStream(baos)
                oos.writeObject(value)
                oos.flush()
                // The serialized bytes become Base64 text so they can travel the string path with
                // its key and value encoding, which getObject reverses. On any exception the error
                // is logged and nothing is written.
                putString(key, Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT))
            } catch (e: Exception) {
                StorageLogger.logError(TAG, "MmkvStorage Failed to putObject(\$key)", e, systemLog)
            } finally {
                IoUtils.closeQuietly(baos)
                IoUtils.closeQuietly(oos)
            }
        }
    }

    override fun putLongChained(key: String?, value: Long): StorageService.Storage{
        // Each chained put delegates to the matching plain put and returns this, so calls can be
        // strung together.
        return this.apply {
            putLong(key, value)
        }
    }

    override fun putIntChained(key: String?, value: Int): StorageService.Storage {
        return this.apply {
            putInt(key, value)
        }
    }

    override fun putFloatChained(key: String?, value: Float): StorageService.Storage {
        return this.apply {
            putFloat(key, value)
        }
    }

    override fun putStringChained(key: String?, value: String?): StorageService.Storage {
        return this.apply {
            putString(key, value)
        }
    }

    override fun putObjectChained(key: String?, value: Any?): StorageService.Storage {
        return this.apply {
            putObject(key, value)
        }
    }

    override fun putParcelableChained(key: String?, value: Parcelable?): StorageService.Storage {
        return this.apply {
            putParcelable(key, value)
        }
    }

    override fun putBooleanChained(key: String?, value: Boolean): StorageService.Storage {
        return this.apply {
            putBoolean(key, value)
        }
    }

    override fun commit(callback: StorageService.Storage.Callback?) {
        // The put methods do not buffer anything here, so commit only reports true to the callback
        // when one is given.
        callback?.onResult(true)
    }
}

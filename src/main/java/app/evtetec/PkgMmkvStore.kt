/*
 * Saves package metadata in MMKV as Gson JSON strings, keyed by each package's key. init must run
 * first. Until it does, the stores are null, so writes and removals do nothing and getAllPkgs
 * returns null. During init, entries from the older Parcelable-based store are copied into the
 * JSON store, and then the older store is emptied. Reads turn each stored string back into a bean
 * and skip entries that fail to parse.
 */
package app.evtetec

import android.text.TextUtils
import com.didichuxing.pkg.download.core.DownloadMgr
import com.didichuxing.pkg.download.pojo.UpdateBean
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import pkglog.PkgLogger

object PkgMmkvStore {

    private const val TAG = "MMKVUtils"

    /**
     * 由于老的存储Parcelable方式MMKV存在兼容性问题
     */
    @Deprecated(
        "由于老的存储Parcelable方式MMKV存在兼容性问题",
        ReplaceWith("MMKVUtils#mmkvPkgJson")
    )
    private var mmkvPkg: MMKV? = null

    /**
     * 存储微应用信息
     */
    private var mmkvPkgJson: MMKV? = null

    var mmkvPkgDebug: MMKV? = null

    /**
     * 存微应用信息
     */
    internal fun putPkg(pkgsBean: UpdateBean.PkgsBean) {
        try {
            if (!TextUtils.isEmpty(pkgsBean.key)) {
                // Entries with an empty key are skipped. Any serialization or write failure is
                // logged rather than thrown.
                val pkgJson = Gson().toJson(pkgsBean) ?: ""
                mmkvPkgJson?.encode(pkgsBean.key, pkgJson)
            }
        } catch (ex: Exception) {
            PkgLogger.logMessage("${TAG} putPkg 失败：", ex)
        }
    }

    /**
     * 删除微应用信息
     */
    internal fun removePkg(pkgBean: UpdateBean.PkgsBean) {
        if (!TextUtils.isEmpty(pkgBean.key)) {
            mmkvPkgJson?.remove(pkgBean.key)
        }
    }

    /**
     * 获取微应用信息
     */
    private fun getPkg(key: String): UpdateBean.PkgsBean? {
        try {
            if (!TextUtils.isEmpty(key)) {
                val pkgJson = mmkvPkgJson?.decodeString(key)
                // Gson returns null for a null string, so a missing key yields null. Parse
                // failures are caught below and also yield null.
                return Gson().fromJson(pkgJson, UpdateBean.PkgsBean::class.java)
            }
        } catch (ex: Exception) {
            PkgLogger.logMessage("${TAG} putPkg getPkg：", ex)
        }
        return null
    }

    /**
     * 获取所有的微应用信息
     */
    internal fun getAllPkgs(): HashMap<String, UpdateBean.PkgsBean>? {
        // A null key list means init has not succeeded. A map, which may be empty, means the store
        // exists.
        val allKeys = mmkvPkgJson?.allKeys()
        if (allKeys != null) {
            val pkgs = HashMap<String, UpdateBean.PkgsBean>()
            try {
                for (key in allKeys) {
                    val pkgsBean = getPkg(key)
                    if (pkgsBean != null) {
                        pkgs[key] = pkgsBean
                    }
                }
            } catch (ex: Exception) {
                PkgLogger.logMessage("${TAG} getAllPkg 失败：", ex)
            }
            // The map holds only the entries that decoded successfully.
            return pkgs
        }
        return null
    }

    /**
     * 清空微应用
     */
    internal fun clearAllPkgs() {
        mmkvPkgJson?.clearAll()
        mmkvPkg?.clearAll()
    }

    /**
     * 初始化
     */
    internal fun init(): String? {
        // Returns null on success and the error message on failure. Migration needs mmkvPkgJson,
        // so it runs after that store opens and before the debug store.
        return try {
            MMKV.initialize(DownloadMgr.context())
            mmkvPkgJson = MMKV.mmkvWithID("downloadpkg-json")
            migrateOldPkgs()
            mmkvPkgDebug = MMKV.mmkvWithID("downloadpkg-debug")
            null
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
            throwable.localizedMessage
        }
    }

    /**
     * 迁移历史的微应用从mmkv存储Parcelable方式变成String方式
     */
    private fun migrateOldPkgs() {
        mmkvPkg = MMKV.mmkvWithID("downloadpkg")
        val allKeyPkgJson = mmkvPkgJson?.allKeys()
        val allKeyPkg = mmkvPkg?.allKeys()
        // Migration is skipped when the JSON store already has entries or the old store has none,
        // so old data never overwrites existing JSON entries.
        if (!allKeyPkgJson.isNullOrEmpty() || allKeyPkg == null || allKeyPkg.isEmpty()) {
            return
        }
        for (string in allKeyPkg) {
            // A bean that fails to decode is skipped. The old store is cleared after the loop
            // either way.
            val pkgsBean: UpdateBean.PkgsBean? = try {
                mmkvPkg?.decodeParcelable(string, UpdateBean.PkgsBean::class.java)
            } catch (ex: Exception) {
                ex.printStackTrace()
                null
            }
            pkgsBean?.let {
                putPkg(it)
                PkgLogger.sendLog("transfer迁移成功：$it")
            }
        }
        // Emptying the old store means the next init finds no old keys, so the migration does not
        // run again.
        mmkvPkg?.clearAll()
    }

}

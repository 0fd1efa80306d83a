/*
 * Builds Track objects and parameter maps, and reports start and result events for a
 * CommonIndicator. createTrack supplies the Track that both report methods take, and every map
 * built here carries the download manager's xEnv under o_xenv.
 */
package i20

import android.text.TextUtils
import p0.Track
import q0.TrackConfig
import com.didi.crossplatform.track.model.EngineItem.CommonIndicator
import com.didichuxing.pkg.download.core.DownloadMgr

object TrackReporter {

    fun createTrack(
        moduleName: String? = null,
        moduleVersion: String? = null,
        resource: String? = null
    ): Track {
        // Mode and version are always set; the optional module fields keep TrackConfig's defaults
        // when null or empty.
        val config = TrackConfig()
        config.mode = "Offline"
        config.version = "1.9.4"
        if (!TextUtils.isEmpty(moduleName)) {
            config.moduleName = moduleName
        }
        if (!TextUtils.isEmpty(moduleVersion)) {
            config.moduleVersion = moduleVersion
        }
        if (!TextUtils.isEmpty(resource)) {
            config.resource = resource
        }
        return Track(config)
    }

    fun buildPkgParams(pkgType: String?): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        if (!TextUtils.isEmpty(pkgType)) {
            // The !! is reached only after the isEmpty check, so pkgType is non-null here.
            params["o_pkgtype"] = pkgType!!
        }
        params["o_xenv"] = DownloadMgr.instance().xEnv()
        return params
    }

    fun reportStart(track: Track, indicator: CommonIndicator) {
        var params: HashMap<String, Any>? = null
        params = HashMap<String, Any>()
        // Unlike buildPkgParams, this map never gets an o_pkgtype entry.
        params["o_xenv"] = DownloadMgr.instance().xEnv()
        track.reportStart(indicator, params)
    }

    fun reportResult(
        track: Track,
        indicator: CommonIndicator,
        success: Boolean,
        errorMsg: String = "",
        errorCode: Int = 0
    ) {
        var params: HashMap<String, Any>? = null
        params = HashMap<String, Any>()
        params["o_xenv"] = DownloadMgr.instance().xEnv()
        track.reportResult(indicator, success, errorMsg, errorCode, params)
    }
}

/*
 * Per-page settings that merge optional business-supplied settings with the engine-wide defaults
 * held by FusionEngine.instance. Several queries use the supplied setting when present and fall
 * back to the engine default, while others combine both: the user agent is appended, headers
 * merged, intercept decisions ORed and MIME types unioned. Interceptor lists, the offline
 * interceptor and the cacheable MIME set are built lazily on first access and then cached in
 * instance fields. Bridge messages go to the engine's default invoke first, then to the optional
 * bridge setting. Hook URL substrings come from a comma-separated config value read once at
 * construction.
 */
package lb

import android.content.Context
import bc.Logger
import webresource.ResourceInterceptor
import com.didi.onehybrid.BridgeInvoke
import com.didi.onehybrid.FusionEngine
import com.didi.onehybrid.jsbridge.InvokeMessage
import fc.ConfigManager
import org.json.JSONObject
import ra.WebView

class FusionSettingSupervisor(
    private val resourceSetting: ResourceSetting?,
    private val fusionBusinessSetting: FusionBusinessSetting?,
    private val offlineBundleSetting: OfflineBundleSetting?,
    private val bridgeSetting: BridgeSetting?
) {

    private val TAG = "FusionSettingSupervisor"
    private val mHookUrlList = mutableListOf<String>()
    private val bridgeInvokes = mutableListOf<BridgeInvoke>()

    init {
        //保留默认实现
        bridgeInvokes.add(FusionEngine.instance.defaultBridgeInvoke())
        // Added after the engine default, so both dispatch methods reach the default invoke before
        // the bridge setting.
        bridgeSetting?.let {
            bridgeInvokes.add(it)
        }

        val whiteList = ConfigManager.getConfig("fusion_url_protocol_hook","whitelist_android","") as String

        if(whiteList.isNotEmpty()){
            // An entry "a,b" yields the hook substrings "a" and "b"; items are not trimmed, so
            // spaces around commas stay part of the substring.
            val array = whiteList.split(",")
            mHookUrlList.addAll(array)
        }
    }

    /**
     * An empty set means the MIME cache has not been built yet; isCacheableMimeType fills it.
     */
    private var cacheMimeType = emptySet<String>()

    private var mOfflineOpen = false

    var closeInterceptRemind = false

    val isOfflineEnabled: Boolean
        get() = resourceSetting?.isOfflineEnabled ?: FusionEngine.instance.resourceSetting.isOfflineEnabled

    fun shouldOverrideUrl(view: WebView?, url: String?): Boolean {
        // The engine check runs on every call, but its result is returned only when no
        // resourceSetting was given.
        val defaultShouldOverrideUrl = FusionEngine.instance.resourceSetting.shouldOverrideUrl(view, url)
        return if (resourceSetting != null) {
            resourceSetting.shouldOverrideUrl(view, url)
        } else {
            defaultShouldOverrideUrl
        }
    }

private var mOfflineInterceptor: ResourceInterceptor? = null

    private val mInterceptor = mutableListOf<ResourceInterceptor>()

    val offlineInterceptors:List<ResourceInterceptor>
        get() {
            // The list is filled only while empty, so later changes in either default are not
            // picked up; if both defaults are null it stays empty and is rebuilt on each access.
            if (mInterceptor.isEmpty()) {
                val defaultOfflineInterceptor = FusionEngine.instance.resourceSetting.defaultInterceptor()
                // The contains checks keep one interceptor instance from being added twice when
                // both sources return it; the engine default always comes first.
                if (defaultOfflineInterceptor != null && !mInterceptor.contains(defaultOfflineInterceptor)) {
                    mInterceptor.add(defaultOfflineInterceptor)
                }

                val bundleOfflineInterceptor = resourceSetting?.defaultInterceptor()
                if (bundleOfflineInterceptor != null && !mInterceptor.contains(bundleOfflineInterceptor)) {
                    mInterceptor.add(bundleOfflineInterceptor)
                }
            }
            return mInterceptor
        }

    fun getOfflineInterceptorV2(): ResourceInterceptor? {
        // Cached once non-null; if both sources give null, the lookup is retried on each call.
        if (mOfflineInterceptor == null) {
            mOfflineInterceptor = offlineBundleSetting?.defaultInterceptor() ?: FusionEngine.instance.runtime.defaultOfflineInterceptor()
        }
        Logger.log(TAG,"OfflineInterceptor is $mOfflineInterceptor")
        return mOfflineInterceptor
    }


    val version: Int
        get() = FusionEngine.instance.runtime.version


    val environment: String
        get() = FusionEngine.instance.runtime.environment

    val channel: String
        get() = FusionEngine.instance.runtime.channel

    val baseUrl: String
        get() = FusionEngine.instance.runtime.baseUrl

    fun isOfflineUrl(url: String): Boolean {
        return offlineBundleSetting?.isOfflineUrl(url) ?: FusionEngine.instance.runtime.isOfflineUrl(url)
    }

    /**
     * Matching is by substring anywhere in the URL, so the entry "pay" matches "/pay/index"; a
     * null url returns false.
     */
    fun isHookUrl(url: String?): Boolean {
        for (white in mHookUrlList) {
            if (url?.contains(white) == true) {
                return true
            }
        }
        return false
    }

    fun mapUrl(url: String): String {
        val defaultUrl = FusionEngine.instance.config.mapUrl(url)
        // The business mapping receives the already engine-mapped URL, and a null result keeps the
        // engine mapping.
        val resultUrl = fusionBusinessSetting?.mapUrl(defaultUrl)
        return resultUrl ?: defaultUrl
    }

    val userAgent: String
        get() {
            val defaultUserAgent = FusionEngine.instance.config.userAgent()
            // With default "UA" and business "Biz/1" the result is "UA Biz/1"; a null business
            // value leaves the default unchanged.
            return fusionBusinessSetting?.userAgent()?.let {
                "$defaultUserAgent ${it}"
            } ?: defaultUserAgent
        }

    fun shouldIntercept(context: Context, url: String): Boolean {
        val defaultShouldIntercept = FusionEngine.instance.config.shouldIntercept(context, url)
        val bundleShouldIntercept = fusionBusinessSetting?.shouldIntercept(context, url) ?: false
        // Either side can force interception; the business setting cannot veto a true default.
        return defaultShouldIntercept || bundleShouldIntercept
    }

    fun extraHeaders(): Map<String, String> {
        val defaultIntercept = FusionEngine.instance.config.headers()
        fusionBusinessSetting?.headers()?.let {
            // Business headers overwrite same-named keys in the map returned by headers(), so the
            // business value wins on duplicates.
            defaultIntercept.putAll(it)
        }
        return defaultIntercept
    }

    companion object {
        private val defaultMimeType = mutableSetOf(
            "application/javascript", "application/ecmascript", "application/x-ecmascript", "application/x-javascript",
            "text/ecmascript", "text/javascript", "text/javascript1.0", "text/javascript1.1", "text/javascript1.2",
            "text/javascript1.3", "text/javascript1.4", "text/javascript1.5", "text/jscript", "text/livescript",
            "text/x-ecmascript", "text/x-javascript", "image/gif", "image/jpeg", "image/png", "image/bmp", "image/webp",
            "image/tiff", "image/vnd.microsoft.icon", "image/x-icon", "text/css", "application/octet-stream"
        )
    }

    fun isCacheableMimeType(mimeType: String): Boolean {
        // The set merges the engine and setting mimeTypes, the built-in list and both sources'
        // extra types, once per instance; lookups compare whole strings exactly, so a type
        // carrying a charset parameter or different letter case does not match.
        if (cacheMimeType.isEmpty()) {
            val builder = mutableSetOf<String>()
            val defaultMimeTypes = FusionEngine.instance.resourceSetting.mimeTypes()
            builder.addAll(defaultMimeTypes)

            val customizeMimeTypes = resourceSetting?.mimeTypes()
            customizeMimeTypes?.let {
                builder.addAll(it)
            }

            // A copy of the companion set, so extra MIME types added here stay with this instance.
            val finalBuilder = defaultMimeType.toMutableSet()
            val defaultExtraMimeTypes = FusionEngine.instance.resourceSetting.extraMimeTypes()
            finalBuilder.addAll(defaultExtraMimeTypes)

            val extraMimeTypes = resourceSetting?.extraMimeTypes()
            extraMimeTypes?.let {
                finalBuilder.addAll(it)
            }
            this.cacheMimeType = finalBuilder union builder
        }
        return this.cacheMimeType.contains(mimeType)
    }

    fun mimeTypes(): Set<String> {
        // Fills the mime type cache before returning it
        isCacheableMimeType("mimeType: String")
        return this.cacheMimeType
    }

    fun reportPerformance(url: String, performance: JSONObject) {
        this.fusionBusinessSetting?.reportPerformance(url, performance)
    }

    fun isOfflineOpen(): Boolean {
        return mOfflineOpen
    }

    fun setOfflineOpen(open: Boolean) {
        mOfflineOpen = open
    }

    /**
     * Calls invoke on each bridge in list order, engine default first.
     */
    fun dispatchInvoke(invokeMessage: InvokeMessage) {
        bridgeInvokes.forEach {
            it.invoke(invokeMessage)
        }
    }

    /**
     * Same order as dispatchInvoke, but each bridge's handle is called instead of invoke.
     */
    fun dispatchBridgeInvoke(invokeMessage: InvokeMessage) {
        bridgeInvokes.forEach {
            it.handle(invokeMessage)
        }
    }
}

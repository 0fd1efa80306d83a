/*
 * Answers upgrade configuration queries by reading from the business API singletons at call time,
 * so every value reflects their current state. The notification texts are loaded through
 * getContext, so they can only be built once an activity or the application context is available.
 * The numeric getters fall back to zero when their source is missing, so they never return null.
 */
package ug

import android.app.Activity
import android.content.Context

import androidx.fragment.app.FragmentActivity

import com.didi.sdk.business.api.ActivityApi
import com.didi.sdk.business.api.AppInfoApi
import com.didi.sdk.business.api.FragmentActivityApi
import com.didi.sdk.business.api.LocaleApi
import com.didi.sdk.business.api.LocationApi
import com.didi.sdk.business.api.UserApi
import com.didi.sdk.business.upgrade.api.R

/**
 * Upgrade configuration that reads user, app, locale and location data from the business API services.
 */
open class SimpleUpgradeConfigAdapter : UpgradeConfig {
    /**
     * Returning null means no upgrade extras are supplied.
     */
    override fun getUpgradeExtras(): UpgradeExtras? = null
    override fun getApiHost(): String = API_HOST
    override fun getPhone(): String? = UserApi.getInstance().phone
    override fun getLanguage(): String? =
            LocaleApi.getInstance().getLanguageCode()

    override fun getCityId(): String? = LocationApi.getInstance().cityId

    override fun getVersionCode(): Int {
        return AppInfoApi.getInstance().getVersionCode()
    }

    override fun getVersionName(): String? {
        return AppInfoApi.getInstance().getVersionName()
    }

    override fun getTicket(): String? = UserApi.getInstance().ticket

    override fun getUserId(): String? =
            UserApi.getInstance().getUid()

    /**
     * The string is loaded through whichever context getContext returns at that moment.
     */
    override fun getNotifyText(): String = getContext().resources.getString(R.string.hh_upgrade_notify_text)

    override fun isDebuggable(): Boolean {
        return AppInfoApi.getInstance().isDebuggable()
    }

    /**
     * The `!!` throws a NullPointerException when there is no current activity and no application
     * context.
     */
    override fun getContext(): Context {
        // Prefer the current activity, fall back to the application context
        return (ActivityApi.getInstance().getCurrentActivity()
                ?: ActivityApi.getInstance().appContext)!!
    }

    override fun getActivity(): Activity? =
            ActivityApi.getInstance().getCurrentActivity()

    override fun getFragmentActivity(): FragmentActivity? =
            FragmentActivityApi.getInstance().getTopFragmentActivity()

    /**
     * The title resource is used as a format pattern, with the app name as its only argument.
     */
    override fun getNotifyTitle(): String {
        return String.format(
                getContext().resources.getString(R.string.hh_upgrade_notify_title),
                AppInfoApi.getInstance().getAppName()
        )
    }

    override fun getNotifyTicker(): String = getContext().resources.getString(R.string.hh_upgrade_notify_ticker)


    /**
     * A null businessId gives 0. Any Throwable raised while looking the value up or converting it
     * also gives 0, so the caller never sees a failure from this getter.
     */
    override fun getBusinessId(): Int =
            try {
                var businessState = UserApi.getInstance().businessId
                businessState?.toInt()?:0
            } catch (t : Throwable){
                0
            }

    /**
     * When there is no last known location, both coordinates come back as 0.0.
     */
    override fun getLatitude(): Double =
            LocationApi.getInstance().getLastLocation()?.latitude ?: 0.0


    override fun getLongitude(): Double =
            LocationApi.getInstance().getLastLocation()?.longitude ?: 0.0

    companion object {
        internal const val API_HOST = "https://apm.example"
    }
}

/*
 * Builds the parameter object that WatermarkManager reads and hands it over with setParams. Its
 * getters query the app's service singletons on every call instead of capturing values at init, so
 * later login, city or device changes show up. refresh only forwards to the manager.
 */
package m80

import android.app.Application
import com.didi.sdk.business.api.AppConfigApi
import com.didi.sdk.business.api.CityApi
import com.didi.sdk.business.api.DeviceApi
import com.didi.sdk.business.api.LoginApi
import com.didi.sdk.foundation.hybrid.model.HybridModel
import com.didi.sdk.foundation.hybrid.view.HybridContainer
import com.didi.sdk.foundation.passport.PassportApi
import u50.WatermarkManager
import y50.WatermarkParams

object WatermarkInit {

    const val API_URL = "https://guard.watermark.example/api/driver/watermark/getImage"
    const val APOLLO_KEY = "driver_watermark_enable"

    @JvmStatic
    fun refresh() {
        WatermarkManager.refresh()
    }

    @JvmStatic
    fun init(application: Application) {

        val params = object : WatermarkParams {
            override fun getApplication() = application

            override fun getPlatformType(): Int {
                // Falls back to 2 when the platform type is missing or not a number
                return AppConfigApi.getInstance().getPlatformType()?.toIntOrNull() ?: 2
            }

            override fun getCityId(): String? {
                return CityApi.getInstance().getCityId()
            }

            override fun getToken(): String? {
                return LoginApi.getInstance().getToken()
            }

            override fun getDeviceId(): String? {
                return DeviceApi.getInstance().getDeviceId()
            }

            // No extra fields are supplied to the watermark request.
            override fun getExtras(): HashMap<String, Any>? {
                return null
            }

            // Hands the manager APOLLO_KEY as its switch key and API_URL as its image address.
            override fun getWatermarkSwitchKey() = APOLLO_KEY

            // A HybridContainer reports the page name from its model, or "" when the model or name
            // is null. Any other container reports its simple class name, which is "" for an
            // anonymous class.
            override fun getPageName(container: Any): String {
                if (container is HybridContainer) {
                    val hybridModel: HybridModel? = container.hybridModel
                    return hybridModel?.getPageName() ?: ""
                }
                return container.javaClass.simpleName
            }

            override fun getImageUrl() = API_URL

            override fun getPhone(): String? {
                return PassportApi.getInstance().getPhone()
            }

            override fun getVersionName(): String {
                return AppConfigApi.getInstance().getVersionName()
            }
        }

        // Each call to init creates a new params object and passes it to the manager.
        WatermarkManager.setParams(params)
    }
}

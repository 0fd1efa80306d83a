/*
 * Sets up the analytics SDK with the hosts from HostConfig and an Info object that reports the
 * app's identity. It then sets a common source_type parameter on the same SDK instance. The Info
 * getters read AppConfigApi each time they are called instead of capturing values during setup.
 */
package k80

import android.app.Application
import com.didi.sdk.business.api.AppConfigApi
import com.didi.sdk.business.api.HostConfig
import com.didi.sdk.business.api.OmegaConfig
import com.didi.sdk.business.api.OmegaSdk

/**
 * Omega 埋点 SDK 初始化
 */
object OmegaInitializer {

    private const val OMEGA_VIRTUAL_PACKAGE_NAME =
        "com.example.driver.virtual" //omega后台配置应用名（虚拟应用名）

    @JvmStatic
    fun init(app: Application) {
        OmegaSdk.getInstance().init(
            OmegaConfig.Builder()
                .context(app)
                .masHost(HostConfig.getInstance().masHost)
                .omegaHost(HostConfig.getInstance().omegaHost)
                .info(object : OmegaConfig.Info {
                    override fun getUserId(): String {
                        return ""
                    }

                    override fun getPackageName(): String {
                        return AppConfigApi.getInstance().packageName
                    }

                    // The reported app id is the fixed virtual name, not the real package name
                    // that getPackageName returns.
                    override fun getAppId(): String {
                        return OMEGA_VIRTUAL_PACKAGE_NAME
                    }

                    override fun getCompanyId(): String {
                        return AppConfigApi.getInstance().companyId
                    }
                })
                .build()
        )

        //设置打点数据的来源类型
        OmegaSdk.getInstance().setCommonParam("source_type", 2)
    }
}

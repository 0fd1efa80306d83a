/*
 * Gives code a static entry point that passes login laws to the config API obtained from
 * OneLoginFacade.
 */
package eo

import com.didi.unifylogin.api.ILoginConfigApi
import com.didi.unifylogin.api.OneLoginFacade

internal class LoginLawUpdater {
    companion object {
        @JvmStatic
            fun updateLaws(laws: List<ILoginConfigApi.Law>) {
            OneLoginFacade.getConfigApi().setLaws(laws)
        }
    }
}

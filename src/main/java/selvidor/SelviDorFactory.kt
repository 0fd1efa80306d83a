/*
 * Declares a factory that builds a SelviDorView from a SecurityCallEntity.
 */
package selvidor

import com.didi.sdk.business.core.smartcall.api.model.SecurityCallEntity

interface SelviDorFactory {
    fun create(selviDorEntity: SecurityCallEntity): SelviDorView
}

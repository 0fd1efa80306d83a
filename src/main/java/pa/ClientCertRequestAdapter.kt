/*
 * Wraps a possibly null platform WebView client-certificate request behind the hybrid
 * ClientCertRequest interface, forwarding each call unchanged. With a null request, cancel, ignore
 * and proceed do nothing and the other getters return null.
 */
package pa

import androidx.annotation.RequiresApi
import hybrid.ClientCertRequest
import java.security.Principal
import java.security.PrivateKey
import java.security.cert.X509Certificate

@RequiresApi(21)
class ClientCertRequestAdapter(private val origin: android.webkit.ClientCertRequest?) : ClientCertRequest {
    @RequiresApi(21)
    override fun cancel() {
        origin?.cancel()
    }

    @RequiresApi(21)
    override fun ignore() {
        origin?.ignore()
    }

    @RequiresApi(21)
    override fun getPrincipals(): Array<Principal?>? {
        return origin?.principals
    }

    @RequiresApi(21)
    override fun getHost(): String? {
        return origin?.host
    }

    override fun getOrigin(): Any? {
        return origin
    }

    @RequiresApi(21)
    override fun proceed(privateKey: PrivateKey?, chain: Array<X509Certificate?>?) {
        origin?.proceed(privateKey, chain)
    }

    @RequiresApi(21)
    override fun getPort(): Int {
        // Int cannot be null, so -1 stands for the port when no request is wrapped.
        return origin?.port ?: -1
    }

    override fun getKeyTypes(): Array<String?>? {
        return origin?.keyTypes
    }
}

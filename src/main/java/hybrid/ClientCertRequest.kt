/*
 * A client-certificate request from a host and port. It lists the accepted key types and
 * principals and offers three answers: proceed with a key and chain, cancel, or ignore.
 */
package hybrid

import java.security.Principal
import java.security.PrivateKey
import java.security.cert.X509Certificate

/**
 * Arrays returned here are nullable and may also contain null elements.
 */
interface ClientCertRequest : Callback {
    fun cancel()
    fun ignore()
    fun getPrincipals(): Array<Principal?>?
    fun getHost(): String?
    fun proceed(privateKey: PrivateKey?, chain: Array<X509Certificate?>?)
    fun getPort(): Int
    fun getKeyTypes(): Array<String?>?
}

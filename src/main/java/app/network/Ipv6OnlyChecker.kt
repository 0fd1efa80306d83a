package app.network

import android.net.LinkProperties
import com.peltelin.driver.util.NetAddressUtils
import java.net.Inet6Address
import java.net.InetAddress

object Ipv6OnlyChecker : LinkChecker {
    // True when at least one address is IPv6 and every address with a textual form is IPv6.
    override fun isIpv6Only(properties: LinkProperties?): Boolean {
        var hasIpv6 = false
        properties?.linkAddresses?.map { linkAddress -> linkAddress.address }?.forEach { addrs: InetAddress ->
            val text = NetAddressUtils.toAddressString(addrs)
            // Addresses with a null or empty string form are skipped, so they neither count as
            // IPv6 nor rule it out.
            if (!text.isNullOrEmpty()) {
                if (addrs is Inet6Address) {
                    hasIpv6 = true
                } else {
                    return false
                }
            }
        }
        // Null properties or no usable addresses give false.
        return hasIpv6
    }
}

/*
 * Posts a set of host names in one form request and hands the resulting records to a callback. The
 * URL and the client both come from HttpDnsManager.twohundredtwentynineuuckv(), which must be
 * non-null or the !! calls throw. The request is enqueued, so dnsCallback runs later on an OkHttp
 * callback thread, not inside resolve. Network errors, non-200 codes, a nonzero status or no
 * usable records all end in an empty list.
 */
package k50

import com.didiglobal.lolly.HttpDnsManager
import com.didiglobal.lolly.data.DnsRecord
import com.didiglobal.lolly.data.DnsResponse
import java.io.IOException
import kotlin.jvm.JvmStatic
import okhttp3.CacheControl
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.Request
import okhttp3.Response

object HttpSender {
    const val tag = "HttpSender"

    @JvmStatic
    fun resolve(
        list: Set<String>,
        dnsCallback: (domainInfoList: List<DnsRecord>) -> Unit
    ) {
        // An empty set skips the request and reports an empty list at once, on the caller's
        // thread.
        if (list.isEmpty()) {
            dnsCallback(mutableListOf<DnsRecord>())
            return
        }

        // 拼接http请求url
        val urlBuilder = StringBuilder()
        // The URL base comes from twohundredtwentyninebpxrydfs(). An empty uid still adds the
        // parameter, as "uid=".
        urlBuilder.append(HttpDnsManager.twohundredtwentynineuuckv()!!.twohundredtwentyninebpxrydfs())
            .append("?v=1.0.0")
            .append("&ipv6=1")
            .append("&uid=${HttpDnsManager.twohundredtwentynineuuckv()!!.twohundredtwentynineadqaaeiyf().takeIf { it.isNotEmpty() } ?: ""}")

        // 拼接hosts参数
        val hostsBuilder = StringBuilder()
        // Hosts are joined by single spaces in set iteration order, so {a.com, b.com} gives "a.com
        // b.com".
        list.forEachIndexed { i, d ->
            if (i != 0) {
                hostsBuilder.append(" ")
            }
            hostsBuilder.append(d)
        }

        val formBody = FormBody.Builder()
            .add("hosts", hostsBuilder.toString())
            .build()

        // FORCE_NETWORK stops OkHttp from answering from its cache, so each lookup goes to the
        // server.
        val request = Request.Builder()
            .url(urlBuilder.toString())
            .post(formBody)
            .cacheControl(CacheControl.FORCE_NETWORK)
            .build()

        HttpDnsManager.twohundredtwentynineuuckv()!!
            .twohundredtwentyninedieuifg()
            .newCall(request)
            .enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    Logger.e(tag, "onFailure", e)
                    dnsCallback(mutableListOf<DnsRecord>())
                }

                override fun onResponse(call: Call, response: Response) {
                    try {
                        if (response.code == 200) {
                            val responseStr = response.body?.string()
                            val dnsResponse =
                                JsonUtils.gson.fromJson(responseStr, DnsResponse::class.java)
                            // 过滤出字符串非空且数值大于0的记录
                            val validRecordList =
                                dnsResponse.twohundredtwentyninekgsmzk()?.filter { dr ->
                                    dr.twohundredtwentyninedieuifg().isNotEmpty() && dr.twohundredtwentynineuuckv() > 0
                                }
                            // Records are handed on only when the response's
                            // twohundredtwentyninedieuifg() is 0 and at least one entry survives
                            // the filter.
                            if (dnsResponse.twohundredtwentyninedieuifg() == 0) {
                                if (validRecordList != null && validRecordList.isNotEmpty()) {
                                    validRecordList.forEach {
                                        // A null or empty twohundredtwentyninekgsmzk() list is
                                        // replaced with an empty ArrayList, so records that are
                                        // handed on hold a list there rather than null.
                                        if (it.twohundredtwentyninekgsmzk().isNullOrEmpty()) {
                                            it.twohundredtwentyninerwjapj(ArrayList())
                                        }
                                    }
                                    dnsCallback(validRecordList)
                                    return
                                }
                            }
                        }
                    } catch (e: Exception) {
                        Logger.e(tag, "onResponse error", e)
                    } finally {
                        // The finally block also runs after the early return that follows a
                        // successful callback, so the response is closed on that path too.
                        response.close()
                    }
                    // Reached for non-200 codes, parse exceptions, a nonzero status or an empty
                    // filtered list.
                    dnsCallback(mutableListOf<DnsRecord>())
                }
            })

    }
}

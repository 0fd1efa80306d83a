/*
 * Returns the CNAME found for a URL's host. It asks the first server of a comma-separated list, or
 * the built-in default server. It returns the empty string for an empty or malformed URL or a
 * failed lookup.
 */
package net.zalrorix;

import android.text.TextUtils;

import java.net.MalformedURLException;
import java.net.URL;

public class DnsResolver {

    public static String resolve(String uri, String server) {
        if (TextUtils.isEmpty(uri)) return "";
        String dnsServer = "114.114.114.114";
        if (!TextUtils.isEmpty(server)) {
            dnsServer = server;
            if (dnsServer.contains(",")) {
                String[] servers = dnsServer.split(",");
                dnsServer = servers[0];
            }
        }

        String host = "";
        try {
            host = new URL(uri).getHost();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(host)) return "";

        DnsQuery q = new DnsQuery(host, dnsServer);
        q.query();
        return q.getResultName();
    }
}

/*
 * Static wrappers over NetUtil POST and GET. They return the raw response bytes, or null when
 * NetUtil returns no response, and let exceptions propagate to the caller.
 */
package app.navi;

import com.didi.hawaii.net.NetUtil;

public class RouteNetwork {
    public static byte[] postBytes(String urlStr, byte[] params) throws Exception {
        NetUtil.NetResponse resp = NetUtil.doPost(urlStr, params);
        if (resp == null) {
            return null;
        }
        return resp.bytResponse;
    }

    public static byte[] getBytes(String urlStr) throws Exception {
        NetUtil.NetResponse resp = NetUtil.doGet(urlStr);
        if (resp == null) {
            return null;
        }
        return resp.bytResponse;
    }
}

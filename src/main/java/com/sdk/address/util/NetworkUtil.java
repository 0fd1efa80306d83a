/*
 * Decides whether a failure came from the network by matching three exception class names in the
 * text of its cause.
 */
package com.sdk.address.util;

import android.text.TextUtils;

public class NetworkUtil {

    /**
     * 检查是否是网络异常
     *
     * @return true 网络异常
     */
    public static boolean isNetworkException(Throwable throwable) {

        boolean result = false;
        // Only the cause is inspected, through its toString text. A throwable without a cause
        // returns false, even if it is itself a ConnectException.
        if (throwable != null && throwable.getCause() != null) {
            String body = throwable.getCause().toString();
            if (!TextUtils.isEmpty(body)) {
                if (body.contains("ConnectException")) { //网络不可用时的异常
                    result = true;
                } else if (body.contains("SocketTimeoutException")) { //网络超时异常
                    result = true;
                }else if (body.contains("UnknownHostException")) { //域名解析异常
                    result = true;
                }
            }
        }

        return result;
    }
}

/*
 * Holds payment network constants: two base hosts and three path prefixes, as fixed strings with
 * no logic.
 */
package com.kf.universal.base.http.config;

public class PayNetConfig {
    public static final String COMMON_HOST = "https://common.payhost.example";

    public static final String PAY_HOST = "https://pay.payhost.example";

    public static final String DIDIPAY_PATH = "/gulfstream/pay/v1/didipay/";

    public static final String CLIENT_PATH = "/gulfstream/pay/v1/client/";

    public static final String WALLET_PAY_PATH = "/web_wallet/passenger/pay";
}

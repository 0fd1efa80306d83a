/*
 * Builds RPC service proxies bound to a fixed base URL and assembles the common parameters sent
 * with each request. The constructor initialises SystemUtil with the context, which the SystemUtil
 * getters below rely on. buildBaseParams gathers app, device and payment values into a string map.
 * buildParams or buildMergedParams then hand that map, together with a request object, to
 * HttpHelper.mergeParams.
 */
package com.kf.universal.base.http;

import android.content.Context;
import android.os.Build;

import androidx.annotation.Nullable;

import com.didi.sdk.util.SystemUtil;
import com.didichuxing.foundation.rpc.RpcService;
import com.didichuxing.foundation.rpc.RpcServiceFactory;
import com.kf.universal.base.log.LogUtil;
import com.kf.universal.base.utils.PayBaseParamUtil;
import com.kf.universal.open.param.UniversalPayParams;

import device.SuuidHelper;

import java.util.HashMap;
import java.util.Map;

import collection.CollectionUtil;

import security.AppUniIdHelper;

public class HttpManager {

    public static final String TAG = "HttpManager";
    public String baseUrl;
    public Context context;
    public HttpHelper httpHelper;
    public UniversalPayParams payParams;

    public HttpManager(Context context, UniversalPayParams payParams, String baseUrl) {
        SystemUtil.init(context);

        this.context = context;
        httpHelper = new HttpHelper();
        this.payParams = payParams;
        this.baseUrl = baseUrl;
    }

    /**
     * 创建服务接口
     */
    public <T extends RpcService> T createService(Class<T> httpService) {
        RpcServiceFactory factory = new RpcServiceFactory(context);
        // Passes the service interface and baseUrl to the factory; a new factory is created on
        // every call.
        T service = factory.twohundredtwentyninebpxrydfs(httpService, baseUrl);
        return service;
    }

    /**
     * 拼接参数
     */
    public Map<String, Object> buildParams(Object requestParams) {
        return httpHelper.mergeParams(buildBaseParams(), requestParams);
    }

    public Map<String, String> buildBaseParams() {
        Map<String, String> tempParams = new HashMap<>();
        tempParams.put("appversion", SystemUtil.getVersionName(context));
        tempParams.put("model", SystemUtil.getModel());
        tempParams.put("os", Build.VERSION.RELEASE);
        tempParams.put("channel", SystemUtil.getChannelId());
        // When payParams is null, the order, product, access key and first token entries are left
        // out.
        if (payParams != null) {
            tempParams.put("oid", payParams.oid);
            tempParams.put("product_id", "" + payParams.bid);
            tempParams.put("access_key_id", "" + payParams.accessKeyId);
            tempParams.put("token", payParams.outToken);
        }

        // Entries are put in order, so an exception from any getter skips the rest of this block
        // but keeps those already added; when reached, the token read from PayBaseParamUtil
        // replaces the payParams token set above.
        try {
            tempParams.put("lang", "zh-CN");
            tempParams.put("suuid", SuuidHelper.getSuuid());
            tempParams.put("ddfp", SystemUtil.getIMEI());
            tempParams.put("uuid", PayBaseParamUtil.getParam(context, "uuid"));
            tempParams.put("token", PayBaseParamUtil.getParam(context, "token"));

            tempParams.put("app_uni_id", AppUniIdHelper.getAppUniId(context));

            // Extra params are added last and overwrite any base key of the same name; entries
            // with a null key or value are skipped, and the rest are stored through toString, so
            // Integer 3 becomes "3".
            Map<String, Object> specialParams = PayBaseParamUtil.getExtraParams(context);
            for (Map.Entry<String, Object> entry : specialParams.entrySet()) {
                if (entry.getKey() != null && entry.getValue() != null) {
                    tempParams.put(entry.getKey(), entry.getValue().toString());
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // token 不写入日志
        Map<String, String> logParams = new HashMap<>(tempParams);
        // The token is removed from the copy only, so the returned map still carries it.
        logParams.remove("token");
        LogUtil.fi(TAG, "buildBaseParams-> " + logParams.toString());
        return tempParams;
    }

    /**
     * 拼接参数并传入自定义公共参数
     */
    public Map<String, Object> buildMergedParams(@Nullable Map<String, String> params, Object requestParams) {
        Map<String, String> baseParams = buildBaseParams();
        // Caller-supplied entries are put after the base ones and so override any key they share;
        // a custom "lang" replaces "zh-CN", for example.
        if (!CollectionUtil.isEmpty(params)) {
            baseParams.putAll(params);
        }
        return httpHelper.mergeParams(baseParams, requestParams);
    }

}

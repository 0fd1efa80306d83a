/*
 * Turns an RpcService callback carrying a BaseResponse envelope into PayServiceCallback calls with
 * a typed result. A zero errno means success: the data element is turned back into JSON text and
 * parsed into clazz. A non-zero errno is passed on with the server's own code and message. Network
 * failures, data that fails to parse and exceptions all report code -1 with the shared
 * network-failure string, and the public tag field only labels log lines.
 */
package com.kf.universal.base.http.callback;

import android.content.Context;

import com.didichuxing.foundation.rpc.RpcService;
import com.google.gson.JsonElement;
import com.kf.universal.base.http.model.BaseResponse;
import com.kf.universal.base.http.model.Error;
import com.kf.universal.base.log.LogUtil;
import com.kf.universal.base.utils.JsonUtil;
import com.kf.universal.pay.onecar.R;

import java.io.IOException;

public class HttpCallback<T> implements RpcService.Callback<BaseResponse> {

    public static final String TAG = "HttpCallback";
    public final PayServiceCallback<T> callback;
    public final Class<T> clazz;
    public final Context context;

    public String tag = "";

    public HttpCallback(Context context, Class<T> clazz, PayServiceCallback<T> callback) {
        this.clazz = clazz;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onSuccess(BaseResponse baseResponse) {
        boolean delivered = false;
        try {
            if (baseResponse.errno == 0) {
                JsonElement data = baseResponse.data;
                // A missing data element becomes the text "{}", so the parser gets an empty object
                // rather than null.
                String jsonStr = data == null ? "{}" : data.toString();
                LogUtil.d(TAG, "success [" + tag + "] : " + jsonStr);

                // With no callback, the response is only logged and never parsed.
                if (callback != null) {
                    T object = JsonUtil.objectFromJson(jsonStr, clazz);
                    if (object != null) {
                        // Set before onSuccess is called, so the catch below can tell an exception
                        // thrown by the caller's handler from one thrown while parsing.
                        delivered = true;
                        callback.onSuccess(object);
                    } else {
                        // 如果是null，解析服务端返回数据失败
                        callback.onFail(new Error(-1, context.getString(R.string.universal_net_failed)));
                    }
                }
            } else {
                LogUtil.d(TAG, "fail [" + tag + "] : " + baseResponse.errno + " - " + baseResponse.errmsg);
                if (callback != null) {
                    // The server's errno and errmsg pass through unchanged; errno 1001 reaches the
                    // callback as code 1001.
                    callback.onFail(new Error(baseResponse.errno, baseResponse.errmsg));
                }
            }
        } catch (Exception e) {
            // Any exception in the block ends in onFail with -1, unless callback.onSuccess threw
            // it, so a callback never receives both calls.
            e.printStackTrace();
            if (callback != null && !delivered) {
                callback.onFail(new Error(-1, context.getString(R.string.universal_net_failed)));
            }
        }
    }

    @Override
    public void onFailure(IOException e) {
        // The exception message goes only to the log; the callback always gets -1 and the generic
        // network-failure string.
        LogUtil.d(TAG, "fail [" + tag + "] : " + e.getMessage());
        if (callback != null) {
            callback.onFail(new Error(-1, context.getString(R.string.universal_net_failed)));
        }
    }
}

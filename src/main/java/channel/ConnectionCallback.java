package channel;

import com.xiaojukeji.finance.hebe.net.response.HebeUnifyResponse;

/**
 * 通道回调
 *
 */

public interface ConnectionCallback {

    /**
     * 成功
     * @param response 返回
     * @param requestId id
     */
    void onRequestSuccess(HebeUnifyResponse response, int requestId);

    /**
     * 失败
     * @param response 返回
     * @param requestId id
     */
    void onRequestFailure(HebeUnifyResponse response, int requestId);

    /**
     * 错误
     * @param statusCode 错误
     */
    void onError(int statusCode);

    /**
     * 状态
     * @param status 状态
     */
    void onStatus(int status);
    /**
     * 连接成功
     */
    void onConnected();
    /**
     * 连接断开
     */
    void onDisconnected();
}

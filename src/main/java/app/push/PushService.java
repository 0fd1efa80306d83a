/*
 * Declares the contract for a long-lived push connection, which callers drive through start, stop,
 * pause, resume, reconnect, reset and release calls. Callers attach a session and a device ID.
 * They register command handlers, connection-state listeners, response listeners and callbacks,
 * and raw-data listeners. They then send payloads as protobuf messages, typed messages, binary
 * messages or raw GPS bytes, and every send method returns a BigInteger. The nested CommandCode
 * interface lists the integer command codes used with these sends.
 */
package app.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import annotations.Keep;

import com.didi.sdk.dpush.AbsPushRcvDataListener;
import com.didi.sdk.foundation.protobuf.MsgType;
import com.didi.sdk.protobuf.BinaryMsg;
import com.didi.sdk.tpush.IConnectionRspListener;
import com.squareup.wire.Message;

import java.math.BigInteger;

@Keep
public interface PushService {

    /**
     * Broadcast Intent Receiver
     */
    void registerBroadcastReceiver(BroadcastReceiver broadcastReceiver);

    /**
     * Broadcast Intent Receiver
     */
    void unregisterBroadcastReceiver(BroadcastReceiver broadcastReceiver);

    /**
     * 添加session
     *
     * @param session session
     */
    void setSession(@NonNull PushSession session);

    /**
     * Marked nullable, so callers must handle a missing session rather than dereference the result
     * directly.
     */
    @Nullable
    PushSession getSession();

    void setBackgroundMode(boolean backgroundMode);

    boolean isActive();

    /**
     * 添加Listener
     *
     * @param handler Listener
     */
    void addCommandHandler(@Nullable CommandHandler handler);

    /**
     * 删除Listener
     *
     * @param handler Listener
     */
    void removeCommandHandler(@Nullable CommandHandler handler);

    /**
     * 添加连接状态Listener
     *
     * @param listener Listener
     */
    void addMessageListener(@Nullable ConnectionStateListener listener);

    /**
     * 删除连接状态Listener
     *
     * @param listener Listener
     */
    void removeMessageListener(@Nullable ConnectionStateListener listener);

    /**
     * 增加响应监听器
     *
     * @param listener listener
     */
    void addResponseListener(@Nullable IConnectionRspListener listener);

    /**
     * 删除响应监听器
     */
    void removeResponseListener(@Nullable IConnectionRspListener listener);

    /**
     * Sends raw bytes under a plain int command, unlike the protobuf-based senders below, and
     * returns a BigInteger like every other send method here.
     */
    BigInteger postGPS(int cmd, byte[] data);

    /**
     * 添加回调
     * 
     * @param callback 回调
     */
    void addResponseCallback(@Nullable ResponseCallback<?> callback);

    /**
     * 移除回调
     *
     * @param callback 回调
     */
    void removeResponseCallback(@Nullable ResponseCallback<?> callback);

    /**
     * 是否已连接
     */
    boolean isPushConnected();

    /**
     * 断开连接
     */
    void closeConnection();

    /**
     * 设置设备ID
     *
     * @param newDeviceID 设备ID
     */
    void setDeviceId(String newDeviceID);

    /**
     * 获取设备ID
     *
     * @param context    上下文
     * @param cityCodeIn 城市编码
     * @return 设备ID
     */
    String getDeviceIdFor(Context context, String cityCodeIn);

    void setAutoReconnect(boolean autoReconnect);

    void startPush();

    void stopPush();

    boolean isRunning();

    void handleIntent(Intent intent);

    void onPause();

    void onResume();

    /**
     * Accepts null, like the other add and remove registration methods in this interface, so an
     * implementation must tolerate a null argument.
     */
    void addPushRcvListener(@Nullable AbsPushRcvDataListener absPushRcvDataListener);

    void removePushRcvListener(@Nullable AbsPushRcvDataListener absPushRcvDataListener);

    void refreshConnection();

    /**
     *  发送请求
     */
    BigInteger sendProtoMessage(int cmd, Message msg);

    /**
     * 向服务端发送消息
     *
     * @param type 消息类型
     * @param msg 消息体
     */
    BigInteger sendMessageByType(MsgType type, Message msg);

    /**
     * Takes a BinaryMsg instead of a Wire Message; like the other senders, it pairs the payload
     * with an int command and returns a BigInteger.
     */
    BigInteger sendBinaryMessage(int cmd, BinaryMsg msg);

    void release();

    void reconnect();

    void startHeartbeat();

    void reset();

    /**
     * 指令码
     */
    interface CommandCode {
        /**
         * Interface fields are implicitly public, static and final, so these modifiers change
         * nothing. Every value in this list is distinct, so all the codes can appear together as
         * switch labels.
         */
        public static final int CODE_NONE = 0;
        public static final int CODE_LOGIN          = 1;
        public static final int CODE_RESPONSE       = 2;
        public static final int CODE_HEARTBEAT      = 3;
        public static final int CODE_ACK            = 4;
        public static final int CODE_LOCATION       = 54;
        public static final int CODE_CHAT           = 2089;
        public static final int CODE_AUTH           = 2000;
        public static final int CODE_PING           = 2001;
        public static final int CODE_BROADCAST      = 114;

        public static final int CODE_SYNC_ACK       = 2060;
        public static final int CODE_SUBSCRIBE      = 35;
        public static final int CODE_STATUS         = 303;
        public static final int CODE_LOGOUT         = 111;
        public static final int CODE_ERROR_BUSY     = 202;
        public static final int CODE_RECONNECT      = 2002;
        public static final int CODE_KICK_OUT       = 2075;
        public static final int CODE_CONFIG         = 3300;
        public static final int CODE_SESSION_INVALID = 301;
        public static final int CODE_PUSH_DATA = 13;
        public static final int CODE_NOTIFY = 22;

        /**
         * These codes fall between 2050 and 2076, the same range as CODE_SYNC_ACK (2060) and
         * CODE_KICK_OUT (2075) above, so check any new code in this range against both groups to
         * keep it unique.
         */
        public static final int CODE_ORDER_UPDATE = 2050;
        public static final int CODE_DRIVER_UPDATE = 2071;
        public static final int CODE_ROUTE_UPDATE = 2072;
        public static final int CODE_ORDER_CANCEL = 2051;
        public static final int CODE_CANCEL = 2070;
        public static final int CODE_ETA_UPDATE = 2073;
        public static final int CODE_TRIP_UPDATE = 2074;
        public static final int CODE_PASSENGER_UPDATE = 2076;
    }

}

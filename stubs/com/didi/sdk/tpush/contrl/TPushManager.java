package com.didi.sdk.tpush.contrl;

import com.didi.sdk.dpush.PushRecvDataManager;
import com.didi.sdk.push.ByteArrayPushResponse;
import com.didi.sdk.push.PushKey;
import com.didi.sdk.push.PushReceiveListener;
import com.didi.sdk.tpush.IConnectionRspListener;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Stand-in for the push SDK's long link, which has no server here: a connect answers its
 * listeners with code 0, each sent message gets the next request id, and a message
 * handed to {@link #deliver} goes to the registered receivers of its type.
 */
public class TPushManager {
    private static final TPushManager INSTANCE = new TPushManager();
    private final Set<IConnectionRspListener> listeners = new CopyOnWriteArraySet<>();
    private final List<PushReceiveListener<ByteArrayPushResponse>> receivers = new java.util.concurrent.CopyOnWriteArrayList<>();
    private volatile boolean connected;
    private long nextRequestId = 1;

    public static TPushManager getInstance() {
        return INSTANCE;
    }

    /** Adds the listener; one of the same class added before is replaced. */
    public void addConnectionRspListener(IConnectionRspListener listener) {
        listeners.removeIf(l -> l.getClass() == listener.getClass());
        listeners.add(listener);
    }

    public void removeConnectionRspListener(IConnectionRspListener listener) {
        listeners.remove(listener);
    }

    public boolean isConnected() {
        return connected;
    }

    /** Opens the link and tells the listeners with code 0. */
    public void connect() {
        connected = true;
        kickOff(0);
    }

    /** Closes the link with a code, as the server would, and tells the listeners. */
    public void kickOff(int ret) {
        if (ret != 0) {
            connected = false;
        }
        for (IConnectionRspListener listener : listeners) {
            listener.onKickOff(ret);
        }
    }

    public void disconnect() {
        connected = false;
    }

    /** Writes the message's request id, big-endian, into requestId; there is no server to send it to. */
    public synchronized void sendRequest(int msgType, byte[] bytes, byte[] requestId) {
        long id = nextRequestId++;
        for (int i = requestId.length - 1; i >= 0; i--) {
            requestId[i] = (byte) id;
            id >>= 8;
        }
    }

    /** Registers a receiver of the raw messages whose type its key names. */
    public <T extends PushReceiveListener<ByteArrayPushResponse> & PushKey> void addPushReceiveListener(T receiver) {
        receivers.removeIf(r -> r.getClass() == receiver.getClass());
        receivers.add(receiver);
    }

    /** Hands a message of the type to the receivers registered for it. */
    public void deliver(int msgType, byte[] data) {
        PushRecvDataManager.getInstance().dispatch(msgType, data);
        for (PushReceiveListener<ByteArrayPushResponse> receiver : receivers) {
            // every receiver was registered with its key (see addPushReceiveListener)
            if (((PushKey) receiver).generateKey() == msgType) {
                receiver.onReceive(new ByteArrayPushResponse(msgType, data));
            }
        }
    }
}

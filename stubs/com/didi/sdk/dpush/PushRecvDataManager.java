package com.didi.sdk.dpush;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Stand-in for the push SDK's receiver registry: each message goes to the receivers of its type,
 * one receiver of a class at a time.
 */
public class PushRecvDataManager {
    private static final PushRecvDataManager INSTANCE = new PushRecvDataManager();
    private final Set<AbsPushRcvDataListener> listeners = new CopyOnWriteArraySet<>();

    public static PushRecvDataManager getInstance() {
        return INSTANCE;
    }

    /** Adds the receiver; one of the same class added before is replaced. */
    public void addListener(AbsPushRcvDataListener listener) {
        listeners.removeIf(l -> l.getClass() == listener.getClass());
        listeners.add(listener);
    }

    public void removeListener(AbsPushRcvDataListener listener) {
        listeners.remove(listener);
    }

    public void dispatch(int msgType, byte[] data) {
        for (AbsPushRcvDataListener listener : listeners) {
            if (listener.getMsgType() == msgType) {
                listener.onReceive(data);
            }
        }
    }
}

/*
 * Receives the manager's ready and disconnected notifications, sent to each registered listener.
 */
package pay.tsm.client;

public interface TsmStateListener {

    void onReady();

    void onDisconnected();

}

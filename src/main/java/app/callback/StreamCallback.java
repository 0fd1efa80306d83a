/*
 * Delivers byte chunks with a last-chunk flag, plus a done flag with an int type.
 */
package app.callback;

public interface StreamCallback {

    void onStatus(boolean done, int type);

    void onChunk(byte[] data, boolean isLast);

}

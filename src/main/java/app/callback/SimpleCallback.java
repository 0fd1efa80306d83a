/*
 * Callback with a single no-argument method, onDone, for signalling completion.
 */
package app.callback;

public interface SimpleCallback {
    void onDone();
}

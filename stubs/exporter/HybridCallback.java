package exporter;

/**
 * Stand-in for the hybrid SDK's answer to a JS call.
 */
public interface HybridCallback {
    void onCallBack(Object... data);
}

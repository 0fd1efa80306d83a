package exporter;

/**
 * Stand-in for the hybrid SDK's JS callback: hands results back to the page.
 */
public interface JsCallback {
    void onCallBack(Object... args);
}

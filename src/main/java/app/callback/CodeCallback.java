/*
 * Receives error codes with messages, info text, or a code, message and dispose id.
 */
package app.callback;

public interface CodeCallback {

    void onCodeError(int code, String msg);

    void onCodeInfo(String msg);

    void onCodeDetail(int code, String msg, String disposeId);

}

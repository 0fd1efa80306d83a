/*
 * Reports either a DataResult (bytes, code, message) or an ErrorInfo; the result's code stays -2
 * until a producer sets it.
 */
package app.callback;

import error.ErrorInfo;

public interface DataCallback {

    void onResult(DataResult dataResult);

    void onFailure(ErrorInfo error);

    class DataResult {
        public byte[] data;
        public int code = -2;
        public String message;
    }
}

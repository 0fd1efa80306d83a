/*
 * Callback that receives either a ByteResult wrapping a byte array or a Throwable.
 */
package app.callback;

import androidx.annotation.NonNull;

public interface ByteCallback {
    void onSuccess(@NonNull ByteResult fileResult);

    void onError(Throwable throwable);

    class ByteResult {
        public byte[] data;
    }
}

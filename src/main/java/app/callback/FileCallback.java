/*
 * Callback with a begin signal, a success carrying a FileResult (a byte array plus a list of
 * files), and failure with an Exception.
 */
package app.callback;

import androidx.annotation.NonNull;

import java.io.File;
import java.util.List;

public interface FileCallback {

    void onBegin();

    void onSuccess(@NonNull FileResult fileResult);

    void onFailure(Exception e);

    class FileResult {

        public byte[] data;
        public List<File> files;
    }
}

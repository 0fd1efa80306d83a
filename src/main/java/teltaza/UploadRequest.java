/*
 * An upload request that gathers files and an optional callback, which MultipartUploadThread calls
 * with the response body.
 */
package teltaza;

import android.content.Context;

import com.anbase.downup.uploads.FileWrapper;

public class UploadRequest extends com.anbase.downup.trans.TransRequest{

    public interface ResultCallback{

        void onResult(String result);
    }

    public ResultCallback resultCallback;


    public UploadRequest(Context ctx, String url) {
        super(ctx, url, 1);
    }

    /**
     * The key and display name are passed to FileWrapper in swapped order: name first, then key.
     */
    public void addFile(String filePath,String fileNameKey,String fileName,String mimeType) {
        this.files.add(new FileWrapper(filePath,fileName,fileNameKey,mimeType));
    }


    public void setResultCallback(ResultCallback resultCallback) {
        this.resultCallback = resultCallback;
    }
}

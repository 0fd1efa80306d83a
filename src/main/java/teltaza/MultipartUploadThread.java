/*
 * Streams a multipart/form-data upload over an already open connection. addRequestHeaders
 * announces the boundary, then transferData writes each form parameter, then each file part with
 * its bytes, then the closing boundary, and reads the response only after the whole body is sent.
 * File streaming adds to transRequest.uploadedBytes and reports progress after every chunk, with
 * totalBytes set beforehand so progress has a total to measure against.
 */
package teltaza;

import android.content.Context;
import android.util.Pair;

import com.anbase.downup.FLog;
import com.anbase.downup.HttpConnection;
import com.anbase.downup.HttpRequest;
import com.anbase.downup.StreamUtils;
import com.anbase.downup.trans.TransManager;
import com.anbase.downup.trans.TransRequest;
import com.anbase.downup.trans.TransThread;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.List;

public class MultipartUploadThread extends TransThread {

    /**
     * The buffer size used to stream the data
     */
    public static final int BUFFER_SIZE = 4096;


    public MultipartUploadThread(Context context, TransManager manager, TransRequest request) {
        super(context, manager, request);
    }

    @Override
    public void addRequestHeaders(TransCallback cb, HttpRequest request) throws UnsupportedEncodingException {
        // With no files the connection is asked to close after the exchange; with one or more it
        // is asked to stay open.
        if(request.getTransRequest().files.size()<1){
            request.setHeader("Connection", "close");
        }else{
            request.setHeader("Connection", "Keep-Alive");
        }
        request.setHeader("ENCTYPE", "multipart/form-data");
        // The body parts are separated by transRequest.boundaryBytes; a receiver splits the body
        // using the boundary named in this header.
        request.setHeader("Content-Type", "multipart/form-data; boundary=" + transRequest.boundary);
    }

    @Override
    public void transferData(TransInfo downloadInfo, TransCallback cb, HttpConnection con) throws StopRequestException, IOException, RetryException {
        OutputStream out = con.getOutputStream();
        // Order matters: parameters, then files, then the end boundary; the response code is only
        // read once the full body has been written.
        writeParams(out);
        writeFiles(out, downloadInfo, cb);
        byte[] end = transRequest.getEndBoundaryBytes();
        out.write(end, 0, end.length);
        handleResponse(con);
    }

    /**
     * 写入头部参数
     */
    public final void writeParams(OutputStream out) throws IOException {
        List<Pair<String,String>> params = transRequest.getParams();
        byte[] boundary = transRequest.boundaryBytes;
        // With no parameters, nothing is written, not even a boundary, so the body starts directly
        // with the first file part.
        if(params.isEmpty()){
            return;
        }
        for (Pair<String,String> pair:params) {
            out.write(boundary, 0, boundary.length);
            byte[] headers = transRequest.buildParamPart(pair.first,pair.second);
            out.write(headers, 0, headers.length);
        }
    }

    /**
     * 写入上传文件
     */
    public final void writeFiles(final OutputStream out, final TransInfo downloadInfo, final TransCallback cb) throws IOException, StopRequestException {
        final List<com.anbase.downup.uploads.FileWrapper> fileWrappers = transRequest.files;
        final byte[] boundary = transRequest.boundaryBytes;
        // Sums the lengths of all files before any are sent; uploadedBytes is not reset here and
        // keeps growing across every file in the list.
        final long total = totalFileSize(fileWrappers);
        transRequest.totalBytes = total;
        transRequest.totalBytes = total;
        for(final com.anbase.downup.uploads.FileWrapper wrapper:fileWrappers){
            out.write(boundary, 0, boundary.length);
            final byte[] headers = wrapper.getHeaderBytes();
            out.write(headers, 0, headers.length);
            InputStream in = wrapper.openStream();
            byte[] buffer = new byte[BUFFER_SIZE];
            int read;
            try {
                // A read of zero or less ends the loop; at end of stream read returns -1. Each
                // pass writes at most BUFFER_SIZE bytes.
                while( (read = in.read(buffer, 0, BUFFER_SIZE))>0){
                    out.write(buffer, 0, read);
                    transRequest.uploadedBytes += read;
                    reportProgress(transRequest, cb);
                    if (read > 0) {
                        downloadInfo.gotData = true;
                    }
                    FLog.d("TransManager", "upload " + transRequest.uploadedBytes + " for " + transRequest.url);
                    checkPausedOrCanceled();
                }
            } finally {
                // Runs even when a write or checkPausedOrCanceled throws, so the file stream is
                // closed on every exit path.
                closeQuietly(in);
            }
        }
    }

    /**
     * 此处返回结果需要处理业务，在这里处理
     */
    public final void handleResponse(HttpConnection con) throws IOException, StopRequestException {
        int status = con.getResponseCode();
        switch (status){
            // 206 and 200 are both treated as success; the cast requires the request to be an
            // UploadRequest, and the response body is read only when a result callback is set.
            case 206:
            case 200:
                UploadRequest uploadRequest = (UploadRequest) this.transRequest;
                if(uploadRequest.resultCallback!=null){
                    String result = StreamUtils.readString(con.getInputStream());
                    uploadRequest.resultCallback.onResult(result);
                }
                break;
            default:
                // Any other status, including other 2xx codes and redirects, stops the request
                // with that status in the message.
                throw new StopRequestException(status, "http error " + status);
        }
    }

    /**
     * Close the Closeable, ignore any error
     */
    public final void closeQuietly(final InputStream s){
        if(s==null)
            return;
        try{
            s.close();
        }catch (Exception e){

        }
    }

    /**
     * Returns 0 for an empty list; lengths are added into a long, so large files do not overflow
     * an int total.
     */
    public final long totalFileSize(final List<com.anbase.downup.uploads.FileWrapper> fileWrappers){
        long all = 0;
        for (com.anbase.downup.uploads.FileWrapper fw:fileWrappers) {
            all+= fw.getLength();
        }
        return all;
    }

}

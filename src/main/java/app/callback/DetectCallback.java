/*
 * Listener for a detection flow: camera info, each detected byte array with its DetectResultBean,
 * step messages as strings, and errors as Throwables.
 */
package app.callback;

import androidx.annotation.Nullable;

import com.didi.safety.onesdk.callback.OneSdkCameraInfo;
import com.didichuxing.alphaonesdk.databean.DetectResultBean;

public interface DetectCallback {

    void onCameraInfo(OneSdkCameraInfo cameraInfo);

    @Nullable
    void onDetected(byte[] data, DetectResultBean detectResultBean);

    void onMessage(String step);

    void onError(Throwable e);
}

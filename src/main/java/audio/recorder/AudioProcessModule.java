/*
 * Base class for recorder modules. The final, synchronized start and stop methods call the
 * subclass's doStart or doStop only when the started flag calls for a change. The flag takes
 * doStart's return value, so isRunning reports false after a failed start. onAttach stores the
 * error listener that notifyError later calls, and setPauseListener keeps a pause listener in a
 * public field.
 */
package audio.recorder;

import com.didi.sdk.audiorecorder.helper.recorder.modules.DefaultPcmRecorder;

import java.util.concurrent.atomic.AtomicBoolean;

import logging.LogUtil;

public abstract class AudioProcessModule implements PcmProvider.PcmSource, PcmProvider.PcmListener {

    /**
     * 日志前缀
     */
    public final String logTag = "AudioProcessModule(" + this + ") -> ";

    /**
     * 是否启动
     */
    public AtomicBoolean started = new AtomicBoolean(false);
    public AudioRecorder.PauseListener pauseListener;
    public AudioRecorder.ErrorListener errorListener;

    /**
     * 启动模块
     */
    @Override
    public final synchronized void start() {
        LogUtil.log(logTag + "start -> mIsStarted = " + started.get());
        if (!started.get()) {
            LogUtil.log(logTag + "start -> performStart");
            // If doStart returns false, started stays false, so a later start() calls doStart
            // again.
            boolean isSuccess = doStart();
            LogUtil.log(logTag + "start -> performStart2");
            started.set(isSuccess);
            LogUtil.log(logTag + "start -> mIsStarted = " + started.get());
        }
    }

    /**
     * 停止模块
     */
    @Override
    public final synchronized void stop() {
        LogUtil.log(logTag + "stop -> mIsStarted = " + started.get());
        if (started.get()) {
            // The flag is cleared before doStop runs, so it is already false even if doStop
            // throws.
            started.set(false);
            LogUtil.log(logTag + "stop -> mIsStarted = " + started.get());
            LogUtil.log(logTag + "stop -> performStop");
            doStop();
            LogUtil.log(logTag + "stop -> performStop2");
        }
    }

    @Override
    public final void onAttach(AudioRecorder.ErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    /**
     * 模块当前的运行状态
     */
    @Override
    public final synchronized boolean isRunning() {
        boolean isStarted = started.get();
        if (DefaultPcmRecorder.DEBUG) {
            LogUtil.log(logTag + "isStarted: " + isStarted);
        }
        return isStarted;
    }

    public void notifyError(int error) {
        // Copying the field into a local keeps the null check and the call on the same listener
        // even if onAttach replaces it in between.
        AudioRecorder.ErrorListener listener = this.errorListener;
        if (listener != null) {
            listener.onError(error);
        }
    }

    /**
     * 执行stop逻辑
     */
    public abstract void doStop();

    /**
     * 执行start逻辑
     *
     * @return true为启动成功
     */
    public abstract boolean doStart();

    public final void setPauseListener(AudioRecorder.PauseListener pauseListener) {
        this.pauseListener = pauseListener;
    }

}

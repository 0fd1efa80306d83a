/*
 * Defines the recorder controls (active check, pause, resume, reset, release) and the callback
 * types they work with. AudioProcessModule calls ErrorListener from notifyError and stores a
 * PauseListener. ListenerRegistry.setPcm16kSink takes a PcmProvider.Pcm16kSink.
 */
package audio.recorder;

import com.didi.sdk.audiorecorder.model.RecordResult;

public interface AudioRecorder {

    public interface LifecycleListener {

        void onStart();

        void onPause();

        void onResume();

        void onStop();
    }

    /**
     * Extends LifecycleListener, so a PCM data consumer also receives start, pause, resume and
     * stop events.
     */
    public interface PcmDataListener extends LifecycleListener {
        void onPcmData(byte[] data, int len, int start);

    }

    /**
     * Info and status listeners are added, while the error reporter and the 16k PCM sink are set.
     */
    public interface ListenerRegistry {

        void addInfoListener(InfoListener onInfoListener);

        void setErrorReporter(ErrorReporter errorReporter);

        void addStatusListener(StatusListener statusListener);

        void setPcm16kSink(PcmProvider.Pcm16kSink pcm16kSink);
    }

    public interface InfoListener {

        void onInfo(String date);

        void onDebug(String date);

    }

    public interface ResultListener {

        void onResult(RecordResult result);

        void onFailure(String errMsg);

    }

    public interface ErrorListener {

        void onError(int errCode);

    }

    public interface ReleaseAction {

        void onReleased();

    }

    public interface ErrorReporter {

        void report(int errCode);

    }

    public interface PauseListener {
        void onStateChanged(boolean pause);
    }

    public interface StatusListener {

        void onStatus(String status);

        void onStatusDetail(String detail);
    }

    void setErrorListener(ErrorListener errListener);

    boolean isActive();

    void release();

    void pause();

    void resume();

    void reset();

    void setPauseListener(PauseListener pauseListener);

    void addLifecycleListener(LifecycleListener recorderLifecycleListener);
}

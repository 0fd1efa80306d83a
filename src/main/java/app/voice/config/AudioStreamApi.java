/*
 * Defines audio callback contracts: a source takes written frames and passes them to registered
 * chunk listeners, plus error and start callbacks.
 */
package app.voice.config;

public interface AudioStreamApi {
    int frameSize = 320;

    interface AudioChunkListener {
        void onAudioData(byte[] audioBuffer, int length);
    }

    interface AudioSource {
        /**
         * Interface fields are implicitly static final, so both frameSize arrays are single
         * instances shared by every AudioSource.
         */
        byte[] inputBuffer = new byte[frameSize];
        byte[] outputBuffer = new byte[frameSize];

        public void addListener(
                AudioChunkListener listener
        );

        public void removeListener(
                AudioChunkListener listener
        );

        //添加数据输入方法
        public void write(
                byte[] buffer,
                int length
        );
    }

    interface ErrorListener {
        public void onError(int src, String msg);
    }

    interface StartCallback {
        public void onStart(
                ErrorListener errorListener
        );
    }

}

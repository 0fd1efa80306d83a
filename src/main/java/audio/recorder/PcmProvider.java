/*
 * Groups the contracts for moving PCM audio. A PcmSource is started and stopped, and a PcmListener
 * receives an error listener on attach; AudioProcessModule implements both. FileSink manages the
 * audio file being written, ChunkHandler pushes raw bytes into a ChunkSink, and the Pcm16k
 * provider, sink, receiver host and receiver come in attach and detach pairs for 16k data.
 */
package audio.recorder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;

public interface PcmProvider {

    interface PcmListener {

        void onAttach(AudioRecorder.ErrorListener errorListener);
    }
    /**
     * PCM数据源
     */
    interface PcmSource {

        void start();

        void stop();

        boolean isRunning();

    }

    /**
     * PCM数据源宿主
     */
    interface PcmSourceHost {

        void onFile(FileSink fileSink);

        void onDone();

    }

    interface FileAdder {

        void addFile(File audioFile);

    }

    /**
     * PCM文件写入器
     */
    interface FileSink extends FileAdder {

        /**
         * 得到此时正在写入的音频文件，若没有则返回null
         */
        @Nullable
        File currentFile();

        /**
         * Annotated non-null, unlike currentFile, so callers can use the result without a check.
         */
        @NonNull
        File newFile();

        /**
         * Accepts null, which matches what currentFile may return.
         */
        boolean commit(@Nullable File file);

        void discard(File file);

    }

    /**
     * PCM真实数据写入器
     */
    interface ChunkSink {

        void write(byte[] data, int len);

    }

    /**
     * PCM数据处理器
     */
    interface ChunkHandler {

        void handle(ChunkSink sink);

    }

    interface Pcm16kProvider {

        void onProviderAttach(Pcm16kSink sink);

        void onProviderDetach(Pcm16kSink sink);
    }

    interface Pcm16kSink {

        void onPcm16kFeed(byte[] pcmData, int len);

        void setPcm16kProvider(Pcm16kProvider provider);
    }

    interface ReceiverHost {

        void attachReceiver(Pcm16kReceiver receiver);

        void detachReceiver(Pcm16kReceiver receiver);
    }

    interface Pcm16kReceiver {

        void receive(byte[] data, int len);
    }

}

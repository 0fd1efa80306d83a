/*
 * Supplies PCM recorders: each createRecorder call returns a new DefaultPcmRecorder instance.
 */
package audio.recorder;

import com.didi.sdk.audiorecorder.helper.recorder.modules.DefaultPcmRecorder;
import com.didi.sdk.audiorecorder.helper.recorder.modules.PcmRecorder;

import config.AudioConfig;

public class RecorderFactory {

    public PcmRecorder createRecorder(AudioConfig audioConfig) {
        return new DefaultPcmRecorder();
    }
}

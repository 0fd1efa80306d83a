/*
 * Holds local engine library names, the shared C++ library name and a sample rate constant.
 */
package app.voice.config;

public interface EngineConfig {

    String dnnVadEngine = "DDLocalDnnVAD";
    String compressionEngine = "DDLocalCompression";
    String algEngine = "DDLocalALG";
    String wakeEngine = "DDLocalWAKE";
    String offlineAsrEngine = "DDLocalOfflineAsr";
    String cppSharedLib = "c++_shared";

    int sampleRate = 32000;
}

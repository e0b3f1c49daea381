/*
 * Carries six audio settings as public final fields, fixed at construction. Nothing here checks
 * them, so loggingThreshold and the flags hold whatever the caller passes.
 */
package engine;

/** Audio-stream settings from the developer options, handed to NativeAudioStreams at engine start. */
public final class AudioOptions {
    public final boolean logging;
    public final int loggingThreshold;
    public final boolean acousticEchoCanceler;
    public final boolean noiseSuppressor;
    public final boolean automaticGainControl;
    public final boolean oboeQuirksManager;

    public AudioOptions(boolean logging, int loggingThreshold, boolean acousticEchoCanceler, boolean noiseSuppressor, boolean automaticGainControl, boolean oboeQuirksManager) {
        this.logging = logging;
        this.loggingThreshold = loggingThreshold;
        this.acousticEchoCanceler = acousticEchoCanceler;
        this.noiseSuppressor = noiseSuppressor;
        this.automaticGainControl = automaticGainControl;
        this.oboeQuirksManager = oboeQuirksManager;
    }

    @Override
    public String toString() {
        // The three audio-effect flags are shortened to aec, ns and agc so the log line stays
        // short; the other fields keep their field names.
        return "AudioOptions(logging=" + logging + ", loggingThreshold=" + loggingThreshold + ", aec=" + acousticEchoCanceler
                + ", ns=" + noiseSuppressor + ", agc=" + automaticGainControl + ", oboeQuirksManager=" + oboeQuirksManager + ")";
    }
}

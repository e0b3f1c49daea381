// Stand-in for the voice engine's audio stream settings (Oboe, echo canceller, AGC, noise suppressor).
package com.telvafen.vce.audio;

public final class NativeAudioStreams {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public boolean logging;
        public int loggingThreshold;
        public boolean acousticEchoCanceler;
        public boolean noiseSuppressor;
        public boolean automaticGainControl;
        public boolean oboeQuirksManager;

        public void setLogging(boolean on) {
            logging = on;
        }

        public void setLoggingThreshold(int threshold) {
            loggingThreshold = threshold;
        }

        public void setAcousticEchoCanceler(boolean on) {
            acousticEchoCanceler = on;
        }

        public void setNoiseSuppressor(boolean on) {
            noiseSuppressor = on;
        }

        public void setAutomaticGainControl(boolean on) {
            automaticGainControl = on;
        }

        public void enableOboeQuirksManager(boolean on) {
            oboeQuirksManager = on;
        }
    }
}

package app.recording;

/** The recorder's output format; the ordinal picks the MediaRecorder format, encoder and file extension. */
public enum AudioFormat {
    AAC_ADTS,
    AMR_WB,
    AMR_NB,
    MP4_ACC,
    OGG_OPUS
}

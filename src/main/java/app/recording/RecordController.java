package app.recording;

/** Call recording (RecordController2). */
public interface RecordController {
    java.io.File getRecordFile();
}

/*
 * Callable for RecordController2, selected by kind. Kind 0 prepares an empty record file and
 * returns it. Any other kind stops the audio recorder and returns stopRecording's boolean.
 * RecorderActionMapper runs kind 0 on io before a start, and the other kind on the single
 * scheduler for stop actions.
 */
package app.recording;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.Callable;
import le.Intrinsics;

public final class RecordingFileCallable implements Callable {
    public final int kind;
    public final RecordController2 controller;

    public RecordingFileCallable(RecordController2 controller, int kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final Object call() throws IOException {
        switch (this.kind) {
            case 0: {
                RecordController2 recordController = this.controller;
                Intrinsics.checkNotNullParameter(recordController, "this$0");
                File recordFile = recordController.getRecordFile();
                // A leftover file from an earlier recording is deleted first, so createNewFile
                // makes a fresh empty one. createNewFile throws IOException when, for example, the
                // parent directory is missing.
                if (recordFile.exists()) {
                    recordFile.delete();
                }
                recordFile.createNewFile();
                return recordFile;
            }
            default: {
                RecordController2 recordController = this.controller;
                Intrinsics.checkNotNullParameter(recordController, "this$0");
                // Casts the controller's recorder to AudioRecorderImpl to reach stopRecording.
                return ((AudioRecorderImpl) recordController.audioRecorder).stopRecording();
            }
        }
    }
}

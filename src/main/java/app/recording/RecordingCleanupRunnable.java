/*
 * RxJava Action for RecordController2, selected by kind. Kind 0 deletes the controller's record
 * file. Any other kind only logs at Warning that the recorded file was invalid and removed.
 * RecorderActionMapper kind 1 runs kind 0 on the io scheduler.
 */
package app.recording;

import com.telvafen.sipphone.Logger;
import app.core2.LogLevel;
import le.Intrinsics;
import io.reactivex.rxjava3.functions.Action;

public final class RecordingCleanupRunnable implements Action {
    public final int kind;
    public final RecordController2 controller;

    public RecordingCleanupRunnable(RecordController2 controller, int kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                RecordController2 recordController = this.controller;
                Intrinsics.checkNotNullParameter(recordController, "this$0");
                // File.delete() returns false instead of throwing when the file is missing, and
                // that result is ignored here.
                recordController.getRecordFile().delete();
                return;
            }
            // This branch only writes a log line and touches no file.
            default: {
                RecordController2 recordController = this.controller;
                Intrinsics.checkNotNullParameter(recordController, "this$0");
                String tag = RecordController2.TAG;
                LogLevel logLevel = LogLevel.Warning;
                Logger logger = recordController.log;
                if (logger.level.compareTo(logLevel) <= 0) {
                    logger.sink.log(logLevel, tag, "recorded file is not valid - removed");
                }
                return;
            }
        }
    }
}

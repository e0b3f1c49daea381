/*
 * MediaRecorder error callback for AudioRecorderImpl. It logs the error code at Error level, then
 * stops and releases the recording through stopRecording, which moves the state back to None.
 */
package app.recording;

import android.media.MediaRecorder;
import com.telvafen.sipphone.Logger;
import app.core2.LogLevel;
import app.core2.ValueUtils;
import le.Intrinsics;

public final class RecorderErrorListener implements MediaRecorder.OnErrorListener {
    public final AudioRecorderImpl owner;

    public RecorderErrorListener(AudioRecorderImpl audioRecorderImpl) {
        this.owner = audioRecorderImpl;
    }

    @Override
    public final void onError(MediaRecorder mediaRecorder, int what, int extra) {
        AudioRecorderImpl audioRecorderImpl = this.owner;
        Intrinsics.checkNotNullParameter(audioRecorderImpl, "this$0");
        Intrinsics.checkNotNullParameter(mediaRecorder, "<anonymous parameter 0>");
        LogLevel logLevel = LogLevel.Error;
        Logger logger = audioRecorderImpl.log;
        if (logger.level.compareTo(logLevel) <= 0) {
            // Codes 1 and 100 are logged by name. Any other code is wrapped by ValueUtils between
            // UNKNOWN[ and ], and extra is appended raw.
            String message = "error what=" + (what != 1 ? what != 100 ? ValueUtils.concatIntStringString(what, "UNKNOWN[", "]") : "SERVER_DIED" : "ERROR_UNKNOWN") + ", extra=" + extra;
            logger.sink.log(logLevel, AudioRecorderImpl.TAG, message);
        }
        // Called even when logging is off, so an error always ends the recording.
        audioRecorderImpl.stopRecording();
    }
}

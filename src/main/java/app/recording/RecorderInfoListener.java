/*
 * MediaRecorder info callback for AudioRecorderImpl. It logs the info code at Warning level and
 * then calls stopRecording for every info event, not only the size and duration limits it names.
 */
package app.recording;

import android.media.MediaRecorder;
import com.telvafen.sipphone.Logger;
import app.core2.LogLevel;
import app.core2.ValueUtils;
import le.Intrinsics;

public final class RecorderInfoListener implements MediaRecorder.OnInfoListener {
    public final AudioRecorderImpl owner;

    public RecorderInfoListener(AudioRecorderImpl audioRecorderImpl) {
        this.owner = audioRecorderImpl;
    }

    @Override
    public final void onInfo(MediaRecorder mediaRecorder, int what, int extra) {
        AudioRecorderImpl audioRecorderImpl = this.owner;
        Intrinsics.checkNotNullParameter(audioRecorderImpl, "this$0");
        Intrinsics.checkNotNullParameter(mediaRecorder, "<anonymous parameter 0>");
        LogLevel logLevel = LogLevel.Warning;
        Logger logger = audioRecorderImpl.log;
        if (logger.level.compareTo(logLevel) <= 0) {
            String str = AudioRecorderImpl.TAG;
            StringBuilder sb = new StringBuilder("info what=");
            // Codes 1, 800 and 801 are logged by name, and any other code is wrapped by ValueUtils
            // between UNKNOWN[ and ].
            sb.append(what != 1 ? what != 800 ? what != 801 ? ValueUtils.concatIntStringString(what, "UNKNOWN[", "]") : "MAX_FILESIZE_REACHED" : "MAX_DURATION_REACHED" : "INFO_UNKNOWN");
            sb.append(", extra=");
            sb.append(extra);
            logger.sink.log(logLevel, str, sb.toString());
        }
        // stopRecording returns early when the state is already None, so an info event after a
        // stop has no further effect.
        audioRecorderImpl.stopRecording();
    }
}

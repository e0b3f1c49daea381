package app.voicemail;

import android.net.Uri;

import io.reactivex.rxjava3.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Stream functions of the voicemail screen the minifier gathered: a downloaded file as the Uri the
 * player opens, and the latest row of each voicemail joined back into one list.
 */
public final class PendingCallback implements Function {
    public static final PendingCallback fileResultMapper = new PendingCallback(0);
    public static final PendingCallback listCombiner = new PendingCallback(1);
    public final int classId;

    public PendingCallback(int classId) {
        this.classId = classId;
    }

    @Override
    public Object apply(Object value) {
        switch (classId) {
            case 0:
                return Uri.fromFile((File) value);
            default:
                return new ArrayList(Arrays.asList((Object[]) value));
        }
    }
}

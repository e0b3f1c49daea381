package app.core2;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Stores the time of the newest voicemail the user has seen in the profile's preferences. */
public final class VmailTimestampEditor extends Lambda implements Function1 {
    public final long timestamp;

    public VmailTimestampEditor(long timestamp) {
        super(1);
        this.timestamp = timestamp;
    }

    @Override
    public Object invoke(Object editor) {
        ((SharedPreferences.Editor) editor).putLong("profile.lastViewedVmailTimeStamp", this.timestamp);
        return Unit.INSTANCE;
    }
}

/*
 * Formats status values as display text, with one format per kind: push subscriptions, WorkManager
 * entries and contact sync statistics. A further kind only checks its argument and returns null.
 * Other classes share the three static instances; for example, DevUiStreamHandler uses
 * STOP_REASON_TEXT for the scheduled task list, and DevServiceHub builds its own kind 3 instance.
 */
package app.dev;

import com.telvafen.myphone.MyPhoneWorker;
import com.telvafen.myphone.proto.PushSubscription;

import app.contacts.sync.SyncStat;
import app.core2.ValueUtils;
import app.dispatch5.MapDialerKeysToSettings;
import app.names.ContactNames;
import app.push.DateTimeUtils;
import app.util.ConferenceHashing;
import androidx.work.WorkInfo;
import le.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

public final class StatusTextFormatter extends Lambda implements Function1 {
    public static final StatusTextFormatter SUBSCRIPTION_SUMMARY = new StatusTextFormatter(1, 0);
    public static final StatusTextFormatter STOP_REASON_TEXT = new StatusTextFormatter(1, 1);
    public static final StatusTextFormatter STATS_TEXT = new StatusTextFormatter(1, 2);
    public final int kind;

    public StatusTextFormatter(int i, int i2) {
        // i is the Kotlin Lambda arity; every instance here uses 1, which matches invoke's single
        // argument.
        super(i);
        this.kind = i2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Produces "(type) address at time", where the time is the subscription's last
                // activity formatted through DateTimeUtils.
                return "(" + ((PushSubscription) obj).getEndpoint().getType() + ") " + ((PushSubscription) obj).getEndpoint().getAddress() + " at " + DateTimeUtils.formatDateTime(DateTimeUtils.toZonedDateTime(((PushSubscription) obj).getLastActivity()));
            case 1:
                WorkInfo workEntry = (WorkInfo) obj;
                String tag = MyPhoneWorker.tag;
                String nameFor = workEntry.getTags().toString();
                int i = workEntry.getStopReason();
                // Stop reason codes 1 to 15 map to names: for example, 3 gives "TIMEOUT" and 13
                // gives "USER". A code of 0, a negative code or any code above 15 gives the empty
                // string.
                String str = i != 1 ? i != 2 ? i != 3 ? i != 4 ? i != 5 ? i != 6 ? i != 7 ? i != 8 ? i != 9 ? i != 10 ? i != 11 ? i != 12 ? i != 13 ? i != 14 ? i != 15 ? "" : "ESTIMATED_APP_LAUNCH_TIME_CHANGED" : "SYSTEM_PROCESSING" : "USER" : "APP_STANDBY" : "BACKGROUND_RESTRICTION" : "QUOTA" : "CONSTRAINT_STORAGE_NOT_LOW" : "CONSTRAINT_DEVICE_IDLE" : "CONSTRAINT_CONNECTIVITY" : "CONSTRAINT_CHARGING" : "CONSTRAINT_BATTERY_NOT_LOW" : "DEVICE_STATE" : "TIMEOUT" : "PREEMPT" : "CANCELLED_BY_APP";
                // The suffix is added only for a named reason; otherwise the line ends right after
                // "attempts".
                if (str.length() > 0) {
                    str = ValueUtils.concatThreeStrings(" (stop reason: ", str, ")");
                }
                return nameFor + " " + workEntry.getState() + ", " + workEntry.getRunAttemptCount() + " attempts" + str;
            case 2:
                SyncStat syncStat = (SyncStat) obj;
                Intrinsics.e(syncStat, "st");
                long j = syncStat.startTimestamp;
                String formatDateTime;
                // A start timestamp of 0 or below prints "Unknown"; a positive one is formatted as
                // a UTC date-time.
                if (j > 0) {
                    DateTimeFormatter dateTimeFormatter = DateTimeUtils.timeFormatter;
                    formatDateTime = DateTimeUtils.formatDateTime(ZonedDateTime.ofInstant(Instant.ofEpochMilli(j), ZoneOffset.UTC));
                } else {
                    formatDateTime = "Unknown";
                }
                long j2 = syncStat.lastTimestamp;
                // Elapsed time uses integer division. With start 1000 and last 3500, the
                // difference is 2500 ms and the text reads "took 2 s". With last 1400, the
                // difference is 400 ms, j4 is 0, and the text reads "took 400 ms". A last
                // timestamp of 0 or below prints "Unknown".
                long j3 = j2 - j;
                long j4 = j3 / 1000;
                return "\n" + formatDateTime + ", " + (j2 > 0 ? j4 > 0 ? "took " + j4 + " s" : "took " + j3 + " ms" : "Unknown") + ", " + syncStat.status + "\nandroid: " + syncStat.androidContactCount + ", 3cx: " + syncStat.tcxContactCount + ", inserted: " + syncStat.insertCount + ", deleted: " + syncStat.deleteCount;
            default:
                // Kind 3 and any other unlisted kind check the argument and return null.
                Intrinsics.e((MapDialerKeysToSettings) obj, "it");
                return null;
        }
    }
}

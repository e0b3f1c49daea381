/*
 * Stateless static helpers in one abstract class. They cover int id equality and text, RxBinding
 * event streams, notification channel names and copies, contacts sync requests, and thin calls
 * into Room, OkHttp, Kotlin ranges and kotlinx.serialization. Each helper passes its arguments
 * straight to the platform or a library and keeps nothing between calls.
 */
package app.worker;

import android.accounts.Account;
import android.content.ContentResolver;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.core.app.NotificationChannelCompat;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.core2.LogLevel;
import com.jakewharton.rxbinding4.view.RxView;
import com.jakewharton.rxbinding4.widget.RxCompoundButton;
import com.jakewharton.rxbinding4.widget.RxTextView;
import com.telvafen.sipphone.Logger;

import io.reactivex.rxjava3.core.Observable;

import kotlin.Unit;
import kotlin.internal.ProgressionUtilKt;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonKt;

import okhttp3.MediaType;

/**
 * A class the minifier merged: the empty base of small state and DSL-proxy classes, and static
 * helpers (conference-id equality and text, view event streams, notification channels, sync).
 */
public abstract class IdEquality {

    // --- conference ids (an int value class) ---

    public static boolean areEqual(int first, int second) {
        // Ids here are plain ints, so equality is a value comparison. The four variants below give
        // the same result for the same pair.
        return first == second;
    }

    public static boolean equalsId(int first, int second) { return first == second; }

    public static boolean idEquals(int first, int second) { return first == second; }

    public static boolean isEqual(int first, int second) { return first == second; }

    public static boolean isSameId(int first, int second) { return first == second; }

    public static String idToString(int id) {
        // For example, 42 gives "ConferenceId(id=42)". The two helpers below return exactly this
        // text.
        return "ConferenceId(id=" + id + ")";
    }

    public static String toIdString(int id) { return idToString(id); }

    public static String toDisplayString(int id) { return idToString(id); }

    // --- view events (RxBinding) ---

    public static Observable<Unit> clicks(View view) {
        // RxView.clicks emits one Unit per click and sets the view's click listener while
        // subscribed. observe returns the same kind of stream.
        return RxView.clicks(view);
    }

    public static Observable<Unit> observe(View view) {
        return RxView.clicks(view);
    }

    /** Checked state of a switch or check box, now and on each change. */
    public static Observable<Boolean> changes(CompoundButton view) {
        return RxCompoundButton.checkedChanges(view);
    }

    /** Text of a field, now and on each change. */
    public static Observable<CharSequence> changes(TextView view) {
        return RxTextView.textChanges(view);
    }

    // --- notification channels ---

    public static String importanceName(int importance) {
        // The cases follow NotificationManager's importance constants. Any other value comes back
        // as its number, so 7 gives "7".
        switch (importance) {
            case 0: return "NONE";
            case 1: return "MIN";
            case 2: return "LOW";
            case 3: return "DEFAULT";
            case 4: return "HIGH";
            case 5: return "MAX";
            case -1000: return "UNSPECIFIED";
            default: return String.valueOf(importance);
        }
    }

    /** A builder of the channel's settings under another id. */
    public static NotificationChannelCompat.Builder copyWithId(NotificationChannelCompat channel, String id) {
        // The copy takes the channel's importance, name, description, group, badge, sound with its
        // audio attributes, lights and vibration.
        NotificationChannelCompat.Builder builder = new NotificationChannelCompat.Builder(id, channel.getImportance())
                .setName(channel.getName())
                .setDescription(channel.getDescription())
                .setGroup(channel.getGroup())
                .setShowBadge(channel.canShowBadge())
                .setSound(channel.getSound(), channel.getAudioAttributes())
                .setLightsEnabled(channel.shouldShowLights())
                .setLightColor(channel.getLightColor())
                .setVibrationEnabled(channel.shouldVibrate())
                .setVibrationPattern(channel.getVibrationPattern());
        // setConversationId needs both the parent channel id and the conversation id, so a channel
        // missing either is copied as a plain channel.
        if (channel.getParentChannelId() != null && channel.getConversationId() != null) {
            builder.setConversationId(channel.getParentChannelId(), channel.getConversationId());
        }
        return builder;
    }

    // --- contacts sync ---

    public static void requestSync(Account account, Context context, Bundle extras) {
        // The authority names the contacts provider. The extras are passed on unchanged.
        ContentResolver.requestSync(account, "com.android.contacts", extras);
    }

    /** Asks the system to sync the contacts of the account now. */
    public static void startSync(Account account, Context context, Logger logger) {
        Bundle extras = new Bundle();
        // The manual flag makes the sync manager skip backoff and the user's sync settings, and
        // expedited puts the request ahead of others.
        extras.putBoolean(ContentResolver.SYNC_EXTRAS_MANUAL, true);
        extras.putBoolean(ContentResolver.SYNC_EXTRAS_EXPEDITED, true);
        ContentResolver.requestSync(account, "com.android.contacts", extras);
        // The line is written only when Info is at or past the logger's level in LogLevel's order.
        if (logger.level.compareTo(LogLevel.Info) <= 0) {
            logger.compositeSink.write(LogLevel.Info, "Sync", "contacts sync requested");
        }
    }

    // --- library calls ---

    public static <T extends RoomDatabase> RoomDatabase.Builder<T> databaseBuilder(Context context, String name, Class<T> cls) {
        // The name comes before the class here, while Room takes the class first.
        return Room.databaseBuilder(context, cls, name);
    }

    public static MediaType toMediaType(String type) {
        // OkHttp's MediaType.get throws IllegalArgumentException for a malformed type string.
        return MediaType.get(type);
    }

    public static int lastProgressionElement(int start, int end, int step) {
        // For example, start 1, end 10, step 4 walks 1, 5, 9 and returns 9.
        return ProgressionUtilKt.getProgressionLastElement(start, end, step);
    }

    /** kotlinx Json configured by the builder function. */
    public static kotlinx.serialization.json.Json Json(Function1<? super JsonBuilder, Unit> builder) {
        // The builder function is applied on top of the Json.Default settings.
        return JsonKt.Json(kotlinx.serialization.json.Json.Default, builder);
    }
}

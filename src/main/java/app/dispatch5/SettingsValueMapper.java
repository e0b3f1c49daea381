/*
 * Small RxJava mappers chosen by kind, shared through the static instances, together with one
 * predicate. Kind 0 reports whether an Optional holds a value, and kind 1 whether a ringer mode is
 * not NONE. Kind 2 turns an optional Uri into its string, kind 3 maps an index to an AuthMode, and
 * any other kind turns a number of minutes into a Duration.
 */
package app.dispatch5;

import android.net.Uri;

import java.util.Optional;

import app.session.AuthMode;
import app.common.RingerMode;

import runtime.Intrinsics;

import durations.Duration2;
import kotlin.time.DurationUnit;

import kotlin.collections.CollectionsKt;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

public final class SettingsValueMapper implements Function, Predicate {
    public static final SettingsValueMapper IS_PRESENT = new SettingsValueMapper(0);

    public static final SettingsValueMapper IS_NOT_NONE = new SettingsValueMapper(1);

    public static final SettingsValueMapper URI_TO_STRING = new SettingsValueMapper(2);

    public static final SettingsValueMapper RINGER_MODE_MAPPER = new SettingsValueMapper(3);

    public static final SettingsValueMapper DURATION_MAPPER = new SettingsValueMapper(4);


    public final int kind;

    public SettingsValueMapper(int i) {
        this.kind = i;
    }

    @Override
    public Object apply(Object input) {
        switch (this.kind) {
            case 0:
                Optional it = (Optional) input;
                Intrinsics.e(it, "it");
                return it.isPresent();
            case 1:
                RingerMode it2 = (RingerMode) input;
                Intrinsics.e(it2, "it");
                return it2 != RingerMode.NONE;
            case 2:
                Optional it3 = (Optional) input;
                Intrinsics.e(it3, "it");
                Uri uri = it3.isPresent() ? (Uri) it3.get() : null;
                String uriAsString = uri != null ? uri.toString() : null;
                // An empty Optional yields the empty string rather than null, so null never
                // reaches downstream.
                return uriAsString != null ? uriAsString : "";
            case 3:
                // getOrNull returns null for an index outside VALUES, such as -1 or VALUES.size(),
                // and that case falls back to AuthMode.DEFAULT.
                AuthMode byOrdinal = (AuthMode) CollectionsKt.getOrNull(AuthMode.VALUES, ((Number) input).intValue());
                if (byOrdinal == null) {
                    AuthMode.Companion.getClass();
                    byOrdinal = AuthMode.DEFAULT;
                }
                return byOrdinal;
            default:
                // Any Number is truncated by intValue, so 2.7 minutes counts as 2.
                int minutes = ((Number) input).intValue();
                int i2 = Duration2.STATIC_INIT;
                long delayMilliSeconds = com.bumptech.glide.d_2.O(minutes, DurationUnit.MINUTES);
                ve.Duration durationCheckInterval = new ve.Duration(delayMilliSeconds);
                return durationCheckInterval;
        }
    }

    @Override
    public boolean test(Object input) {
        String it = (String) input;
        Intrinsics.e(it, "it");
        return it.equals("settings.use_telecom_api");
    }

}

/*
 * An Rx Action that runs one of two profile clean-ups, chosen by kind. Kind 0 removes the last
 * selected group keys from the profile's preferences unless the profile is marked disabled. Any
 * other kind deletes the profile's whole preferences file, named by its key, and records the
 * result in profile.disabled. It logs both steps and throws a LocalizedException with the message
 * in the current and the US locale when deletion fails. Running the deletion again after a success
 * only logs a warning.
 */
package app.core2;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;

import app.logging.LogWriter;

import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.hms.R;
import com.telvafen.util.LocalizedException;

import java.util.Arrays;
import java.util.Locale;

import le.Intrinsics;
import io.reactivex.rxjava3.functions.Action;

public final class ProfileDeleter implements Action {

    public final int kind;
    public final Profile profile;

    public ProfileDeleter(Profile profile, int kind) {
        this.kind = kind;
        this.profile = profile;
    }

    @Override
    public final void run() {
        Profile profile = this.profile;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(profile, "this$0");
                // disabled is set by the other branch once the preferences file is deleted, so
                // this branch skips profiles whose preferences are already gone.
                if (!profile.disabled) {
                    SharedPreferences.Editor editor = profile.prefs.edit();
                    Intrinsics.checkNotNullParameter(editor, "$this$editPrefs");
                    editor.remove("profile.lastSelectedGroupId");
                    editor.remove("profile.lastSelectedGroup");
                    // apply changes the in-memory preferences at once and writes to disk in the
                    // background without reporting failure.
                    editor.apply();
                }
                return;
            default:
                {
                    Intrinsics.checkNotNullParameter(profile, "this$0");
                    boolean deleted = profile.disabled;
                    String tag = Profile.TAG;
                    String name = profile.key;
                    Logger log = profile.log;
                    if (deleted) {
                        LogLevel level = LogLevel.Warning;
                        // The message is built and written only when the logger's level is at or
                        // below Warning in the enum order; the same gate guards every log call
                        // here.
                        if (log.level.compareTo(level) <= 0) {
                            String message = ValueUtils.concat3("Profile ", name, " already deleted");
                            log.sink.write(level, tag, message);
                        }
                    } else {
                        LogLevel level = LogLevel.Info;
                        int compareTo = log.level.compareTo(level);
                        LogWriter sink = log.sink;
                        if (compareTo <= 0) {
                            sink.write(level, tag, "Deleting prefs of " + name);
                        }
                        Context context = profile.context;
                        // deleteSharedPreferences returns true on success, so disabled becomes
                        // true only then, and the next run takes the already-deleted branch.
                        profile.disabled = context.deleteSharedPreferences(name);
                        if (log.level.compareTo(level) <= 0) {
                            sink.write(level, tag, "prefs deleted = " + profile.disabled);
                        }
                        if (!profile.disabled) {
                            Object[] args = new Object[0];
                            // This copy of the message uses the user's current locale and becomes
                            // the exception's display text.
                            String string = context.getString(R.string.cannot_delete_profile_data, Arrays.copyOf(args, 0));
                            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                            int flags = LocalizedException.DEFAULT_ERROR_CODE;
                            Object[] argsCopy = Arrays.copyOf(args, 0);
                            // The same message resolved in the US locale
                            Configuration configuration = new Configuration(context.getResources().getConfiguration());
                            configuration.setLocale(Locale.US);
                            Resources resources = context.createConfigurationContext(configuration).getResources();
                            String usMessage = w.c_2.f(argsCopy, argsCopy.length, resources, R.string.cannot_delete_profile_data,
                                    "getString(...)");
                            // The exception carries both texts and no cause.
                            throw new LocalizedException(string, usMessage, null);
                        }
                    }
                    return;
                }
        }
    }
}

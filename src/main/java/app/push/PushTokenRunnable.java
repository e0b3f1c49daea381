/*
 * A completion action that stores a new push token in a profile and logs it, with the order of
 * steps and the message chosen by kind. Kind 0 logs a fixed message first and then edits the
 * profile. Any other kind edits first and then logs a truncated copy of the token. Both branches
 * read the updater's token provider and Logger and write the token through profile.edit with the
 * same editor object.
 */
package app.push;

import app.common.TextUtils2;
import app.core2.LogLevel;
import app.core2.Profile;
import app.core2.ValueUtils;
import app.dispatch3.HuaweiTokenProvider;

import com.telvafen.sipphone.Logger;

import le.Intrinsics;

public final class PushTokenRunnable implements io.reactivex.rxjava3.functions.Action {
    public final int kind;
    public final FcmTokenUpdater owner;
    public final Profile profile;
    public final String newToken;

    public PushTokenRunnable(FcmTokenUpdater fcmTokenUpdater, Profile profile, String newToken, int kind) {
        this.kind = kind;
        this.owner = fcmTokenUpdater;
        this.profile = profile;
        this.newToken = newToken;
    }

    public final void run() {
        // The two branches differ only in step order and message text. Both write the same token
        // in the same way.
        switch (this.kind) {
            case 0:
                FcmTokenUpdater fcmTokenUpdater = this.owner;
                Intrinsics.e(fcmTokenUpdater, "this$0");
                Profile profile2 = this.profile;
                Intrinsics.e(profile2, "$profile");
                String str = this.newToken;
                Intrinsics.e(str, "$newToken");
                LogLevel logLevel = LogLevel.Info;
                Logger logger = fcmTokenUpdater.log;
                // Logs only when the updater's logger level is at or below Info in enum order.
                // This message does not include the token.
                if (logger.level.compareTo(logLevel) <= 0) {
                    String tag = FcmTokenUpdater.TAG;
                    logger.compositeSink.log(logLevel, tag, "the new PUSH token is registered and saved");
                }
                ((HuaweiTokenProvider) fcmTokenUpdater.pushTokenProvider).getClass();
                profile2.edit(new androidx.navigation.fragment.k_2(str, 4));
                return;
            default:
                FcmTokenUpdater fcmTokenUpdater2 = this.owner;
                Intrinsics.e(fcmTokenUpdater2, "this$0");
                Profile profile3 = this.profile;
                Intrinsics.e(profile3, "$profile");
                String str2 = this.newToken;
                Intrinsics.e(str2, "$newToken");
                ((HuaweiTokenProvider) fcmTokenUpdater2.pushTokenProvider).getClass();
                profile3.edit(new androidx.navigation.fragment.k_2(str2, 4));
                String tag2 = FcmTokenUpdater.TAG;
                LogLevel logLevel2 = LogLevel.Info;
                Logger logger2 = fcmTokenUpdater2.log;
                if (logger2.level.compareTo(logLevel2) <= 0) {
                    // The token passes through TextUtils2.truncateWithEllipsis before it goes into
                    // the log line. The line is skipped entirely when the logger's level is above
                    // Info, but the profile has already been edited by then.
                    logger2.compositeSink.log(logLevel2, tag2, ValueUtils.concatThreeStrings("new PUSH token ", TextUtils2.truncateWithEllipsis(str2), " is registered and saved to the profile settings"));
                    return;
                }
                return;
        }
    }
}

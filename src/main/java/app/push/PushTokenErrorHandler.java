/*
 * Consumes a push-token update error by logging it at Error level for one profile, with its
 * user-at-server value, profile key and shortened old and new tokens. It does nothing else, so the
 * error ends here and is not rethrown.
 */
package app.push;

import com.telvafen.sipphone.Logger;

import app.common.TextUtils2;

import app.core2.LogLevel;
import app.core2.Profile;

import errors.ExceptionFormatter;

import le.Intrinsics;

import text.StringUtils;

import io.reactivex.rxjava3.functions.Consumer;

public final class PushTokenErrorHandler implements Consumer {
    public final FcmTokenUpdater owner;
    public final Profile profile;
    public final String oldToken;
    public final String newToken;

    /**
     * str is stored as oldToken and task as newToken, so callers must pass the old token before
     * the new one.
     */
    public PushTokenErrorHandler(FcmTokenUpdater owner3, Profile profile, String str, String task) {
        this.owner = owner3;
        this.profile = profile;
        this.oldToken = str;
        this.newToken = task;
    }

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(th, "e");
        Logger log = this.owner.log;
        String tag = FcmTokenUpdater.TAG;
        LogLevel level = LogLevel.Error;
        // All message building, including the token truncation, is skipped unless the logger's
        // threshold admits Error.
        if(log.level.compareTo(level) <= 0) {
            Profile profile2 = this.profile;
            String userAtServer = profile2.getUserAtServer();
            // Both tokens go through truncateWithEllipsis, so the log does not carry them in full
            // form.
            String truncateWithEllipsis = TextUtils2.truncateWithEllipsis(this.oldToken);
            String truncateWithEllipsis2 = TextUtils2.truncateWithEllipsis(this.newToken);
            StringBuilder sb = StringUtils.newBuilder("failed to update PUSH token, profile=", userAtServer, ", profileKey=");
            StringUtils.appendTo(sb, profile2.key, ", old token=", truncateWithEllipsis, ", new token=");
            log.compositeSink.write(level, tag, ExceptionFormatter.format(th, sb.append(truncateWithEllipsis2).toString(), false));
        }
    }
}

/*
 * Serves as an RxJava Function for FcmTokenUpdater, in one of three roles chosen by the kind value
 * fixed at construction. Kind 0 resolves the controller's current connection to a registered
 * Profile as an Optional. Kind 1 builds the registration work for a (Profile, token) pair. Any
 * other kind builds the same work from a (token, Optional profile) pair. When the profile is
 * missing, that last kind logs a warning and returns ed.j.b.
 */
package app.push;

import com.telvafen.sipphone.Logger;

import app.core2.Profile;
import app.core2.LogLevel;

import app.session.MyPhoneConnection;

import app.core.TaskCallable;

import io.reactivex.rxjava3.functions.Function;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.Optional;

public final class RegistrationUpdater implements Function {
    public final int kind;
    public final FcmTokenUpdater owner;

    public RegistrationUpdater(FcmTokenUpdater fcmTokenUpdater, int i9) {
        this.kind = i9;
        this.owner = fcmTokenUpdater;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                Unit unit = (Unit) obj;
                Intrinsics.checkNotNullParameter(unit, "it");
                FcmTokenUpdater fcmTokenUpdater = this.owner;
                MyPhoneConnection connection = fcmTokenUpdater.mfController.getConnection();
                Optional optional = Optional.empty();
                // Without an active connection the result stays Optional.empty(). An unknown
                // profile GUID gives an empty Optional as well, through ofNullable.
                if (connection != null) {
                    String text2 = connection.profile.getText();
                    optional = Optional.ofNullable(fcmTokenUpdater.profileRegistry.getProfileByGuid(text2));
                }
                return optional;
            case 1:
                Pair pair = (Pair) obj;
                Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
                Profile profile = (Profile) pair.component1();
                String str = (String) pair.component2();
                // The profile must be non-null here; a null profile throws before any work is
                // built.
                Intrinsics.checkNotNull(profile);
                FcmTokenUpdater fcmTokenUpdater2 = this.owner;
                fcmTokenUpdater2.getClass();
                // TaskCallable receives the token, the updater and the profile with value 15. It
                // is wrapped by ed.f_2 with 1 and then again with 7, which kind 1 does and the
                // default branch does not.
                return new ed.f_2(7, new ed.f_2(1, new TaskCallable(str, fcmTokenUpdater2, profile, 15)));
            default:
                Pair pair2 = (Pair) obj;
                Intrinsics.checkNotNullParameter(pair2, "<name for destructuring parameter 0>");
                String str2 = (String) pair2.component1();
                Optional optional2 = (Optional) pair2.component2();
                // A present profile yields work built from the token and that profile.
                boolean isPresent = optional2.isPresent();
                FcmTokenUpdater fcmTokenUpdater3 = this.owner;
                if (isPresent) {
                    Object obj2 = optional2.get();
                    Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
                    return new ed.f_2(1, new TaskCallable(str2, fcmTokenUpdater3, (Profile) obj2, 15));
                }
                String TAG2 = FcmTokenUpdater.TAG;
                LogLevel logLevel = LogLevel.Warning;
                Logger logger = fcmTokenUpdater3.log;
                if (logger.level.compareTo(logLevel) <= 0) {
                    String message = "updateRegistration - no active profile";
                    logger.compositeSink.write(logLevel, TAG2, message);
                }
                // With no active profile, a Warning is logged and ed.j.b is returned.
                return ed.j.b;
        }
    }
}

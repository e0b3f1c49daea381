/*
 * Runs a profile-registry step as a Callable chosen by kind. Kind 0 looks up a profile by key and
 * returns it as an Optional, while any other kind asks the registry's factory to create a profile
 * for the key, wired to the registry's change subject.
 */
package app.core2;

import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.ProfileRegistry;

import java.util.Optional;
import java.util.concurrent.Callable;

public final class ProfileLookupCallable implements Callable {

    public final int kind;
    public final ProfileRegistry registry;
    public final String key;

    public ProfileLookupCallable(ProfileRegistry profileRegistry, String str, int i) {
        this.kind = i;
        this.registry = profileRegistry;
        this.key = str;
    }

    @Override
    public final Object call() {
        ProfileRegistry registry;
        String key;

        switch (this.kind) {
            case 0:
                registry = this.registry;
                key = this.key;
                String tag = ProfileRegistry.TAG;
                Object obj = registry.profiles.get(key);
                Profile profile = (Profile) obj;
                LogLevel level = LogLevel.Debug;
                Logger logger = registry.logger;
                // Debug output includes the profile's toString, or "null" when the key is unknown.
                if (logger.level.compareTo(level) <= 0) {
                    String message = "get profile by key " + key + ": " + profile;
                    logger.compositeSink.log(level, ProfileRegistry.TAG, message);
                }
                // Optional.ofNullable turns a missing key into an empty Optional rather than null.
                return Optional.ofNullable(obj);
            default:
                registry = this.registry;
                key = this.key;

                Object result;
                // The created profile's name prefixes the key, e.g. key "abc" becomes
                // "profile.abc"; a null key makes concat throw NullPointerException.
                String name = "profile.".concat(key);
                io.reactivex.rxjava3.subjects.PublishSubject profileChangeSource = registry.profileChangeSource;
                result = registry.profileFactory.create(name, profileChangeSource);
                return result;

        }
    }
}

package profiles;

import com.telvafen.sipphone.ProfileRegistry;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;

/** Profile-scoped streams. */
public final class ProfileUtils {
    private ProfileUtils() {
    }

    /** The answer of source as a Maybe that completes empty (and drops source) when the active profile changes first. */
    public static Maybe toSingle(Single source, ProfileRegistry registry) {
        return source.toMaybe().takeUntil(registry.activeProfileState.skip(1L).firstElement());
    }
}

package dialogs;

import com.telvafen.sipphone.ProfileRegistry;

import io.reactivex.rxjava3.core.Maybe;

/** Dialog answers that only count for the profile they were asked under. */
public final class DialogResults {
    private DialogResults() {
    }

    /** The answer, or nothing once the active profile changes before it comes. */
    public static Maybe bindToProfile(Maybe answer, ProfileRegistry profiles) {
        return answer.takeUntil(profiles.observeActiveProfile().skip(1).firstElement());
    }
}

package app.core2;

import kotlin.jvm.functions.Function1;

/**
 * Steps of the active-profile stream over the latest value of each profile's stream: changedFilter
 * keeps the profiles, describe names one for the log, toProfile keeps the active ones.
 */
public final class ProfileChanges implements Function1 {
    public static final ProfileChanges changedFilter = new ProfileChanges(0);
    public static final ProfileChanges describe = new ProfileChanges(1);
    public static final ProfileChanges toProfile = new ProfileChanges(2);
    public final int kind;

    public ProfileChanges(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                return obj instanceof Profile ? obj : null;
            case 1:
                return ((Profile) obj).key;
            default:
                return ((Profile) obj).isActive();
        }
    }
}

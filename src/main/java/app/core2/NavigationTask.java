/*
 * An Rx Action that applies an update to a Profile, built from the stored string and a code chosen
 * by kind. Kind 0 passes code 7, kind 1 passes code 8, and any other kind passes 6. The profile
 * and the string are captured at construction, so every call to run applies the same update again.
 */
package app.core2;

import le.Intrinsics;
import io.reactivex.rxjava3.functions.Action;

public final class NavigationTask implements Action {

    public final int kind;
    public final Profile profile;
    public final String value;

    public NavigationTask(Profile profile, String value, int kind) {
        this.kind = kind;
        this.profile = profile;
        this.value = value;
    }

    @Override
    public final void run() {
        // The branches differ only in the code given to k_2 and in the name used in the null-check
        // message.
        switch (this.kind) {
            case 0:
                {
                    Profile profile = this.profile;
                    Intrinsics.checkNotNullParameter(profile, "this$0");
                    String type = this.value;
                    // A null string throws here, before update runs, so the profile is left
                    // unchanged.
                    Intrinsics.checkNotNullParameter(type, "$type");
                    profile.update(new androidx.navigation.fragment.k_2(type, 7));
                    return;
                }
            case 1:
                {
                    Profile profile = this.profile;
                    Intrinsics.checkNotNullParameter(profile, "this$0");
                    String token = this.value;
                    Intrinsics.checkNotNullParameter(token, "$token");
                    profile.update(new androidx.navigation.fragment.k_2(token, 8));
                    return;
                }
            default:
                {
                    Profile profile = this.profile;
                    Intrinsics.checkNotNullParameter(profile, "this$0");
                    String token = this.value;
                    Intrinsics.checkNotNullParameter(token, "$token");
                    profile.update(new androidx.navigation.fragment.k_2(token, 6));
                    return;
                }
        }
    }
}

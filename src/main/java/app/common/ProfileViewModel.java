package app.common;

import com.telvafen.sipphone.ProfileRegistry;
import com.telvafen.util.asserts.Asserts;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileViewModel extends BaseViewModel {
    public final fd.h_2 profileState;

    public ProfileViewModel(ProfileRegistry profileRegistry, Asserts asserts) {
        Intrinsics.checkNotNullParameter(profileRegistry, "profileRegistry");
        Intrinsics.checkNotNullParameter(asserts, "asserts");
        super(asserts);
        // Each emission, which must be a Pair, is mapped to Unit, so subscribers learn only that a
        // change happened and never see the profile.
        this.profileState = BaseViewModel.toFlowableWithBackpressure$default(this, profileRegistry.observeActiveProfile().N(1L).A(StateMapper.IGNORE_RESULT), 0, 3);
    }
}

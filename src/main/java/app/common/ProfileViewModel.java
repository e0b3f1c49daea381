/*
 * View model exposing a one-shot signal taken from the first active-profile emission.
 */
package app.common;

import com.telvafen.sipphone.ProfileRegistry;
import com.telvafen.util.asserts.Asserts;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileViewModel extends BaseViewModel {
    public final io.reactivex.rxjava3.core.Flowable profileState;
    // The name the dialogs read.
    public final io.reactivex.rxjava3.core.Flowable profileSwitches;

    public ProfileViewModel(ProfileRegistry profileRegistry, Asserts asserts) {
        super(asserts);
        Intrinsics.checkNotNullParameter(asserts, "asserts");
        Intrinsics.checkNotNullParameter(profileRegistry, "profileRegistry");
        // take(1) ends the stream after the first emission, and IGNORE_RESULT turns that Pair into
        // Unit, so subscribers learn only that a profile arrived, not which one.
        this.profileState = BaseViewModel.toFlowableWithBackpressure$default(this, profileRegistry.observeActiveProfile().take(1L).map(StateMapper.IGNORE_RESULT), 0, 3);
        this.profileSwitches = this.profileState;
    }
}

/*
 * One Function1 class serves several callbacks of a desktop fragment, and the kind fixed at
 * construction picks the branch. Each invoke casts its argument to the type that branch expects,
 * so passing the wrong type for a kind throws ClassCastException. Kinds 0 to 3 and the default
 * branch update view-model signals, navigate, or show an error, and they return Unit. Kinds 4 to 7
 * turn a DialogOptions into a request through a new ActionDispatcher and return a reactive source.
 * Kinds 5 and 6 combine that request with the fragment's profile registry stream.
 */
package app.core2;

import android.os.Bundle;

import app.callnotification.SizeDeterminer;
import app.callnotification.OpenContactBadge;
import app.callnotification.OpenContactList;
import app.callnotification.AudioEndpoint;
import app.dispatch2.DeferredCompletable;
import app.dispatch5.ActionDispatcher;
import app.imaging.UiUtils;
import app.license.DesktopViewModel;
import app.navargs.SwitchToContactBadge;
import app.common.DialogOptions;

import com.telvafen.sipphone.DesktopFragmented;
import com.telvafen.sipphone.ProfileRegistry;
import com.telvafen.sipphone.hms.R;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import kotlin.jvm.functions.Function1;
import le.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class DesktopEventHandler extends Lambda implements Function1 {
    /**
     * Any value outside 0 to 7 falls through to the default branch, which shows the throwable with
     * showError.
     */
    public final int kind;
    public final DesktopFragmented fragment;

    public DesktopEventHandler(DesktopFragmented fragment, int kind) {
        // Declares an arity of one, which matches the single argument invoke receives.
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        Unit unit = Unit.INSTANCE;
        DesktopFragmented fragment = this.fragment;
        switch (this.kind) {
            case 0:
                {
                    Boolean enabled = (Boolean) o;
                    Intrinsics.checkNotNullParameter(enabled, "enabled");
                    // Each value goes to a different subject: false sends TRUE on disabledSignal
                    // and true sends FALSE on enabledSignal, so neither subject receives both
                    // values from this branch.
                    if (!enabled) {
                        int flags = DesktopFragmented.FLAGS;
                        DesktopViewModel viewModel = fragment.getViewModel();
                        Boolean value = Boolean.TRUE;
                        viewModel.disabledSignal.onNext(value);
                    } else {
                        int flags = DesktopFragmented.FLAGS;
                        DesktopViewModel viewModel = fragment.getViewModel();
                        Boolean value = Boolean.FALSE;
                        viewModel.enabledSignal.onNext(value);
                    }
                    return unit;
                }
            case 1:
                if ((Boolean) o) {
                    int flags = DesktopFragmented.FLAGS;
                    NavController navController = fragment.getNavController();
                    Bundle bundle = new Bundle();
                    NavDestination destination = navController.getCurrentDestination();
                    // Navigates only when the current destination defines this action, so a null
                    // destination, or one without the action, leaves the back stack as it is.
                    if ((destination != null ? destination.getAction(R.id.switch_to_keep_active_dlg) : null) != null) {
                        navController.navigate(R.id.switch_to_keep_active_dlg, bundle, null, null);
                    }
                } else {
                    int flags = DesktopFragmented.FLAGS;
                    NavDestination destination = fragment.getNavController().getCurrentDestination();
                    // Pops only when the keep-active dialog is the current destination, so false
                    // arriving while another screen is on top does nothing.
                    if (destination != null && destination.getId() == R.id.keepActiveDialog) {
                        fragment.getNavController().popBackStack();
                    }
                }
                return unit;
            case 2:
                {
                    SizeDeterminer action = (SizeDeterminer) o;
                    Intrinsics.checkNotNullParameter(action, "it");
                    // Three action types are handled; any other SizeDeterminer is ignored and Unit
                    // is still returned.
                    if (action instanceof OpenContactBadge) {
                        OpenContactBadge badge = (OpenContactBadge) action;
                        int flags = DesktopFragmented.FLAGS;
                        // Selects the badge destination first, then navigates with the badge's
                        // contact as the argument.
                        fragment.selectDestination(R.id.contactBadgeFragment);
                        UiUtils.navigate(fragment.getNavController(), new SwitchToContactBadge(badge.contact), null, null);
                    } else if (action instanceof OpenContactList) {
                        OpenContactList list = (OpenContactList) action;
                        int flags = DesktopFragmented.FLAGS;
                        fragment.navigateToContacts(list.contactName, true);
                    } else if (action.equals(AudioEndpoint.INSTANCE)) {
                        // AudioEndpoint is matched by equality with its single instance rather
                        // than by type.
                        DesktopRefreshable.refreshDesktop(fragment);
                    }
                    return unit;
                }
            case 3:
                {
                    // Builds the text with errorMessage and shows it as a message; the default
                    // branch hands the throwable to showError instead.
                    Throwable e = (Throwable) o;
                    Intrinsics.checkNotNullParameter(e, "it");
                    String tag = UiUtils.TAG;
                    Intrinsics.checkNotNullParameter(fragment, "<this>");
                    UiUtils.showMessage(fragment, UiUtils.errorMessage(fragment, e, true));
                    return unit;
                }
            case 4:
                {
                    DialogOptions command = (DialogOptions) o;
                    Intrinsics.checkNotNullParameter(command, "it");
                    // Every call creates a new ActionDispatcher, so no dispatcher state carries
                    // over from one invocation to the next.
                    ActionDispatcher dispatcher = new ActionDispatcher(fragment);
                    gd.k_2 deferred = dispatcher.toRequest(command);
                    gd.p_2 completable = new gd.p_2(deferred);
                    return (Object) completable instanceof cd.c_2 ? ((cd.c_2) (Object) completable).c() : new ed.w_2(0, completable);
                }
            case 5:
                {
                    DialogOptions request = (DialogOptions) o;
                    Intrinsics.checkNotNullParameter(request, "it");
                    // Maybe.concat subscribes to the profile part only after the request part
                    // completes, and the combined result is exposed as an Observable.
                    gd.k_2 result = new ActionDispatcher(fragment).toRequest(request);
                    ProfileRegistry registry = fragment.profileRegistry;
                    // profileRegistry is assigned after construction, and reading it before that
                    // throws an uninitialized-property exception instead of returning null.
                    if (registry == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("profileRegistry");
                        throw null;
                    }
                    io.reactivex.rxjava3.core.Observable profiles = registry.observeProfiles();
                    id.e0_2 profileSource = new id.e0_2(profiles);
                    return io.reactivex.rxjava3.core.Maybe.concat(result, new gd.p_2(profileSource).toMaybe()).toObservable();
                }
            case 6:
                {
                    DialogOptions event = (DialogOptions) o;
                    Intrinsics.checkNotNullParameter(event, "it");
                    ActionDispatcher dispatcher = new ActionDispatcher(fragment);
                    gd.k_2 deferred = dispatcher.toRequest(event);
                    gd.p_2 completable = new gd.p_2(deferred);
                    ProfileRegistry registry = fragment.profileRegistry;
                    if (registry == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("profileRegistry");
                        throw null;
                    }
                    // take(1) keeps only the first profile emission and completes right after it.
                    io.reactivex.rxjava3.core.Observable firstProfile = registry.observeProfiles().take(1L);
                    return new id.e_2(completable, firstProfile, 6);
                }
            case 7:
                {
                    DialogOptions request = (DialogOptions) o;
                    Intrinsics.checkNotNullParameter(request, "it");
                    // Returns the dispatcher's request as it is, with no profile step attached.
                    return new ActionDispatcher(fragment).toRequest(request);
                }
            default:
                {
                    Throwable e = (Throwable) o;
                    Intrinsics.checkNotNullParameter(e, "it");
                    UiUtils.showError(fragment, e);
                    return unit;
                }
        }
    }
}

/*
 * Reacts to three streams of ChangeProfileStatusFragment, with kind picking the branch. Kind 0
 * takes an entry paired with a flag and opens the matching editor screen for the active profile.
 * Kind 1 sends a status change request for an entry and then closes the status screen. Any other
 * kind swaps the adapter's list and redraws it. Kinds 0 and 1 need the fragment's presenter to be
 * set and read the active profile from its primary registry, while the last kind only touches the
 * adapter.
 */
package app.forwarding.profiles;

import androidx.navigation.NavDirections;

import app.push.CallDependencies;
import io.reactivex.rxjava3.exceptions.Exceptions;
import app.core2.Profile;
import app.forwarding.ProfileContact;
import app.imaging.UiUtils;
import app.push.ForwardingEntry;
import app.work.TaskDispatcher;

import com.telvafen.myphone.proto.RequestChangeStatus;
import com.telvafen.myphone.proto.RequestChangeStatusKt;
import com.telvafen.sipphone.ProfileRegistry;
import com.telvafen.sipphone.forwarding.fwprofileslist.ChangeProfileStatusFragment;
import com.telvafen.sipphone.hms.R;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Single;

public final class ProfileStatusUpdater implements Consumer {
    // 0: opens the profile editor, 1: changes the status, otherwise: updates the list.
    public final int kind;
    public final ChangeProfileStatusFragment fragment;

    public ProfileStatusUpdater(ChangeProfileStatusFragment changeProfileStatusFragment, int i) {
        this.kind = i;
        this.fragment = changeProfileStatusFragment;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        ChangeProfileStatusFragment changeProfileStatusFragment = this.fragment;
        switch (i) {
            case 0: {
                Pair pair = (Pair) obj;
                // Throws if the pair is null; component1 is the entry and component2 the flag
                // passed as the last argument of either destination, which the available one
                // stores as canEdit.
                Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
                ForwardingEntry forwardingEntry = (ForwardingEntry) pair.component1();
                Boolean bool = (Boolean) pair.component2();
                TaskDispatcher presenter = changeProfileStatusFragment.presenter;
                // An unset presenter throws an uninitialized-property exception instead of
                // navigating.
                if (presenter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                    throw null;
                }
                Intrinsics.checkNotNull(forwardingEntry);
                Profile activeProfile = ((ProfileRegistry) presenter.primary).getActiveProfile();
                // Without an active profile nothing happens: no navigation and no error.
                if (activeProfile == null) {
                    return;
                }
                Intrinsics.checkNotNull(bool);
                boolean booleanValue = bool.booleanValue();
                ProfileContact p_type = forwardingEntry.type;
                boolean z = true;
                // Available and CustomAvailable go to the available editor; every other type goes
                // to the away editor.
                boolean z2 = p_type == ProfileContact.Available || p_type == ProfileContact.CustomAvailable;
                String key = activeProfile.key;
                int p_id = forwardingEntry.id;
                NavDirections directions;
                if (z2) {
                    // Inside this branch the type is Available or CustomAvailable, so the custom
                    // flag is true only for CustomAvailable; for example Available gives
                    // ToEditAvailableFwProfileArgs(key, id, false, flag).
                    boolean z3 = p_type == ProfileContact.CustomAvailable || p_type == ProfileContact.CustomAway;
                    directions = new ToEditAvailableFwProfileArgs(key, p_id, z3, booleanValue);
                } else {
                    // Here the type is neither Available nor CustomAvailable, so z stays true only
                    // for CustomAway; for example CustomAway gives ToEditAwayFwProfileArgs(key,
                    // id, true, flag).
                    if (p_type != ProfileContact.CustomAvailable && p_type != ProfileContact.CustomAway) {
                        z = false;
                    }
                    directions = new ToEditAwayFwProfileArgs(key, p_id, z, booleanValue);
                }
                // The chosen directions go to navigateIfAvailable with the fragment's
                // NavController and two null extras.
                UiUtils.navigateIfAvailable(androidx.navigation.fragment.NavHostFragment.findNavController(changeProfileStatusFragment), directions, null, null);
                return;
            }
            case 1: {
                ForwardingEntry forwardingEntry = (ForwardingEntry) obj;
                TaskDispatcher presenter = changeProfileStatusFragment.presenter;
                if (presenter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                    throw null;
                }
                Intrinsics.checkNotNull(forwardingEntry);
                // The request is built and sent only with an active profile, but the screen is
                // popped either way.
                if (((ProfileRegistry) presenter.primary).getActiveProfile() != null) {
                    CallDependencies statusRepository = (CallDependencies) presenter.secondary;
                    RequestChangeStatus.Builder builder = RequestChangeStatus.newBuilder();
                    Intrinsics.checkNotNullExpressionValue(builder, "newBuilder(...)");
                    RequestChangeStatusKt.Dsl dsl = new RequestChangeStatusKt.Dsl(builder);
                    // The entry id is the only field set on the request, through setCount.
                    dsl.setCount(forwardingEntry.id);
                    RequestChangeStatus status = dsl.build();
                    Single request = statusRepository.controller.sendRequest(status);
                    io.reactivex.rxjava3.functions.Consumer emptyHandler = bd.f_2.d;
                    // An error has no handler of its own here: Functions.ON_ERROR_MISSING passes
                    // it to RxJavaPlugins.onError wrapped as OnErrorNotImplementedException.
                    io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver observer = new io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver(emptyHandler, io.reactivex.rxjava3.internal.functions.Functions.ON_ERROR_MISSING);
                    try {
                        request.subscribe(observer);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        NullPointerException failure = new NullPointerException("subscribeActual failed");
                        failure.initCause(e);
                        throw failure;
                    }
                }
                // Pops back to changeProfileStatusFragment and, with inclusive true, removes that
                // destination as well; this runs right after subscribing and does not use the
                // request's result.
                androidx.navigation.fragment.NavHostFragment.findNavController(changeProfileStatusFragment).popBackStack(R.id.changeProfileStatusFragment, true);
                return;
            }
            default: {
                List list = (List) obj;
                // A null list throws; an empty list leaves the adapter with zero rows.
                Intrinsics.checkNotNullParameter(list, "it");
                ProfileStatusAdapter profileStatusAdapter = changeProfileStatusFragment.adapter;
                profileStatusAdapter.profiles = list;
                // Redraws every row, since no finer change information is kept.
                profileStatusAdapter.notifyDataSetChanged();
                return;
            }
        }
    }
}

/*
 * Maps stream values for the forward-destination screen. Kind 0 receives the list of available
 * modes, loads it into the mode adapter and switches to the view model's state stream. This order
 * means state is rendered only after the spinner holds its items. The default kind turns each Unit
 * trigger into a save of the current state through the forwarding service, with failures reported
 * by ForwardDestinationConsumer kind 2.
 */
package app.forwarding.destination;

import bd.AppSchedulers;
import com.telvafen.sipphone.forwarding.destcontrol.ForwardDestinationFragment;
import com.telvafen.sipphone.forwarding.destcontrol.ForwardDestinationState;
import com.telvafen.sipphone.forwarding.destcontrol.ForwardDestinationType;
import com.telvafen.sipphone.forwarding.destcontrol.FwdMode;
import io.reactivex.rxjava3.core.Single;
import app.dispatch2.DeferredCompletable;
import io.reactivex.rxjava3.internal.operators.single.SingleOnErrorComplete;
import java.util.List;
import rx.internal.operators.SingleFlatMapCompletable;
import le.Intrinsics;
import x7.e_2;
import kotlin.Unit;
import io.reactivex.rxjava3.functions.Function;

// Stream mapping callbacks of ForwardDestinationFragment, selected by kind.
public final class ForwardDestinationMapper implements Function {
    /**
     * Chooses the mapping in apply: 0 loads the modes, anything else saves.
     */
    public final int kind;
    public final ForwardDestinationFragment fragment;

    public ForwardDestinationMapper(ForwardDestinationFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object apply(Object obj) {
        switch (kind) {
            case 0:
                List<FwdMode> availableModes = (List<FwdMode>) obj;
                Intrinsics.checkNotNullParameter(availableModes, "modes");

                ForwardDestinationFragment forwardDestinationFragment = fragment;
                FwdModeAdapter fwdModeAdapter = forwardDestinationFragment.fwdModeAdapter;
                if (fwdModeAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fwdModeAdapter");
                    throw null;
                }
                // Items are replaced and the adapter notified before the state stream is returned,
                // so each rendered state's mode is looked up in this new list.
                fwdModeAdapter.items = availableModes;
                fwdModeAdapter.notifyDataSetChanged();
                return forwardDestinationFragment.getViewModel().stateFlowView;
            default:
                Unit it = (Unit) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                ForwardDestinationFragment forwardDestinationFragment2 = fragment;
                ForwardDestinationServiceHolder holder = (ForwardDestinationServiceHolder) forwardDestinationFragment2.lazyHandler.getValue();
                // The view model's selected index is passed to the update as the profile id.
                int profileId = forwardDestinationFragment2.getViewModel().selectedIndex;
                ForwardDestinationType destinationType = forwardDestinationFragment2.getViewModel().type;
                ForwardDestinationState state = forwardDestinationFragment2.getViewModel().state;
                holder.getClass();
                Intrinsics.checkNotNullParameter(destinationType, "fwDestinationType");
                Intrinsics.checkNotNullParameter(state, "state");
                ForwardDestinationService service = holder.service;
                service.getClass();
                // The callable carries the profile id, service, state and destination type taken
                // from the view model at the moment of the trigger.
                UpdateForwardingProfileCallable saveAction = new UpdateForwardingProfileCallable(profileId, service, state, destinationType);
                // toSingleDefault turns completion of the deferred save into a Single that emits
                // Unit.
                Single saveSingle = new DeferredCompletable(1, saveAction).toSingleDefault(Unit.INSTANCE);
                // Kind 2 logs a failed save and shows a toast.
                ForwardDestinationConsumer errorHandler = new ForwardDestinationConsumer(forwardDestinationFragment2, 2);
                SingleFlatMapCompletable handledSave = new SingleFlatMapCompletable(saveSingle, errorHandler, 1);
                e_2 alwaysTrue = AppSchedulers.defaultScheduler;
                // A failed save, already shown by errorHandler, completes the chain (the test is always true).
                return new SingleOnErrorComplete(handledSave, alwaysTrue);
        }
    }
}

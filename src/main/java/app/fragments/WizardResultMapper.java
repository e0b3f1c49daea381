/*
 * Turns values from the wizard's reactive streams into Completables, with kind choosing between
 * two mappings that both read state from the same WizardFragment. Kind 0 maps a RingerMode reading
 * either to a QR-code scan or to an alert dialog whose message says the network is not available
 * for scanning. Every other kind maps a Boolean/Optional pair to a chain that first combines two
 * stored settings flags and then hands them to ActionConsumer, which holds the pair's values.
 */
package app.fragments;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import app.common.RingerMode;
import app.dispatch2.BehaviorFlow;
import app.dispatch2.CompletableConstants;
import app.dispatch2.DeferredCompletable;
import app.dispatch5.ActionDispatcher;
import app.dispatch5.SettingsDefaults;
import app.dispatch5.SettingsStore;

import com.telvafen.sipphone.hms.R;
import com.telvafen.sipphone.wizard.WizardFragment;

import dialogs.AlertDialogFragment;

import io.reactivex.rxjava3.functions.Function;

import io.reactivex.rxjava3.core.Observable;

import java.util.Optional;

import kotlin.Pair;

import rx.internal.operators.SingleFlatMapCompletable;

import io.reactivex.rxjava3.core.Completable;

import runtime.Intrinsics;

import rxutil.SchedulerPool;

import operators.ObservableWrapper;

/**
 * Maps wizard stream values to completables; {@code kind} selects the mapping.
 */
public final class WizardResultMapper implements Function {
    /**
     * 0 selects the RingerMode mapping; any other value selects the Pair mapping.
     */
    public final int kind;
    public final WizardFragment wizard;

    @Override
    public final Object apply(Object t) {
        Completable result = null;
        WizardFragment wizard = this.wizard;
        switch(this.kind) {
            case 0:
                RingerMode networkState = (RingerMode)t;
                Intrinsics.e(networkState, "networkState");
                FragmentActivity activity = wizard.getActivity();
                if (activity != null) {
                    // Any mode other than NONE starts the QR scan; NONE shows an error dialog
                    // titled qr_error instead.
                    if (networkState != RingerMode.NONE) {
                        SingleFlatMapCompletable scan = wizard.getViewModel().scanQrCode();
                        result = new DeferredCompletable(5, scan);
                    } else {
                        // The dialog strings are read through the dispatcher's target, which is
                        // this same activity.
                        ActionDispatcher dispatcher = new ActionDispatcher(activity);
                        Context context = (Context)dispatcher.target;
                        String title = context.getString(R.string.qr_error);
                        Intrinsics.d(title, "getString(...)");
                        String message = context.getString(R.string.scan_qr_network_not_available);
                        Intrinsics.d(message, "getString(...)");
                        AlertDialogFragment alert = new AlertDialogFragment(dispatcher, true, message, title);
                        result = new DeferredCompletable(0, alert);
                    }
                }

                // With no activity attached nothing is built, and the already-complete
                // CompletableConstants.complete is returned so the caller always receives a
                // Completable.
                return result == null ? CompletableConstants.complete : result;
            default:
                Pair pair = (Pair)t;
                Intrinsics.e(pair, "<name for destructuring parameter 0>");
                // The first element is unboxed directly, so a null Boolean would throw
                // NullPointerException.
                boolean booleanValue = (Boolean)pair.getFirst();
                Optional optional = (Optional)pair.getSecond();
                SettingsStore settings = wizard.settingsService;
                // settingsService must be injected before the stream emits; otherwise Intrinsics.j
                // is called and a NullPointerException follows.
                if (settings == null) {
                    Intrinsics.j("settingsService");
                    throw null;
                }
                int revision = SettingsDefaults.revision;
                // Both flags default to false when not stored.
                BehaviorFlow fullscreenIgnored = settings.observeBoolean("settings.ignore_fullscreen_notifications", false);
                SettingsStore currentSettings = wizard.settingsService;
                if (currentSettings == null) {
                    Intrinsics.j("settingsService");
                    throw null;
                }
                // combineLatest waits until each flag stream has emitted, then emits a new pair
                // whenever either flag changes.
                Observable combined = Observable.combineLatest(fullscreenIgnored, currentSettings.observeBoolean("settings.ignore_battery_setup", false), SchedulerPool.pairCombiner);
                ObservableWrapper wrapper = new ObservableWrapper(combined);
                ActionConsumer consumer = new ActionConsumer(booleanValue, optional, wizard);
                // SingleFlatMapCompletable joins the wrapped settings stream to ActionConsumer,
                // which carries the incoming Boolean, the Optional and the fragment.
                SingleFlatMapCompletable chained = new SingleFlatMapCompletable(wrapper, consumer, 3);
                return new DeferredCompletable(5, chained);
        }
    }

    /**
     * Argument order is fragment then kind, the reverse of ClickDispatcher's kind then target.
     */
    public WizardResultMapper(WizardFragment fragment, int kind) {
        this.kind = kind;
        this.wizard = fragment;
    }
}

/*
 * Handles the values emitted by the forward-destination screen's Rx streams, with kind choosing
 * the handler. Kind 0 copies a ForwardDestinationState into the fragment's spinner, switches and
 * text fields. Kinds 1 and 2 log load and save failures at Error level, and a save failure is also
 * shown as a toast. The default kind receives Unit and leaves the screen by popping it off the
 * navigation back stack. Every kind works on the same fragment, through its binding, mode adapter
 * and logger.
 */
package app.forwarding.destination;

import android.widget.EditText;
import android.widget.Spinner;

import bg.ExceptionFormatter;

import app.binding.DesktopBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.forwarding.destcontrol.ExtensionItem;
import com.telvafen.sipphone.forwarding.destcontrol.ForwardDestinationFragment;
import com.telvafen.sipphone.forwarding.destcontrol.ForwardDestinationState;
import com.telvafen.sipphone.forwarding.destcontrol.FwdMode;
import com.telvafen.sipphone.hms.R;

import app.imaging.UiUtils;

import app.core2.LogLevel;

import le.Intrinsics;

import kotlin.Unit;

import io.reactivex.rxjava3.functions.Consumer;

// Stream consumers of ForwardDestinationFragment, selected by kind.
public final class ForwardDestinationConsumer implements Consumer {
    /**
     * Chooses the handler in accept: 0 renders state, 1 logs a load failure, 2 logs a save
     * failure, and anything else navigates back.
     */
    public final int kind;
    /**
     * The fragment whose views, adapter and logger every handler uses.
     */
    public final ForwardDestinationFragment fragment;


    public ForwardDestinationConsumer(ForwardDestinationFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        ForwardDestinationFragment forwardDestinationFragment = fragment;

        switch (kind) {
            case 0:
                ForwardDestinationState state = (ForwardDestinationState) obj;
                Intrinsics.checkNotNullParameter(state, "it");

                forwardDestinationFragment.getClass();

                FwdMode value = state.getMode();

                DesktopBinding binding = forwardDestinationFragment.binding;
                // Each binding read is checked, so a null binding throws instead of writing to
                // views.
                Intrinsics.checkNotNull(binding);
                FwdModeAdapter fwdModeAdapter = forwardDestinationFragment.fwdModeAdapter;
                // An adapter that is not yet set throws UninitializedPropertyAccessException
                // before any view is changed.
                if (fwdModeAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fwdModeAdapter");
                    throw null;
                }
                // The spinner is positioned by the mode's index in the adapter's current item
                // list, so the available modes must be loaded first; a mode missing from the list
                // yields indexOf -1.
                Intrinsics.checkNotNullParameter(value, "mode");
                ((Spinner) binding.fwdModeSpinner).setSelection(fwdModeAdapter.items.indexOf(value));

                boolean voiceMail = state.getVoiceMail();
                DesktopBinding binding2 = forwardDestinationFragment.binding;
                Intrinsics.checkNotNull(binding2);
                ((SwitchMaterial) binding2.voiceMailSwitch).setChecked(voiceMail);

                boolean deflect = state.getDeflect();
                DesktopBinding binding3 = forwardDestinationFragment.binding;
                Intrinsics.checkNotNull(binding3);
                ((SwitchMaterial) binding3.deflectSwitch).setChecked(deflect);

                boolean rebound = state.getRebound();
                DesktopBinding binding4 = forwardDestinationFragment.binding;
                Intrinsics.checkNotNull(binding4);
                ((SwitchMaterial) binding4.reboundSwitch).setChecked(rebound);

                ExtensionItem extension = state.getExtension();

                // Extension and system extension are applied only when present, and each present
                // one calls refreshExtensionViews, so a state holding both refreshes twice; a null
                // leaves the shown values as they were.
                if (extension != null) {
                    DesktopBinding binding5 = forwardDestinationFragment.binding;
                    Intrinsics.checkNotNull(binding5);
                    String name = extension.getName();
                    binding5.extensionName.setText(name);
                    DesktopBinding binding6 = forwardDestinationFragment.binding;
                    Intrinsics.checkNotNull(binding6);
                    binding6.extensionNumber.setText(extension.getNumber());
                    forwardDestinationFragment.refreshExtensionViews();
                }

                ExtensionItem systemExtension = state.getSystemExtension();

                if (systemExtension != null) {
                    DesktopBinding binding6 = forwardDestinationFragment.binding;
                    Intrinsics.checkNotNull(binding6);
                    String name = systemExtension.getName();
                    binding6.systemExtensionName.setText(name);
                    DesktopBinding binding7 = forwardDestinationFragment.binding;
                    Intrinsics.checkNotNull(binding7);
                    binding7.systemExtensionNumber.setText(systemExtension.getNumber());
                    forwardDestinationFragment.refreshExtensionViews();
                }

                String externalNumber = state.getExternalNumber();

                // A null external number leaves the input's existing text in place.
                if (externalNumber != null) {
                    DesktopBinding binding7 = forwardDestinationFragment.binding;
                    Intrinsics.checkNotNull(binding7);
                    ((EditText) binding7.externalNumberInput).setText(externalNumber);
                    return;
                }
                return;
            case 1:
                Throwable it2 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(it2, "it");

                Logger logger = forwardDestinationFragment.getLogger();

                LogLevel level = LogLevel.Error;

                // Logged only when the fragment's logger admits Error; the message combines the
                // fixed text with the formatted throwable.
                if (logger.minLevel.compareTo(level) <= 0) {
                    String message = ExceptionFormatter.format(it2, "failed to load forwarding destination", false);
                    logger.writer.log(level, forwardDestinationFragment.logTag, message);
                }

                return;
            case 2:
                Throwable it = (Throwable) obj;
                Intrinsics.checkNotNullParameter(it, "it");

                Logger logger2 = forwardDestinationFragment.getLogger();

                LogLevel level2 = LogLevel.Error;

                if (logger2.minLevel.compareTo(level2) <= 0) {
                    // Unlike a load failure, a save failure is also shown to the user as a
                    // failed_save_changes toast.
                    String message = ExceptionFormatter.format(it, "the save forward destination request failed", false);
                    logger2.writer.log(level2, forwardDestinationFragment.logTag, message);
                }

                String tag = UiUtils.TAG;
                UiUtils.toastFragmentResource(forwardDestinationFragment, R.string.failed_save_changes);
                return;
            default:
                Intrinsics.checkNotNullParameter((Unit) obj, "it");

                forwardDestinationFragment.getClass();

                // popBackStack with inclusive set to true removes forward_destination_fragment
                // itself, so the screen below it is shown.
                androidx.navigation.fragment.NavHostFragment.findNavController(forwardDestinationFragment).popBackStack(R.id.forward_destination_fragment, true);

                return;
        }
    }
}

/*
 * One change listener class serves three forwarding switches, chosen by kind. Kind 0 writes
 * voicemail, kind 1 writes rebound, and any other kind writes deflect into the fragment's
 * view-model state. Checking rebound or deflect first unchecks the other switch, so the two are
 * never both on screen.
 */
package app.forwarding.destination;

import android.widget.CompoundButton;

import app.binding.DesktopBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.telvafen.sipphone.forwarding.destcontrol.ForwardDestinationFragment;

import le.Intrinsics;

public final class ForwardCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;

    public ForwardCheckedListener(ForwardDestinationFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (kind) {
            case 0:
                ForwardDestinationFragment this$0 = fragment;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.getViewModel().state.setVoiceMail(isChecked);
                break;
            case 1:
                ForwardDestinationFragment this$02 = fragment;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // Checking rebound unchecks the deflect switch before the state is written, while
                // unchecking rebound leaves deflect alone. If the deflect switch has a listener,
                // setChecked(false) fires it.
                if (isChecked) {
                    DesktopBinding desktopBinding = this$02.binding;
                    // Throws NullPointerException when binding is null.
                    Intrinsics.checkNotNull(desktopBinding);
                    ((SwitchMaterial) desktopBinding.deflectSwitch).setChecked(false);
                }
                this$02.getViewModel().state.setRebound(isChecked);
                break;
            default:
                ForwardDestinationFragment this$03 = fragment;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                // Mirror of the rebound case: checking deflect unchecks the rebound switch first.
                if (isChecked) {
                    DesktopBinding desktopBinding2 = this$03.binding;
                    Intrinsics.checkNotNull(desktopBinding2);
                    ((SwitchMaterial) desktopBinding2.reboundSwitch).setChecked(false);
                }
                this$03.getViewModel().state.setDeflect(isChecked);
                break;
        }
    }

    public final ForwardDestinationFragment fragment;
}

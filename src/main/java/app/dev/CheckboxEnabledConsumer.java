/*
 * Mirrors a boolean stream onto one of two widgets of the developer screen. The kind passed at
 * construction picks the widget and stays fixed for the instance.
 */
package app.dev;

import com.telvafen.sipphone.dev.DevFragment;

import app.binding.DialerSettingsBinding;
import le.Intrinsics;
import io.reactivex.rxjava3.functions.Consumer;

public final class CheckboxEnabledConsumer implements Consumer {
    /**
     * Selects the branch in accept: 0 drives legacySwitch's checked state, and every other value,
     * 1 or 7 alike, drives inputField's enabled state.
     */
    public final int kind;
    public final DevFragment fragment;

    public CheckboxEnabledConsumer(DevFragment devFragment, int i) {
        this.kind = i;
        this.fragment = devFragment;
    }

    @Override
    public final void accept(Object obj) {
        DevFragment devFragment = this.fragment;
        switch (this.kind) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                DialerSettingsBinding dialerSettingsBinding = devFragment.binding;
                // Each branch returns right after its widget update; a null binding reaches the
                // throw instead, so no widget is changed.
                if (dialerSettingsBinding != null) {
                    dialerSettingsBinding.legacySwitch.setChecked(booleanValue);
                    return;
                } else {
                    Intrinsics.j("binding");
                    throw null;
                }
            default:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                DialerSettingsBinding dialerSettingsBinding2 = devFragment.binding;
                if (dialerSettingsBinding2 != null) {
                    dialerSettingsBinding2.inputField.setEnabled(booleanValue2);
                    return;
                } else {
                    Intrinsics.j("binding");
                    throw null;
                }
        }
    }
}

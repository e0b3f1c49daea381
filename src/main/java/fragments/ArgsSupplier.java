/*
 * A lazy-value producer: on invoke it parses the wizard fragment's arguments bundle into
 * WizardPermissionsFragmentArgs, so parsing is put off until the value is first needed.
 */
package fragments;

import app.fragments.WizardPermissionsFragmentArgs;

import com.telvafen.sipphone.wizard.WizardPermissionsFragment;

import kotlin.jvm.functions.Function0;

/** Lazy navigation arguments of a screen (kind 0: the permission wizard's). */
public final class ArgsSupplier implements Function0 {
    public final int kind;
    public final WizardPermissionsFragment fragment;

    public ArgsSupplier(int kind, WizardPermissionsFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        // requireArguments throws IllegalStateException when the fragment was given no arguments
        // bundle.
        return WizardPermissionsFragmentArgs.fromBundle(fragment.requireArguments());
    }
}

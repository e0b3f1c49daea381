package com.telvafen.sipphone.wizard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.core2.LicenseService;

import com.telvafen.sipphone.hms.R;

/**
 * The wizard's first page: the end-user license text and Accept. Accepting stores licenseAccepted
 * in the license preferences, as the wizard's license check reads it; until then the engine does
 * not start.
 */
public final class WizardLicensePage extends Fragment {
    public WizardLicensePage() {
        super(R.layout.fragment_wizard_license);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LicenseService licenseService = ((WizardFragment) requireParentFragment()).licenseService;
        ((TextView) view.findViewById(R.id.txt_content)).setText(licenseService.getEula());
        view.findViewById(R.id.btn_apply).setOnClickListener(v -> accept(licenseService));
    }

    public static void accept(LicenseService licenseService) {
        licenseService.prefs.edit().putBoolean("licenseAccepted", true).apply();
        licenseService.acceptedState.onNext(Boolean.TRUE);
    }
}

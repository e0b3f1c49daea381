package com.telvafen.sipphone.wizard;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.common.NetworkStateNotifier;
import app.core2.FragmentHost;
import app.fragments.WizardResultMapper;

import com.jakewharton.rxbinding4.view.RxView;
import com.telvafen.sipphone.hms.R;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * The wizard's second page: an account is set up by scanning its QR code here, or by opening a
 * provisioning link or file. A scan needs a network; without one the wizard says so.
 */
public final class WizardProvisioningPage extends Fragment {
    public final CompositeDisposable disposables = new CompositeDisposable();

    public WizardProvisioningPage() {
        super(R.layout.fragment_wizard_provisioning);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        WizardFragment wizard = (WizardFragment) requireParentFragment();
        NetworkStateNotifier network = (NetworkStateNotifier) ((FragmentHost) wizard.get()).appContainer.networkStateNotifierProvider.get();
        disposables.add(RxView.clicks(view.findViewById(R.id.btn_scan_qr))
                .switchMap(click -> network.stateObservable.take(1))
                .concatMapCompletable(new WizardResultMapper(wizard, 0))
                .doOnError(error -> wizard.getLogger().compositeSink.log(app.core2.LogLevel.Error, wizard.logTag, "QR scan failed: " + error))
                .retry()
                .subscribe());
    }

    @Override
    public void onDestroyView() {
        disposables.clear();
        super.onDestroyView();
    }
}

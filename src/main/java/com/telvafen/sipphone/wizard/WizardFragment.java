/*
 * Shows the setup wizard as a ViewPager2 whose pages come from WizardPagerAdapter, with swiping
 * turned off so that only code can change the page. onCreateView inflates the layout and stores
 * the pager in a PagerBinding; onViewCreated reads it and onDestroyView clears it, so binding is
 * non-null only between those calls. onStart combines the latest license state with the current
 * profile and passes each pair through a WizardResultMapper bound to this fragment. The
 * subscription is kept in the inherited disposables set. licenseService and profileRegistry must
 * be assigned before onStart runs.
 */
package com.telvafen.sipphone.wizard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import app.license.ProvisioningController;
import app.core2.LicenseService;
import fragments.ComponentProvider;
import app.fragments.HiltFragmentBase;
import fragments.WizardPagerAdapter;
import app.fragments.WizardResultMapper;
import functions.Combiners;
import layouts.PagerBinding;
import operators.MappingOperator;
import app.permissions.PermissionRegistry;
import app.permissions.SpecialPermissionChecker;
import io.reactivex.rxjava3.disposables.Disposable;
import app.dispatch5.SettingsStore;
import app.core2.FragmentHost;
import io.reactivex.rxjava3.core.Single;
import app.util.CommonUtils;

import com.telvafen.sipphone.ProfileRegistry;
import com.telvafen.sipphone.hms.R;

import io.reactivex.rxjava3.core.Observable;

import kotlin.jvm.internal.Intrinsics;

public final class WizardFragment extends HiltFragmentBase implements ComponentProvider {

    public PagerBinding binding;

    public ProvisioningController accountService;

    public ProfileRegistry profileRegistry;

    public PermissionRegistry permissionRegistry;

    public SpecialPermissionChecker permissionsService;

    public LicenseService licenseService;

    public SettingsStore settingsService;

    public WizardPagerAdapter pagerAdapter;

    public WizardFragment() {
        super(0);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_wizard, container, false);
        LinearLayout root = (LinearLayout) view;
        // A null result means the layout has no view_pager, and the resource name goes into the
        // exception message to name the missing ID.
        ViewPager2 viewPager = (ViewPager2) com.bumptech.glide.d_2.u(view, R.id.view_pager);
        if (viewPager == null) {
            String resourceName = view.getResources().getResourceName(R.id.view_pager);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // onViewCreated casts firstView back to ViewPager2, so the pager has to sit in that slot
        // of the binding.
        this.binding = new PagerBinding(2, viewPager, root);
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Releases the destroyed view hierarchy; until the next onCreateView, the not-null checks
        // in onViewCreated would fail.
        this.binding = null;
    }

    @Override
    public final void onStart() {
        super.onStart();
        LicenseService licenseService = this.licenseService;
        // An unassigned field raises Kotlin's uninitialized-property error; the following throw
        // null is never reached and only ends the branch for the compiler.
        if (licenseService == null) {
            Intrinsics.throwUninitializedPropertyAccessException("licenseService");
            throw null;
        }
        ProfileRegistry profileRegistry = this.profileRegistry;
        if (profileRegistry == null) {
            Intrinsics.throwUninitializedPropertyAccessException("profileRegistry");
            throw null;
        }
        Observable licenseState = licenseService.licenseState;
        Intrinsics.checkNotNullParameter(licenseState, "source1");
        Observable profiles = profileRegistry.currentProfile;
        Intrinsics.checkNotNullParameter(profiles, "source2");
        // combineLatest emits nothing until both sources have emitted once. After that it emits on
        // every change of either source and pairs the new value with the other source's latest
        // value through Combiners.COMBINE.
        Observable observable = Observable.combineLatest(licenseState, profiles, Combiners.COMBINE);
        WizardResultMapper resultMapper = new WizardResultMapper(this, 1);
        // Subscribed without callbacks; each onStart adds another subscription to the disposables
        // set.
        Disposable disposable = new MappingOperator(observable, resultMapper, 1).subscribe();
        CommonUtils.addDisposable(this.disposables, disposable);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        PagerBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        ViewPager2 viewPager2 = (ViewPager2) binding.firstView;
        // The adapter is created once and kept in the field, so a recreated view gets the same
        // adapter instance.
        WizardPagerAdapter wizardPagerAdapter = this.pagerAdapter != null ? this.pagerAdapter : (this.pagerAdapter = new WizardPagerAdapter(this));
        viewPager2.setAdapter(wizardPagerAdapter);
        PagerBinding binding2 = this.binding;
        // The pager is fetched again from the binding and swiping is disabled, so pages move only
        // when code sets the current item.
        Intrinsics.checkNotNull(binding2);
        ((ViewPager2) binding2.firstView).setUserInputEnabled(false);
    }

    /** The wizard's actions on the main screen (the QR scan). */
    public final WizardViewModel getViewModel() {
        return new WizardViewModel(this);
    }
}

/*
 * Runs the wizard step that asks for runtime permissions and then for notification and battery
 * setup. onCreateView binds the request button and the greeting text, and onViewCreated fills the
 * greeting with the user name from the fragment arguments. onStart connects the button clicks to
 * PermissionRequestFunction. It sends grant results from permissionsRequest through the
 * permissionsResults subject into a WizardStepFunction, and it subscribes to the
 * fullscreen-notification and battery streams that the constructor builds from resultSubject and
 * batterySetupSubject. Dialog results under two keys arrive through listeners registered in
 * onCreate. inject fills the dependencies once on attach, and getContext and onGetLayoutInflater
 * hand out a FragmentContextWrapper.
 */
package com.telvafen.sipphone.wizard;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.media.session.i;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import hilt.FragmentContextWrapper;
import app.core2.ActivityComponent;
import app.core2.BaseFragment;
import app.core2.FragmentHost;
import app.core2.AppComponent;
import disposables.CompositeDisposable;
import fragments.ArgsSupplier;
import app.fragments.PermissionDialogResultListener;
import app.fragments.PermissionRequestFunction;
import fragments.StreamMappers;
import app.fragments.WizardPermissionsFragmentArgs;
import fragments.WizardPermissionsInjector;
import app.fragments.WizardResultConsumer;
import app.fragments.WizardStepFunction;
import functions.Callbacks;
import dagger.hilt.internal.GeneratedComponentManager;
import launchers.ActivityLauncher;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;
import operators.MappingOperator;
import app.permissions.PermissionRegistry;
import app.permissions.SpecialPermissionChecker;
import app.imaging.FeatureRegistry;
import services.ErrorHandlers;
import app.dispatch5.SettingsStore;
import shared.ButtonTextBinding;
import streams.ComposedStream;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import com.jakewharton.rxbinding4.view.RxView;
import io.reactivex.rxjava3.subjects.PublishSubject;
import support.SupportUtils;
import app.util.CommonUtils;
import kotlin.Lazy;
import viewmodels.ViewModelFactories;
import dialogs.SettingsDialog;

import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.hms.R;

import kotlin.jvm.internal.Intrinsics;

public final class WizardPermissionsFragment extends BaseFragment implements GeneratedComponentManager {

    /**
     * Created once by initializeComponentContext and returned by getContext; onAttach(Activity)
     * checks that its activity matches the new one.
     */
    public FragmentContextWrapper contextWrapper;

    /**
     * Computed together with the wrapper. When it is true, getContext still returns the wrapper
     * after the base fragment has lost its context.
     */
    public boolean disableGetContextFix;

    /**
     * Volatile and paired with componentManagerLock for double-checked creation in
     * generatedComponent.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Both onAttach overloads call inject, so this flag makes sure the dependencies are fetched
     * only on the first call.
     */
    public boolean injected = false;

    /**
     * Set in onCreateView and cleared in onDestroyView; firstView is the request button and
     * secondView is the greeting text.
     */
    public ButtonTextBinding binding;

    public PermissionRegistry permissionRegistry;

    public SpecialPermissionChecker specialPermissionsRegistry;

    /**
     * Typed as PermissionRegistry, but inject fills it from batteryOptimizerProvider, not from
     * permissionRegistryProvider.
     */
    public PermissionRegistry batteryOptimizer;

    public SettingsStore settingsService;

    public ActivityLauncher activityLauncher;

    /**
     * Unlike this lazy supplier, onViewCreated reads its arguments directly through
     * WizardPermissionsFragmentArgs.fromBundle.
     */
    public final Lazy navArgs;
    public FeatureRegistry featureRegistry;

    public SettingsDialog settingsDialog;

    /** The runtime permissions the first step asks for (PostNotifications where supported). */
    public final Lazy requiredPermissions = i.v(new app.fragments.WizardStepSupplier(0, this));

    /** The grant results of the first step, by permission name. */
    public final Lazy permissionsResults = kotlin.LazyKt.lazy(() -> PublishSubject.create());

    /**
     * Registered in a field initializer, so registration happens while the fragment is being
     * constructed, before it reaches STARTED as the Activity Result API requires. Each result is
     * forwarded to the permissionsResults subject, and a PublishSubject drops any result that
     * arrives while nothing is subscribed.
     */
    public final androidx.activity.result.ActivityResultLauncher permissionsRequest = registerForActivityResult(
            new androidx.fragment.app.PermissionContract(3), result -> ((PublishSubject) permissionsResults.getValue()).onNext(result));


    /**
     * Values that pass StreamMappers.FULLSCREEN_MAPPER feed ignoreFullscreenNotificationsStream.
     */
    public final PublishSubject resultSubject;

    public final ComposedStream ignoreFullscreenNotificationsStream;

    /**
     * Values that pass StreamMappers.BATTERY_MAPPER feed ignoreBatterySetupStream.
     */
    public final PublishSubject batterySetupSubject;

    public final ComposedStream ignoreBatterySetupStream;

    /**
     * Builds the subjects and the composed streams up front so that they exist before onStart
     * subscribes to them.
     */
    public WizardPermissionsFragment() {
        this.resultSubject = PublishSubject.create();
        Observable t = this.resultSubject.filter(StreamMappers.FULLSCREEN_MAPPER);
        WizardResultConsumer wizardResultConsumer = new WizardResultConsumer(this, 1);
        this.ignoreFullscreenNotificationsStream = new ComposedStream(t, wizardResultConsumer, 1);
        this.batterySetupSubject = PublishSubject.create();
        Observable batteryStream = this.batterySetupSubject.filter(StreamMappers.BATTERY_MAPPER);
        WizardResultConsumer wizardResultConsumer2 = new WizardResultConsumer(this, 0);
        this.ignoreBatterySetupStream = new ComposedStream(batteryStream, wizardResultConsumer2, 1);
        this.navArgs = i.v(new ArgsSupplier(0, this));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_wizard_permissions, container, false);
        // missingId follows which lookup is in progress, so the exception below names the first
        // view that is missing: the button is checked first, then the greeting.
        int missingId = R.id.btn_req_permissions;
        Button reqPermissionsBtn = (Button) com.bumptech.glide.d_2.u(view, R.id.btn_req_permissions);
        if (reqPermissionsBtn != null) {
            missingId = R.id.txt_greeting;
            TextView txtGreeting = (TextView) com.bumptech.glide.d_2.u(view, R.id.txt_greeting);
            if (txtGreeting != null) {
                LinearLayout root = (LinearLayout) view;
                this.binding = new ButtonTextBinding(root, reqPermissionsBtn, txtGreeting, 12);
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                return root;
            }
        }
        // Reached only when one of the two lookups returned null.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both listeners use this fragment as lifecycle owner. Variant 0 handles the
        // notifications-settings key and variant 1 handles the battery-settings key.
        getChildFragmentManager().setFragmentResultListener("redirect_to_notifications_settings_key", this, new PermissionDialogResultListener(this, 0));
        getChildFragmentManager().setFragmentResultListener("redirect_to_battery_settings_key", this, new PermissionDialogResultListener(this, 1));
    }

    @Override
    public final void onStart() {
        super.onStart();
        ButtonTextBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        // Each click runs PermissionRequestFunction; errors go to a handler labelled
        // "reqPermissionsClicks".
        LambdaObserver clicksObserver = SupportUtils.subscribeByDefault(RxView.clicks((Button) binding.firstView), ErrorHandlers.forFragment(this, "reqPermissionsClicks"), new PermissionRequestFunction(this, 0), 2);
        CompositeDisposable compositeDisposable = this.disposables;
        CommonUtils.addDisposable(compositeDisposable, clicksObserver);
        // The first getValue creates the subject; the launcher callback later feeds this same
        // instance.
        PublishSubject permissionsResultSubj = (PublishSubject) this.permissionsResults.getValue();
        Intrinsics.checkNotNullExpressionValue(permissionsResultSubj, "<get-permissionsResultSubj>(...)");
        WizardStepFunction resultStep = new WizardStepFunction(this, 2);
        // Runs the step for each result. An error ends this subscription, so later results are
        // ignored until the next onStart subscribes again.
        Completable permissionsResults = permissionsResultSubj.flatMapCompletable(resultStep);
        androidx.navigation.fragment.m_2 permissionsResultHandler = ErrorHandlers.forFragment(this, "permissionsResult");
        io.reactivex.rxjava3.functions.Action callback = Callbacks.DEFAULT;
        CommonUtils.addDisposable(compositeDisposable, SupportUtils.subscribeBy(permissionsResults, permissionsResultHandler, callback));
        WizardStepFunction fullscreenStep = new WizardStepFunction(this, 3);
        // The fullscreen and battery streams are each mapped through their own WizardStepFunction
        // variant (3 and 4) and get separately labelled error handlers.
        CommonUtils.addDisposable(compositeDisposable, SupportUtils.subscribeBy(new MappingOperator(this.ignoreFullscreenNotificationsStream, fullscreenStep, 1), ErrorHandlers.forFragment(this, "ignoreFullscreenNotificationsStream"), callback));
        WizardStepFunction batteryStep = new WizardStepFunction(this, 4);
        CommonUtils.addDisposable(compositeDisposable, SupportUtils.subscribeBy(new MappingOperator(this.ignoreBatterySetupStream, batteryStep, 1), ErrorHandlers.forFragment(this, "ignoreBatterySetupStream"), callback));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // requireArguments throws if the fragment was created without arguments.
        WizardPermissionsFragmentArgs args = WizardPermissionsFragmentArgs.fromBundle(requireArguments());
        Intrinsics.checkNotNullExpressionValue(args, "fromBundle(...)");
        ButtonTextBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        ((TextView) binding.secondView).setText(requireContext().getString(R.string.wizard_greeting, args.getUserName()));
    }

    /**
     * Throws Kotlin's uninitialized-property error if called before inject has run, that is,
     * before onAttach.
     */
    public final SettingsStore getSettingsService() {
        SettingsStore settingsStore = this.settingsService;
        if (settingsStore != null) {
            return settingsStore;
        }
        Intrinsics.throwUninitializedPropertyAccessException("settingsService");
        throw null;
    }

    /**
     * Both overloads run initializeComponentContext and then inject; the injected flag turns the
     * second call into a no-op.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper wrapper = this.contextWrapper;
        // Fails when a wrapper already exists for a different activity, which happens if the
        // fragment was retained and then attached again.
        SupportUtils.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            // Dependencies come from two holders: shared providers on appComponent, and
            // activity-bound ones on navigator, whose activity is passed to ActivityLauncher and
            // SettingsDialog.
            FragmentHost fragmentComponent = (FragmentHost) (WizardPermissionsInjector) generatedComponent();
            AppComponent singletonComponent = fragmentComponent.appComponent;
            this.logger = (Logger) singletonComponent.loggerProvider.get();
            this.permissionRegistry = (PermissionRegistry) singletonComponent.permissionRegistryProvider.get();
            ActivityComponent activityComponent = fragmentComponent.navigator;
            this.specialPermissionsRegistry = (SpecialPermissionChecker) activityComponent.specialPermissionCheckerProvider.get();
            this.batteryOptimizer = (PermissionRegistry) singletonComponent.batteryOptimizerProvider.get();
            this.settingsService = (SettingsStore) singletonComponent.settingsStoreProvider.get();
            this.featureRegistry = (FeatureRegistry) singletonComponent.featureRegistryProvider.get();
            this.activityLauncher = new ActivityLauncher(15, activityComponent.activity);
            this.settingsDialog = new SettingsDialog(activityComponent.activity);
        }
    }

    @Override
    public final Object generatedComponent() {
        // Reading the volatile field outside the lock avoids locking on every call; the second
        // check inside the lock stops two threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // If the base fragment is detached and the flag is false, null is returned instead of a
        // stale wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a wrapper, so views inflated through it get this fragment's
        // context.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    public final void initializeComponentContext() {
        // Only the first call creates the wrapper, and later calls keep it even if the base
        // context changes.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = new FragmentContextWrapper(context, this);
            this.disableGetContextFix = i.t(super.getContext());
        }
    }
}

/*
 * Fragment that shows a plain view in the brand background colour. From onStart it subscribes to
 * the license store, the registry's active profile state and three boolean settings, all passed
 * together to a MultiLambda handler, with errors reported under the label "navigation stream". On
 * attach it builds a Hilt component context wrapper and fills its dependencies from the app
 * component once. getContext and onGetLayoutInflater then return that wrapper so inflated views
 * resolve against the component.
 */
package com.telvafen.sipphone;

import app.core2.BaseFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.media.session.i;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.telvafen.sipphone.hms.R;

import app.calls.CallStateSource2;

import app.imaging.UiUtils;

import app.dispatch2.BehaviorFlow;

import app.core2.AppComponent;
import app.core2.AppLog;
import app.core2.LicenseService;
import app.core2.FragmentHost;
import app.core2.LogLevel;
import core.RootFragmentInjector;

import helpers.CommonUtils;

import io.reactivex.rxjava3.internal.operators.observable.ObservableHide;

import io.reactivex.rxjava3.core.Observable;

import kotlin.jvm.internal.Intrinsics;

import app.dispatch5.SettingsStore;
import app.dispatch5.SettingsDefaults;

import android.content.ContextWrapper;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.functional.Supplier2;

import app.permissions.PermissionRegistry;
import app.permissions.SpecialPermissionChecker;

import preconditions.Preconditions;

import app.actions.MultiLambda;

import io.reactivex.rxjava3.disposables.Disposable;


public final class RootFragment extends BaseFragment implements Supplier2 {

    /**
     * Guards the lazy creation of componentManager in get(); the volatile field lets the unlocked
     * first read see a manager that another thread has published.
     */
    public final Object componentLock;
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper componentContext;
    /**
     * Set when the wrapper is built; getContext uses it to decide whether to return null while no
     * base context exists.
     */
    public boolean contextReady;
    /**
     * Ensures injectOnce does its lookups only once, even if both onAttach overloads run.
     */
    public boolean injected;

    public ProfileRegistry profileRegistry;
    public LicenseService licenseService;
    public SettingsStore settingsService;
    public PermissionRegistry permissionsRegistry;
    public SpecialPermissionChecker specialPermissionsRegistry;

    public RootFragment() {
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's fragment factory so view models can receive
        // injected dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        LayoutInflater wrapped = inflater;
        // The inflater is cloned with a component-wrapped context so that views it inflates see
        // the component.
        LayoutInflater cloned = wrapped.cloneInContext(FragmentComponentManager.createContextWrapper(wrapped, this));
        return cloned;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper ctx = this.componentContext;
        String message = "onAttach called multiple times with different Context! Hilt Fragments should not be retained.";
        // A second attach to a different activity fails here, because the existing wrapper was
        // built for the first one.
        Preconditions.checkState(ctx == null || FragmentComponentManager.findActivity(ctx) == activity, message);
        this.ensureComponentContext();
        this.injectOnce();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectOnce();
    }

    @Override
    public final Context getContext() {
        Context context = super.getContext();
        // Before attach there is no base context; once attached, callers get the wrapper rather
        // than the raw context.
        if (context == null && !contextReady) {
            return null;
        }
        this.ensureComponentContext();
        return componentContext;
    }

    @Override
    public final Object get() {
        FragmentComponentManager manager = this.componentManager;
        if (manager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                manager = this.componentManager;
                if (manager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                    manager = this.componentManager;
                }
            }
        }
        return manager.generatedComponent();
    }

    public final void ensureComponentContext() {
        // Built once and reused; later calls leave the first wrapper in place.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            contextReady = i.t(super.getContext());
        }
    }

    public final void injectOnce() {
        if (!injected) {

            // The flag is set before the lookups, so later attaches skip them.
            injected = true;

            FragmentHost component = (FragmentHost) (RootFragmentInjector) this.get();
            AppComponent appComponent = component.appContainer;
            this.logger = (Logger) appComponent.loggerProvider.get();
            profileRegistry = (ProfileRegistry) appComponent.profileRegistryProvider.get();
            licenseService = (LicenseService) appComponent.licenseServiceProvider.get();
            settingsService = (SettingsStore) appComponent.settingsServiceProvider.get();
            permissionsRegistry = (PermissionRegistry) appComponent.permissionRegistryProvider.get();
            specialPermissionsRegistry = (SpecialPermissionChecker) component.navigator.specialPermissionCheckerProvider.get();
            CallStateSource2 callStateSource = (CallStateSource2) appComponent.callStateSource2Provider.get();

        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Logger appLogger = AppLog.logger;
        LogLevel logLevel = LogLevel.Info;
        // Logs only at Info level or lower. Without an app logger it falls back to android Log
        // with priority 4, which is INFO.
        if (AppLog.level.compareTo(logLevel) <= 0) {
            Logger logger = AppLog.logger;
            String logTag = tag;
            if (logger != null) {
                if (logger.minLevel.compareTo(logLevel) <= 0) {
                    logger.writer.write(logLevel, logTag, "onCreate");
                }
            } else {
                Log.println(4, logTag, "onCreate");
            }
        }
        // Uses the parent's context when there is one; otherwise requireContext, which throws if
        // the fragment is not attached.
        Context viewGroupContext = viewGroup != null ? viewGroup.getContext() : null;
        if (viewGroupContext == null) {
            viewGroupContext = requireContext();
            Intrinsics.checkNotNullExpressionValue(viewGroupContext, "requireContext(...)");
        }
        Context context = viewGroupContext;
        View view = new View(context);
        view.setBackgroundColor(context.getColor(R.color.brand_background));
        return view;
    }

    @Override
    public final void onStart() {
        super.onStart();
        LicenseService licenseService = this.licenseService;
        if (licenseService == null) {
            // Each of these checks throws when onStart runs before injection has filled the field.
            Intrinsics.throwUninitializedPropertyAccessException("licenseService");
            throw null;
        }
        ProfileRegistry profileRegistry = this.profileRegistry;

        if (profileRegistry == null) {
            Intrinsics.throwUninitializedPropertyAccessException("profileRegistry");
            throw null;
        }
        SettingsStore settingsService = this.settingsService;

        if (settingsService == null) {
            Intrinsics.throwUninitializedPropertyAccessException("settingsService");
            throw null;
        }
        int defaultsMarker = SettingsDefaults.INIT;
        // The wizard flag defaults to true; the two "ignore" flags below default to false.
        BehaviorFlow showWizard = settingsService.observeBoolean("settings.show_wizard", true);

        SettingsStore settingsService2 = this.settingsService;

        if (settingsService2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("settingsService");
            throw null;
        }
        BehaviorFlow ignoreFullscreenNotifications = settingsService2.observeBoolean("settings.ignore_fullscreen_notifications", false);

        SettingsStore settingsService3 = this.settingsService;

        if (settingsService3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("settingsService");
            throw null;
        }
        BehaviorFlow ignoreBatterySetup = settingsService3.observeBoolean("settings.ignore_battery_setup", false);
        Observable combined = com.bumptech.glide.d_2.j(licenseService.licenseStore, profileRegistry.activeProfileState, showWizard, ignoreFullscreenNotifications, ignoreBatterySetup);
        // ObservableHide hides the combined source's identity; each combined value goes to
        // MultiLambda case 17, and errors go to the handler labelled "navigation stream".
        Disposable subscription = Preconditions.subscribeStream(new ObservableHide(combined), UiUtils.errorHandler(this, "navigation stream"), new MultiLambda(17, this));
        // The subscription is registered with the base class's disposables.
        CommonUtils.addDisposable(this.disposables, subscription);
    }
}

/*
 * Supplies activity-level injection. A lazily created ActivityComponentManager provides the
 * component, and injectMembers copies logger, themeManager and permissionRegistry into
 * BaseActivity once. The default ViewModel factory is replaced by a HiltViewModelFactory built
 * from the same component. onCreate fetches a SavedStateHandleHolder from the manager, and
 * onDestroy clears it.
 */
package com.telvafen.sipphone;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.l_2;
import androidx.lifecycle.ViewModelProvider;

import app.core2.ActivityComponent;
import app.core2.AppComponent;
import app.core2.BaseActivityInjector;
import app.permissions.PermissionRegistry;
import app.dispatch5.ThemeManager;

import java.util.Objects;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

import app.functional.b_2;

import u.e_2;

public abstract class Hilt_BaseActivity extends AppCompatActivity implements b_2, GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public SavedStateHandleHolder viewModelHolder;

    public Hilt_BaseActivity() {
        addOnContextAvailableListener(new l_2(this, 2));
    }

    /**
     * Uses double-checked locking. The volatile field lets the unlocked first read see a fully
     * built manager, and locking on componentManagerLock ensures only one manager is created when
     * threads race.
     */
    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    /**
     * The injected flag turns repeat calls into no-ops. Subclasses override this method and keep
     * their own flag.
     */
    public void injectMembers() {
        if (!injected) {
            injected = true;
            BaseActivityInjector generatedComponent = (BaseActivityInjector) e();
            BaseActivity mActivity = (BaseActivity) this;
            AppComponent appComponent = ((ActivityComponent) generatedComponent).appComponent;
            mActivity.logger = (Logger) appComponent.loggerProvider.get();
            mActivity.themeManager = (ThemeManager) appComponent.themeManagerProvider.get();
            mActivity.permissionRegistry = (PermissionRegistry) appComponent.permissionRegistryProvider.get();
        }
    }

    @Override
    public final Object e() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final Object generatedComponent() {
        return e();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // requireNonNull throws if the superclass factory is null; otherwise that factory becomes
        // the fallback passed to HiltViewModelFactory.
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        ActivityEntryPoint entryPoint = (ActivityEntryPoint) e_2.p(ActivityEntryPoint.class, this);
        ActivityComponent generatedComponent = (ActivityComponent) entryPoint;

        HiltViewModelFactory lazy = new HiltViewModelFactory(generatedComponent.getViewModelKeys(),
                Objects.requireNonNull(defaultFactory),
                new app.core2.ComponentBuilders.ForViewModel(generatedComponent.appComponent, generatedComponent.retainedComponent));
        return lazy;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The holder is fetched only when the application implements b_2. Otherwise
        // viewModelHolder stays null and onDestroy skips the clear.
        if (getApplication() instanceof b_2) {
            viewModelHolder = getComponentManager().getSavedStateHandleHolder();
            // Extras are set only on an invalid holder, so a valid holder keeps the extras it
            // already has.
            if (viewModelHolder.isInvalid()) {
                viewModelHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder retainedComponent = viewModelHolder;
        if (retainedComponent != null) {
            retainedComponent.clear();
        }
    }
}

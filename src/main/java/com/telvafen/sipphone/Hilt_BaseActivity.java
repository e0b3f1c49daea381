package com.telvafen.sipphone;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.l_2;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.core2.ActivityComponent;
import app.core2.AppComponent;
import core.BaseActivityInjector;
import app.dispatch4.MultiModeHolder;
import app.permissions.PermissionRegistry;
import app.dispatch5.Dispatcher;
import app.dispatch5.ThemeManager;

import java.util.Objects;

import kotlin.jvm.internal.Reflection;

import pc.a_2;

import app.functional.b_2;

import u.e_2;

/**
 * Activity base whose component manager is created lazily and whose retained holder is cleared on
 * destroy.
 */
public abstract class Hilt_BaseActivity extends AppCompatActivity implements b_2 {
    public volatile qc.b_2 componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public Dispatcher viewModelHolder;

    public Hilt_BaseActivity() {
        t(new l_2(this, 2));
    }

    public final qc.b_2 getComponentManager() {
        // Double-checked locking. The volatile field lets other threads see the fully built
        // manager, and the lock ensures only one manager is ever created.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new qc.b_2(this);
                }
            }
        }
        return componentManager;
    }

    public void injectMembers() {
        // Injection runs at most once per activity instance.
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
        return getComponentManager().e();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is wrapped by the one returned here. requireNonNull fails fast if
        // the superclass has none.
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        a_2 entryPoint = (a_2) e_2.p(a_2.class, this);
        ActivityComponent generatedComponent = (ActivityComponent) entryPoint;

        pc.g_2 lazy = new pc.g_2(generatedComponent.getViewModelKeys(),
                Objects.requireNonNull(defaultFactory),
                new i5.l_2(generatedComponent.appComponent, 27, generatedComponent.retainedComponent));
        return lazy;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The retained holder is set up only when the Application implements b_2. Otherwise
        // viewModelHolder stays null, which onDestroy allows for.
        if (getApplication() instanceof b_2) {
            qc.b_2 holder = (qc.b_2) getComponentManager().d;
            ComponentActivity activity = holder.c;
            ComponentActivity activity2 = (ComponentActivity) holder.d;

            pc.d_2 factory = new pc.d_2(1, activity2);

            ViewModelStore vmStore = activity.getViewModelStore();
            r1.b_2 defaultExtras = activity.getDefaultViewModelCreationExtras();
            MultiModeHolder provider = new MultiModeHolder(vmStore, factory, defaultExtras);

            kotlin.reflect.KClass vmClass = Reflection.getOrCreateKotlinClass(qc.d_2.class);
            String key = com.bumptech.glide.c_2.T(vmClass);
            if (key == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            qc.d_2 retainedComponent = (qc.d_2) provider.getViewModel("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(key), vmClass);
            viewModelHolder = retainedComponent.c;
            r1.c_2 existingExtras = (r1.c_2) viewModelHolder.payload;
            // Extras stored by an earlier instance, for example before a configuration change, are
            // kept. Only the first creation stores this activity's defaults.
            if (existingExtras == null) {
                existingExtras = (r1.c_2) getDefaultViewModelCreationExtras();
                viewModelHolder.payload = existingExtras;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Dispatcher retainedComponent = viewModelHolder;
        if (retainedComponent != null) {
            // Clearing the payload means the retained holder no longer refers to this activity's
            // extras after it is destroyed.
            retainedComponent.payload = null;
        }
    }
}

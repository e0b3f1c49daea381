/*
 * Base of ChooseNumberActivity that registers a context-available listener in its constructor and,
 * in injectDependencies, fills the inherited logger, theme manager and permission registry from
 * the app component.
 */
package com.telvafen.sipphone.widgets.speeddial;

import androidx.appcompat.app.l_2;

import com.telvafen.sipphone.BaseActivity;
import com.telvafen.sipphone.Logger;

import app.core2.ActivityComponent;
import app.core2.AppComponent;

import dialing.ChooseNumberActivityComponent;
import speeddial.SpeedDialRegistry;
import speeddial.WidgetUpdaterContract;

import app.permissions.PermissionRegistry;

import app.dispatch5.ThemeManager;

public abstract class Hilt_ChooseNumberActivity extends BaseActivity {
    /**
     * Guards injectDependencies so the providers are read at most once per instance.
     */
    public boolean injected = false;

    public Hilt_ChooseNumberActivity() {
        addOnContextAvailableListener(new l_2(this, 6));
    }

    public final void injectDependencies() {
        if (!injected) {
            // Set before any provider is read, so only the first call does the work.
            injected = true;
            ChooseNumberActivityComponent component = (ChooseNumberActivityComponent) e();
            // The cast to ChooseNumberActivity fails for any other subclass.
            BaseActivity activity = (ChooseNumberActivity) this;
            AppComponent appComponent = ((ActivityComponent) component).appComponent;
            activity.logger = (Logger) appComponent.loggerProvider.get();
            activity.themeManager = (ThemeManager) appComponent.themeManagerProvider.get();
            activity.permissionRegistry = (PermissionRegistry) appComponent.permissionRegistryProvider.get();
            SpeedDialRegistry speedDialRegistry = (SpeedDialRegistry) appComponent.speedDialRegistryProvider.get();
            WidgetUpdaterContract speedDialStorage = (WidgetUpdaterContract) appComponent.speedDialStorageProvider.get();
        }
    }
}

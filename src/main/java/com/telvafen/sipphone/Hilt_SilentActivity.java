/*
 * Injects SilentActivity's fields once per instance, overriding BaseActivity's injectMembers. It
 * sets the three base fields plus viewModel, taken from createAccountManager, and settingsService.
 */
package com.telvafen.sipphone;

import androidx.appcompat.app.l_2;

import app.core2.ActivityComponent;
import app.core2.AppComponent;
import core.SilentActivityInjector;
import app.permissions.PermissionRegistry;
import app.dispatch5.SettingsStore;
import app.dispatch5.ThemeManager;

public abstract class Hilt_SilentActivity extends BaseActivity {
    public boolean injected = false;

    public Hilt_SilentActivity() {
        addOnContextAvailableListener(new l_2(this, 4));
    }

    @Override
    public final void injectMembers() {
        if (!injected) {
            injected = true;
            SilentActivityInjector generatedComponent = (SilentActivityInjector) e();
            SilentActivity mActivity = (SilentActivity) this;
            AppComponent appComponent = ((ActivityComponent) generatedComponent).appComponent;
            mActivity.logger = (Logger) appComponent.loggerProvider.get();
            mActivity.themeManager = (ThemeManager) appComponent.themeManagerProvider.get();
            mActivity.permissionRegistry = (PermissionRegistry) appComponent.permissionRegistryProvider.get();
            // viewModel holds the result of the component's createAccountManager call, the same
            // call Hilt_App uses to set App.accountManager.
            mActivity.viewModel = appComponent.createAccountManager();
            mActivity.settingsService = (SettingsStore) appComponent.settingsStoreProvider.get();
        }
    }
}

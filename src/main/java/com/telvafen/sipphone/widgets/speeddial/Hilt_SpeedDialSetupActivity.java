/*
 * Base of SpeedDialSetupActivity that fills the inherited logger, theme manager and permission
 * registry from the app component once per instance.
 */
package com.telvafen.sipphone.widgets.speeddial;

import androidx.appcompat.app.l_2;

import com.telvafen.sipphone.BaseActivity;
import com.telvafen.sipphone.Logger;

import app.core2.ActivityComponent;
import app.core2.AppComponent;

import dialing.SpeedDialSetupActivity_GeneratedInjector;

import app.permissions.PermissionRegistry;

import app.dispatch5.ThemeManager;
import app.dispatch5.ConferenceState2;

public abstract class Hilt_SpeedDialSetupActivity extends BaseActivity {
  public boolean injected = false;

  /**
   * Only this no-argument constructor registers the context-available listener.
   */
  public Hilt_SpeedDialSetupActivity() {
    addOnContextAvailableListener(new l_2(this, 7));
  }

  /**
   * Passes the style to BaseActivity and registers no listener, which is why
   * SpeedDialSetupActivity, calling this constructor, registers one itself.
   */
  public Hilt_SpeedDialSetupActivity(ConferenceState2 super$style) {
    super(super$style);
  }

  public final void injectDependencies() {
    if (!injected) {
      // Set first, so only the first call reads the providers.
      injected = true;
      SpeedDialSetupActivity_GeneratedInjector injector = (SpeedDialSetupActivity_GeneratedInjector) e();
      BaseActivity activity = (SpeedDialSetupActivity) this;
      AppComponent appComponent = ((ActivityComponent) injector).appComponent;
      activity.logger = (Logger) appComponent.loggerProvider.get();
      activity.themeManager = (ThemeManager) appComponent.themeManagerProvider.get();
      activity.permissionRegistry = (PermissionRegistry) appComponent.permissionRegistryProvider.get();
    }
  }
}

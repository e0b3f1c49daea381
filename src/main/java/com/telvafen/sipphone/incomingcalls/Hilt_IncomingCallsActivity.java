/*
 * Injects the incoming-calls activity's dependencies once per instance. The constructor registers
 * a context-available listener. injectMembers reads the activity-level component, takes the
 * app-level component from it, and copies logger, theme, permission, presenter, picture, adapter
 * and notifier instances into IncomingCallsActivity fields.
 */
package com.telvafen.sipphone.incomingcalls;

import androidx.appcompat.app.l_2;

import com.telvafen.sipphone.BaseActivity;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.util.images.IPictureService;

import app.core2.ActivityComponent;
import app.core2.AppComponent;
import app.core2.RingerController;
import app.core2.UiCallNotifier;

import app.calls2.IncomingCallsAdapter;
import incoming.IncomingCallsComponent;
import app.calls2.IncomingCallsPresenter;

import app.permissions.PermissionRegistry;

import app.dispatch5.ThemeManager;

public abstract class Hilt_IncomingCallsActivity extends BaseActivity {
	/**
	 * Guards injectMembers so that repeat calls leave the fields untouched; it is set before any
	 * lookup, so a lookup that throws is not retried.
	 */
	public boolean injected = false;

	public Hilt_IncomingCallsActivity() {
		super();
		addOnContextAvailableListener(new l_2(this,5));
	}

	@Override
	public final void injectMembers() {
		if (!injected) {
			injected = true;
			IncomingCallsComponent component = (IncomingCallsComponent) e();
			// This cast works only when the concrete instance is IncomingCallsActivity.
			IncomingCallsActivity activity = (IncomingCallsActivity) this;
			ActivityComponent activityComponent = (ActivityComponent) component;
			// Presenter and adapter come from the activity-level component; the other services
			// come from the app-level component it holds.
			AppComponent appComponent = activityComponent.appComponent;
			activity.logger = (Logger) appComponent.loggerProvider.get();
			activity.themeManager = (ThemeManager) appComponent.themeManagerProvider.get();
			activity.permissionRegistry = (PermissionRegistry) appComponent.permissionRegistryProvider.get();
			activity.presenter = (IncomingCallsPresenter) activityComponent.presenterProvider.get();
			// resolved here, but the instance is not kept
			RingerController ringerController = (RingerController) appComponent.ringerControllerProvider.get();
			Object pictureService = appComponent.pictureServiceProvider.get();
			activity.pictureService = (IPictureService) pictureService;
			activity.adapter = (IncomingCallsAdapter) activityComponent.adapterProvider.get();
			activity.uiNotifier = (UiCallNotifier) appComponent.uiNotifierProvider.get();
		}
	}
}

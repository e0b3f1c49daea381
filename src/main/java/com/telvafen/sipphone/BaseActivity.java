package com.telvafen.sipphone;

import app.dispatch5.ThemeManager;
import app.permissions.PermissionRegistry;

import disposal.CompositeDisposable;

import kotlin.jvm.internal.Intrinsics;

import app.dispatch5.ConferenceState2;

/**
 * Base of the app's activities: the injected logger, theme manager and permission registry, a log
 * tag, and the subscriptions made while started, disposed in onStop.
 */
public abstract class BaseActivity extends Hilt_BaseActivity {
    /** Compose's stability marker of the class (read, never used). */
    public static final int stability = 8;

    public Logger logger;
    public ThemeManager themeManager;
    public PermissionRegistry permissionRegistry;
    public final ConferenceState2 style;
    public final String tag = "SipDialer.".concat(getClass().getSimpleName());
    public final String logTag = tag;
    /** The name the activity's helpers read the tag under. */
    public final String TAG = tag;
    public final CompositeDisposable disposables = new CompositeDisposable(1);

    public BaseActivity() {
        this.style = null;
    }

    public BaseActivity(ConferenceState2 style) {
        this.style = style;
    }

    public final Logger getLogger() {
        Logger logger = this.logger;
        if (logger != null) {
            return logger;
        }
        Intrinsics.throwUninitializedPropertyAccessException("logger");
        throw null;
    }

    public final PermissionRegistry getPermissionRegistry() {
        PermissionRegistry registry = this.permissionRegistry;
        if (registry != null) {
            return registry;
        }
        Intrinsics.throwUninitializedPropertyAccessException("permissionRegistry");
        throw null;
    }

    @Override
    public void onStop() {
        disposables.clear();
        super.onStop();
    }
}

/*
 * Abstract dialog fragment base that runs injection for two subclasses, chosen by kind: kind 0
 * casts this to DialerFragment2, and any other kind casts it to ProfilesDialogFragment. Both
 * onAttach overloads build the wrapping context (componentManager3) before calling ensureLogger,
 * which injects fields at most once. getContext then returns that wrapper, and onGetLayoutInflater
 * clones the base inflater around a new wrapper. A subclass passing a kind that does not match its
 * own class fails with ClassCastException in ensureLogger.
 */
package com.telvafen.sipphone.dialer;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.ProfileRegistry;
import com.telvafen.sipphone.profiles.ProfilesDialogFragment;

import app.calls.CallManager;
import app.common.BaseDialogFragment;
import app.common.NetworkStateNotifier;
import app.core2.AppComponent;
import app.core2.FragmentHost;
import app.permissions.PermissionRegistry;
import profiles.ProfilesInjector;

public abstract class HiltFragmentBase extends BaseDialogFragment {
    /**
     * Created at most once, either on attach or by getContext when a base context exists, and
     * reused afterwards; it stays null before then.
     */
    public qc.j componentManager3;
    /**
     * Set from a check on the base context when the wrapper is created. While it is false and the
     * base context is null, getContext returns null instead of building a wrapper.
     */
    public boolean disableGetContextFix;
    public final int kind;
    /**
     * Both onAttach overloads call ensureLogger, so this flag keeps the injection from running
     * twice on the same instance.
     */
    public boolean injected4 = false;

    public HiltFragmentBase(int i) {
        this.kind = i;
    }

    @Override
    public final void ensureLogger() {
        switch (this.kind) {
            case 0:
                if (!this.injected4) {
                    this.injected4 = true;
                    // The object returned by get() must be a DialerEvent that is also a
                    // FragmentHost, since its appContainer supplies the providers.
                    DialerEvent dialerEvent = (DialerEvent) get();
                    BaseDialogFragment baseDialogFragment = (DialerFragment2) this;
                    AppComponent appComponent = ((FragmentHost) dialerEvent).appContainer;
                    // Kind 0 fills the DialerFragment2 logger from the host's app component; the
                    // provider lookups follow in this fixed order.
                    baseDialogFragment.logger = (Logger) appComponent.loggerProvider.get();
                    CallManager callController = (CallManager) appComponent.callControllerProvider.get();
                    PermissionRegistry permissionRegistry = (PermissionRegistry) appComponent.permissionRegistryProvider.get();
                    return;
                }
                return;
            default:
                if (!this.injected4) {
                    this.injected4 = true;
                    // For profiles, the logger, the profile registry and the network state
                    // notifier (stored in settings) are all taken from the same app component.
                    ProfilesInjector profilesInjector = (ProfilesInjector) get();
                    ProfilesDialogFragment profilesDialogFragment = (ProfilesDialogFragment) this;
                    AppComponent profilesComponent = ((FragmentHost) profilesInjector).appContainer;
                    profilesDialogFragment.logger = (Logger) profilesComponent.loggerProvider.get();
                    profilesDialogFragment.profileRegistry = (ProfileRegistry) profilesComponent.profileRegistryProvider.get();
                    profilesDialogFragment.settings = (NetworkStateNotifier) profilesComponent.networkStateNotifierProvider.get();
                    return;
                }
                return;
        }
    }

    @Override
    public final Context getContext() {
        qc.j contextWrapper;
        switch (this.kind) {
            case 0:
                // Before attach the base context is null and the flag is still false, so null is
                // returned, as a detached fragment would. Otherwise the wrapper is built on demand
                // and returned.
                if (super.getContext() == null && !this.disableGetContextFix) {
                    contextWrapper = null;
                } else {
                    ensureComponentManager();
                    contextWrapper = this.componentManager3;
                }
                return contextWrapper;
            default:
                if (super.getContext() == null && !this.disableGetContextFix) {
                    contextWrapper = null;
                } else {
                    createComponentManager();
                    contextWrapper = this.componentManager3;
                }
                return contextWrapper;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        switch (this.kind) {
            case 0:
                LayoutInflater inflater = super.onGetLayoutInflater(bundle);
                // Each call wraps the base inflater in a new qc.j instead of reusing
                // componentManager3.
                return inflater.cloneInContext(new qc.j(inflater, this));
            default:
                LayoutInflater baseInflater = super.onGetLayoutInflater(bundle);
                return baseInflater.cloneInContext(new qc.j(baseInflater, this));
        }
    }

    public void createComponentManager() {
        // The null check makes repeated calls keep the first wrapper and the first flag value.
        if (this.componentManager3 == null) {
            Context context = super.getContext();
            this.componentManager3 = new qc.j(context, this);
            this.disableGetContextFix = android.support.v4.media.session.i.t(super.getContext());
        }
    }

    public void ensureComponentManager() {
        // Same lazy rule as createComponentManager: the wrapper and the flag are set only once.
        if (this.componentManager3 == null) {
            Context context = super.getContext();
            this.componentManager3 = new qc.j(context, this);
            this.disableGetContextFix = android.support.v4.media.session.i.t(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        switch (this.kind) {
            case 0:
                super.onAttach(context);
                ensureComponentManager();
                ensureLogger();
                return;
            default:
                super.onAttach(context);
                createComponentManager();
                ensureLogger();
                return;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean sameContext;
        switch (this.kind) {
            case 0:
                super.onAttach(activity);
                qc.j contextWrapper = this.componentManager3;
                // sameContext is false only when a wrapper already exists and qc.f_2.c of it is
                // not this activity. The flag and the retained-fragment message are passed to
                // a0.e_2.j.
                if (contextWrapper == null || qc.f_2.c(contextWrapper) == activity) {
                    sameContext = true;
                } else {
                    sameContext = false;
                }
                a0.e_2.j(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentManager();
                ensureLogger();
                return;
            default:
                super.onAttach(activity);
                qc.j attachedWrapper = this.componentManager3;
                if (attachedWrapper == null || qc.f_2.c(attachedWrapper) == activity) {
                    sameContext = true;
                } else {
                    sameContext = false;
                }
                a0.e_2.j(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                createComponentManager();
                ensureLogger();
                return;
        }
    }
}

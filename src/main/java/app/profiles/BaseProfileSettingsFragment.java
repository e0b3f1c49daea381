/*
 * Base for the profile settings preference fragment that supplies its dependency component, a
 * wrapped context and one-time field injection. get() lazily creates a single ComponentManager.
 * Either onAttach overload first makes sure the context wrapper exists and then injects. Injection
 * casts the component to FragmentHost and fills the logger, asserts and profile registry on
 * ProfileSettingsPreferenceFragment from the app container's providers. getContext, the layout
 * inflater and the view-model factory all go through the wrapper or the ServiceLocator, so code in
 * the fragment sees the wrapped context rather than the raw one.
 */
package app.profiles;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.checks.Preconditions;
import hilt.ComponentManager;
import hilt.FragmentContextWrapper;
import app.core2.BasePreferenceFragment;
import app.core2.FragmentHost;
import app.core2.AppComponent;
import app.functional.Supplier2;
import app.locator.ServiceLocator;

import com.telvafen.sipphone.DesktopFragmented;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.ProfileRegistry;
import com.telvafen.sipphone.hms.R;
import com.telvafen.sipphone.profiles.ProfileSettingsPreferenceFragment;
import com.telvafen.util.asserts.Asserts;

public abstract class BaseProfileSettingsFragment
        extends BasePreferenceFragment
        implements Supplier2 {
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object get() {
        // Double-checked locking: the field is volatile, so a manager built under the lock is
        // fully visible to threads that skip the lock, and only one manager is ever created.
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.get();
    }

    @Override
    public final Context getContext() {
        // Before attach, with no base context and no injected flag, this returns null; otherwise
        // the wrapper is built on first use and the same wrapper is returned every time.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    /**
     * Set from super.getContext() when the wrapper is first built, and read by getContext to
     * decide whether a missing base context means "not attached".
     */
    public boolean contextInjected;
    public FragmentContextWrapper contextWrapper;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectFragment();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper wrapper = contextWrapper;
        // Rejects a second attach to a different activity, because the cached wrapper is tied to
        // the first context and is never rebuilt.
        Preconditions.checkArgument(
                wrapper == null || ComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        injectFragment();
    }

    public BaseProfileSettingsFragment() {
        super(R.id.profileSettingsFragment);
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ServiceLocator.provideFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries a FragmentContextWrapper, so views inflated by this fragment
        // resolve against the fragment's context instead of the activity's.
        return layoutInflater.cloneInContext(
                new FragmentContextWrapper(layoutInflater, this));
    }

    public final void ensureContextWrapper() {
        // Only the first call builds the wrapper; later attaches reuse it, which is why the
        // Activity overload checks that the activity has not changed.
        if (contextWrapper == null) {
            contextWrapper =
                    new FragmentContextWrapper(super.getContext(), this);
            contextInjected = android.support.v4.media.session.i.t(super.getContext());
        }
    }

    public final void injectFragment() {
        // The flag makes injection run once even though both onAttach overloads call it.
        if (!injected) {
            injected = true;
            app.settings.AccountFragmentInjector dc = (app.settings.AccountFragmentInjector) get();
            // The cast means any subclass other than ProfileSettingsPreferenceFragment fails here
            // with ClassCastException.
            ProfileSettingsPreferenceFragment psf = (ProfileSettingsPreferenceFragment) this;
            FragmentHost fhost = (FragmentHost) dc;
            AppComponent lmcomp = fhost.appContainer;
            psf.logger = (Logger) lmcomp.loggerProvider.get();
            psf.asserts = (Asserts) lmcomp.asserts.get();
            psf.profileRegistry = (ProfileRegistry) lmcomp.profileRegistry.get();
            DesktopFragmented df = (DesktopFragmented) fhost.navigator.activity;
        }
    }
}

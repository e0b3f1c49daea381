/*
 * Base dialog fragment that performs Hilt-style injection itself. On attach it builds a context
 * wrapper once and fetches a Logger from the generated component, which get() creates lazily under
 * a lock. Every lifecycle callback logs through that logger at Info or Debug, so getLogger throws
 * if any of them runs before onAttach. When constructed with observeState true, onCreate creates a
 * ProfileViewModel and onStart subscribes to its profileSwitches, dismissing the dialog on each
 * emission through ProfileDialogCallback. onStop empties the set holding that subscription.
 */
package app.common;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import app.chat.ViewModelSupplier;
import disposables.CompositeDisposable;
import app.core2.FragmentHost;
import app.core2.LogLevel;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import hilt.FragmentContextWrapper;
import app.dispatch4.ActionLambda;
import app.dispatch4.ExtensionPrefixRule;
import app.functional.Supplier2;
import app.locator.ServiceLocator;
import app.logging.LogWriter;
import io.reactivex.rxjava3.disposables.Disposable;
import app.precondition.Preconditions;
import app.util.RxUtils;

import com.telvafen.sipphone.Logger;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import dagger.hilt.internal.GeneratedComponent;

public abstract class BaseDialogFragment extends DialogFragment implements Supplier2 {
    public FragmentContextWrapper contextWrapper;
    public boolean contextAttached;
    /**
     * Written once under componentLock but read without it; volatile makes the fully built manager
     * visible to threads that skip the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public Logger logger;
    public final Object componentLock;
    /**
     * Guards ensureLogger so the logger is fetched from the component on the first attach only.
     */
    public boolean injected;
    /**
     * When false, the ProfileViewModel is never created and no profile-switch subscription is
     * made.
     */
    public final boolean observeState;
    public final String logTag;
    public String tag;
    /**
     * Receives the profile-switch subscription made in onStart; onStop clears it.
     */
    public final CompositeDisposable disposables;
    public final ViewModelLazy viewModelLazy;


    /**
     * Defaults observeState to false.
     */
    public BaseDialogFragment() {
        this(false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        ensureLogger();
    }

    /**
     * A second attach keeps the first logger. The component from get() is cast to FragmentHost, so
     * a component of any other type throws ClassCastException here.
     */
    public void ensureLogger() {
        if (!this.injected) {
            this.injected = true;
            this.logger = (Logger) ((FragmentHost) (GeneratedComponent) get()).appContainer.logProvider.get();
        }
    }

    @Override
    public final Object get() {
        if (this.componentManager == null) {
            Object obj = this.componentLock;
            synchronized (obj) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !this.contextAttached) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    /**
     * Only the first call builds the wrapper and records contextAttached. Later attaches reuse
     * that wrapper, which is why onAttach(Activity) checks that the activity has not changed.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            this.contextAttached = android.support.v4.media.session.i.t(super.getContext());
        }
    }

    public BaseDialogFragment(boolean observeState) {
        this.observeState = observeState;
        this.componentLock = new Object();
        this.injected = false;
        // For example, a subclass named ProfileDialog logs under "AcmeVoip.ProfileDialog".
        this.logTag = "AcmeVoip.".concat(getClass().getSimpleName());
        this.tag = this.logTag;
        this.disposables = new CompositeDisposable(1);
        ExtensionPrefixRule extensionPrefixRule = new ExtensionPrefixRule(12, this);
        // NONE means this lazy takes no lock, so it must be read on a single thread. The same lazy
        // is handed to the store, factory and extras producers of the ViewModelLazy below, which
        // creates nothing until getValue.
        Lazy lazy = android.support.v4.media.session.i.u(LazyThreadSafetyMode.NONE, new ExtensionPrefixRule(13, extensionPrefixRule));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(ProfileViewModel.class);
        ViewModelSupplier viewModelSupplier = new ViewModelSupplier(12, lazy);
        ViewModelSupplier extrasSupplier = new ViewModelSupplier(13, lazy);
        ActionLambda actionLambda = new ActionLambda(this, 6, lazy);
        this.viewModelLazy = new ViewModelLazy(viewModelClass, viewModelSupplier, actionLambda, extrasSupplier);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // Throws IllegalStateException when a wrapper from an earlier attach belongs to a
        // different activity than this one.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        ensureLogger();
    }

    /**
     * Before the first onAttach the field is null and this throws
     * UninitializedPropertyAccessException naming "log"; the return null after it is never
     * reached.
     */
    public final Logger getLogger() {
        Logger logger = this.logger;
        if (logger != null) {
            return logger;
        }
        Intrinsics.throwUninitializedPropertyAccessException("log");
        return null;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ServiceLocator.hiltFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        // compareTo writes the message only when the logger's level is ordered at or before Info;
        // the same test with Debug or Info guards every lifecycle log below.
        if (getLogger().level.compareTo(LogLevel.Info) <= 0) {
            Logger logger = getLogger();
            logger.compositeSink.write(LogLevel.Info, this.logTag, "onCancel");
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getLogger().level.compareTo(LogLevel.Info) <= 0) {
            Logger logger = getLogger();
            LogWriter compositeSink = logger.compositeSink;
            LogLevel logLevel = LogLevel.Info;
            String tag = this.logTag;
            String message;
            if (bundle == null || bundle.isEmpty()) {
                message = "onCreate";
            } else {
                message = "onCreate with savedInstanceState";
            }
            compositeSink.write(logLevel, tag, message);
        }
        if (this.observeState) {
            // Forces the ProfileViewModel to be created here, during onCreate, rather than at its
            // first use in onStart.
            this.viewModelLazy.getValue();
        }
    }

    @Override
    public final void onDestroy() {
        if (getLogger().level.compareTo(LogLevel.Debug) <= 0) {
            Logger logger = getLogger();
            logger.compositeSink.write(LogLevel.Debug, this.logTag, "onDestroy");
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        if (getLogger().level.compareTo(LogLevel.Debug) <= 0) {
            Logger logger = getLogger();
            logger.compositeSink.write(LogLevel.Debug, this.logTag, "onDestroyView");
        }
        super.onDestroyView();
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        if (getLogger().level.compareTo(LogLevel.Info) <= 0) {
            Logger logger = getLogger();
            logger.compositeSink.write(LogLevel.Info, this.logTag, "onDismiss");
        }
        super.onDismiss(dialogInterface);
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflaters handed to this dialog are cloned around a FragmentContextWrapper, so views
        // inflated through them see the fragment's wrapped context.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public final void onPause() {
        if (getLogger().level.compareTo(LogLevel.Debug) <= 0) {
            Logger logger = getLogger();
            logger.compositeSink.write(LogLevel.Debug, this.logTag, "onPause");
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        if (getLogger().level.compareTo(LogLevel.Debug) <= 0) {
            Logger logger = getLogger();
            logger.compositeSink.write(LogLevel.Debug, this.logTag, "onResume");
        }
        super.onResume();
    }

    @Override
    public void onStart() {
        if (getLogger().level.compareTo(LogLevel.Info) <= 0) {
            Logger logger = getLogger();
            logger.compositeSink.write(LogLevel.Info, this.logTag, "onStart");
        }
        super.onStart();
        // Each onStart adds a fresh subscription: stream errors are logged by variant 0, and each
        // switch emission dismisses the dialog through variant 1.
        if (this.observeState) {
            ProfileViewModel viewModel = (ProfileViewModel) this.viewModelLazy.getValue();
            ProfileDialogCallback onError = new ProfileDialogCallback(this, 0);
            ProfileDialogCallback onSwitch = new ProfileDialogCallback(this, 1);
            Disposable subscription = Preconditions.subscribeBy(viewModel.profileSwitches, onError, onSwitch);
            RxUtils.add(this.disposables, subscription);
        }
    }

    @Override
    public void onStop() {
        if (getLogger().level.compareTo(LogLevel.Info) <= 0) {
            Logger logger = getLogger();
            logger.compositeSink.write(LogLevel.Info, this.logTag, "onStop");
        }
        // Empties the set filled in onStart before super.onStop runs, so the next onStart starts
        // from an empty set and adds a new subscription.
        this.disposables.clear();
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        if (getLogger().level.compareTo(LogLevel.Info) <= 0) {
            Logger logger = getLogger();
            LogWriter compositeSink = logger.compositeSink;
            LogLevel logLevel = LogLevel.Info;
            String tag = this.logTag;
            String message;
            if (bundle == null || bundle.isEmpty()) {
                message = "onViewCreated";
            } else {
                message = "onViewCreated with savedInstanceState";
            }
            compositeSink.write(logLevel, tag, message);
        }
    }
}

/*
 * Reacts to the registry's active profile name once started. start maps each emitted name to a
 * profile or an empty value, then flat-maps it into a step built by a ShadowHost that holds this
 * controller. Failures go to StartupReprovisionFailureHandler, which logs them. The subscription
 * is kept in a composite that release clears, so start and release are meant to be paired, and
 * each extra start call adds another subscription.
 */
package app.provisioning;

import app.core2.ProfileFunctions;
import app.core2.ProvisionRunner;
import app.core2.ValueUtils;

import app.dispatch2.FlatMapSingle;
import app.dispatch2.MapObservable;

import app.telephony.Initable;

import app.util.CommonUtils;

import blf2.ShadowHost;

import com.telvafen.sipphone.ProfileRegistry;

import io.reactivex.rxjava3.disposables.Disposable;

import disposal.CompositeDisposable;

import handlers.ExceptionHandler;

import helpers.Preconditions;

import runtime.Intrinsics;

import io.reactivex.rxjava3.internal.operators.observable.ObservableHide;

public final class StartupProvisioningController implements Initable {
    public static final String LOG_TAG = "Dialer.StartupProvisioningController";
    public final CompositeDisposable disposables;
    public final ProfileRegistry profileRegistry;
    public final ProvisionRunner provisioningRunner;

    public StartupProvisioningController(
            ProvisionRunner provisioningRunner,
            ProfileRegistry profileRegistry
    ) {
        Intrinsics.checkNotNullParameter(provisioningRunner, "provisioningRunner");
        Intrinsics.checkNotNullParameter(profileRegistry, "profileRegistry");

        this.provisioningRunner = provisioningRunner;
        this.profileRegistry = profileRegistry;
        // Holds the subscription made in start so that release can cancel it.
        this.disposables = new CompositeDisposable(1);
    }

    @Override
    public final void start() {
        ProfileRegistry registry = this.profileRegistry;
        Intrinsics.checkNotNullParameter(registry, "<this>");
        io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount activeProfileName = registry.activeProfileNameState;
        Disposable subscription = Preconditions.subscribe(new FlatMapSingle(new MapObservable(ValueUtils.wrapObservable(activeProfileName, activeProfileName), 4, ProfileFunctions.profileOrEmpty), 4, new ShadowHost(12, this)), StartupReprovisionFailureHandler.INSTANCE, ExceptionHandler.INSTANCE);
        CommonUtils.addDisposable(this.disposables, subscription);
    }

    @Override
    public final void release() {
        // Cancels the subscriptions that start added.
        this.disposables.clear();
    }
}

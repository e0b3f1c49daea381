/*
 * Produces a Completable that starts an outgoing call built from the captured values when replaces
 * is non-empty, or an error Completable when it is empty. All captured parameters and the owner
 * are handed to CreateCallFunction unchanged.
 */
package app.dispatch3;

import a2.BuilderHelpers;

import app.core2.ValueUtils;

import io.reactivex.rxjava3.internal.operators.observable.ObservableElementAtSingle;
import io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount;

import blf2.ShadowHost;

import le.Intrinsics;

import app.util.CodeHelpers;

import io.reactivex.rxjava3.core.Completable;

public final class MakeCallSupplier implements io.reactivex.rxjava3.functions.Supplier {
    public final String replaces;
    public final PushDependencies owner;
    public final String name;
    public final String number;
    public final String accountId;
    public final Integer localConnectionId;

    public MakeCallSupplier(Integer localConnectionId, String replaces, String name, String number, String accountId, PushDependencies owner) {
        this.replaces = replaces;
        this.owner = owner;
        this.name = name;
        this.number = number;
        this.accountId = accountId;
        this.localConnectionId = localConnectionId;
    }

    @Override
    public final Object get() {
        String replaces = this.replaces;
        PushDependencies owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        String name = this.name;
        Intrinsics.checkNotNullParameter(name, "$name");
        String number = this.number;
        String accountId = this.accountId;
        Completable result;
        // replaces must be non-null, because length() is called on it directly; only a non-empty
        // value goes on to the call path.
        if (replaces.length() > 0) {
            ObservableRefCount events = owner.telephonyRegistrationManager.registrationState;
            ObservableElementAtSingle wrapObservable = ValueUtils.wrapObservable(events, events);
            ShadowHost shadowHost = new ShadowHost(16, owner);
            jd.g_2 registered = new jd.g_2(wrapObservable, shadowHost, 0);
            CreateCallFunction startCall = new CreateCallFunction(localConnectionId, accountId, number, name, replaces, owner);
            // The registration-state step built above and the call-starting function are combined
            // by ed.b_2 into the returned Completable.
            result = new ed.b_2(registered, 5, startCall);
        } else {
            // With replaces empty, the result fails without touching the owner; for example name x
            // and number 100 give "cannot make call - parameters are malformed [ name=x,
            // number=100, replaces= ]".
            result = Completable.error(new IllegalArgumentException(BuilderHelpers.finish(CodeHelpers.newBuilder("cannot make call - parameters are malformed [ name=",
                    name, ", number=", number, ", replaces="), replaces, " ]")));
        }
        return result;
    }
}

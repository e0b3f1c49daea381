/*
 * Tracks call connections by call id and publishes the list of calls that are not disconnected.
 * createCall builds a CallConnection from the app component's providers, stores it and
 * republishes. releaseCall removes the connection, tears it down and republishes. After each
 * change both subjects receive the same freshly built list, secondary first. updates aliases the
 * primary subject, and callStateSource shares the secondary one, replaying its latest list.
 */
package app.calls;

import com.telvafen.myphone.IMyPhoneController;
import com.telvafen.sipphone.Hilt_App;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.ProfileRegistry;
import com.telvafen.sipphone.SchedulerProvider;
import com.telvafen.util.asserts.Asserts;

import app.push.ConferenceCallManager;
import app.push.ConferenceService;
import app.push.PushRegistry;
import app.contacts.ContactListHelper;
import app.core2.AppComponent;
import app.core2.LogLevel;
import app.core2.SwitchingProvider;
import app.core2.SecondaryComponentHolder;
import services.SystemExtensionsService;
import kotlin.jvm.internal.Intrinsics;
import app.call.CallData;
import app.actions.MultiLambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Optional;

public final class CallManager2 {

    public final SecondaryComponentHolder callFactory;
    /**
     * Keyed by callData.id. Creating a call with an id already present replaces the map entry
     * without releasing the earlier connection.
     */
    public final HashMap calls;
    public final io.reactivex.rxjava3.subjects.BehaviorSubject primaryCallList;
    public final io.reactivex.rxjava3.subjects.BehaviorSubject secondaryCallList;
    public final io.reactivex.rxjava3.subjects.BehaviorSubject updates;
    public final io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount callStateSource;

    public CallManager2(SecondaryComponentHolder secondaryComponentHolder) {
        Intrinsics.checkNotNullParameter(secondaryComponentHolder, "callFactory");
        this.callFactory = secondaryComponentHolder;
        this.calls = new HashMap<>();
        // activeCalls reads calls, so the map must be assigned before these subjects. Both start
        // with an empty list.
        this.primaryCallList = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(activeCalls());
        this.secondaryCallList = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(activeCalls());
        this.updates = this.primaryCallList;
        io.reactivex.rxjava3.observables.ConnectableObservable published = this.secondaryCallList.replay(1);
        this.callStateSource = new io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount(published);
    }

    /**
     * Dependencies are fetched from the component providers on every call. The MultiLambda bound
     * to this manager is handed to the new connection.
     */
    public final CallConnection createCall(CallData callData, CallSettings callSettings, boolean z) {
        Intrinsics.checkNotNullParameter(callData, "callData");
        MultiLambda multiLambda = new MultiLambda(8, this);
        SecondaryComponentHolder secondaryComponentHolder = this.callFactory;
        secondaryComponentHolder.getClass();
        Object tag = CallConnection.TAG;
        SwitchingProvider component = secondaryComponentHolder.component;
        Hilt_App app = component.appComponent.appModule.app;
        android.support.v4.media.session.i.g(app);
        AppComponent appComponent = component.appComponent;
        CallConnection callConnection = new CallConnection(callData, callSettings, multiLambda, z, app, (ConferenceCallManager) appComponent.conferenceCallManagerProvider.get(), (ProfileRegistry) appComponent.profileRegistry.get(), (PushRegistry) appComponent.pushRegistryProvider.get(), (GsmPhoneStateNotifier) appComponent.contactsStateProvider.get(), (ContactListHelper) appComponent.contactListHelperProvider.get(), (SystemExtensionsService) appComponent.systemExtensionsServiceProvider.get(), (NumberSanitizer) appComponent.numberSanitizerProvider.get(), (SchedulerProvider) appComponent.schedulerProvider.get(), (ConferenceService) appComponent.conferenceServiceProvider.get(), (IMyPhoneController) appComponent.myPhoneController.get(), (CallStateSource) appComponent.contactListViewModelProvider.get(), (Logger) appComponent.logger.get(), (Asserts) appComponent.asserts.get());
        this.calls.put(callData.id, callConnection);
        // The list is recomputed after insertion, so the new call appears unless its state is
        // already DISCONNECTED.
        ArrayList activeCalls = activeCalls();
        this.secondaryCallList.onNext(activeCalls);
        this.primaryCallList.onNext(activeCalls);
        return callConnection;
    }

    /**
     * Returns a new list on each call. Its order follows HashMap iteration, so it is not tied to
     * creation order.
     */
    public final ArrayList activeCalls() {
        Collection values = this.calls.values();
        Intrinsics.checkNotNullExpressionValue(values, "<get-values>(...)");
        ArrayList arrayList = new ArrayList<>();
        for (Object obj : values) {
            if (((CallConnection) obj).currentState != CallState2.DISCONNECTED) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }

    /**
     * An unknown id tears nothing down, but both lists are still republished.
     */
    public final void releaseCall(String str) {
        Intrinsics.checkNotNullParameter(str, "id");
        CallConnection callConnection = (CallConnection) this.calls.remove(str);
        if (callConnection != null) {
            LogLevel logLevel = LogLevel.Info;
            Logger logger = callConnection.logger;
            if (logger.level.compareTo(logLevel) <= 0) {
                String str2 = CallConnection.TAG;
                logger.compositeSink.write(logLevel, str2, "release");
            }
            // The state is set to DISCONNECTED before the subjects complete, so subscribers see
            // the final state before the streams end.
            callConnection.setState(CallState2.DISCONNECTED);
            io.reactivex.rxjava3.subjects.BehaviorSubject replacesSubject = callConnection.replacesSubject;
            // blockingFirst returns the subject's current value at once, or waits until one is
            // emitted. The connection this one replaces, if any, is then unlinked with
            // mergeWith(null).
            CallConnection callConnection2 = (CallConnection) ((Optional) replacesSubject.blockingFirst()).orElse(null);
            if (callConnection2 != null) {
                callConnection2.mergeWith(null);
            }
            callConnection.disposables.dispose();
            callConnection.stateSubject.onComplete();
            callConnection.muteSubject.onComplete();
        }
        ArrayList activeCalls = activeCalls();
        this.secondaryCallList.onNext(activeCalls);
        this.primaryCallList.onNext(activeCalls);
    }
}

/*
 * Holds state streams for extension info, forwarding profile, queues, conferences, system
 * parameters and parkings as BehaviorSubjects, plus a PublishSubject of events, and routes group
 * queries to a GroupsRepository. The forwarding, queue and conference subjects start with default
 * protobuf instances that they replay to new subscribers. The extension info, system parameters
 * and parkings subjects stay empty until something emits. connectBridge, loadQueueStatuses and
 * fetch subscribe on the single scheduler, and updateSystemParams passes each parameters response
 * through one shared builder into systemParamsSubject.
 */
package app.myphone;

import android.util.Log;

import com.telvafen.myphone.proto.Conferences;
import com.telvafen.myphone.proto.ForwardingProfile;
import com.telvafen.myphone.proto.MyExtensionInfo;
import com.telvafen.myphone.proto.Parkings;
import com.telvafen.myphone.proto.Queues;
import com.telvafen.myphone.proto.ResponseSystemParameters;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.SchedulerProvider;

import app.core2.LogLevel;
import app.core2.LoggerHolder;
import app.core2.TextProvider;

import id.y0_2;

import java.util.List;

import le.Intrinsics;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

public final class MyPhoneState {
    public final TextProvider profile;
    public final d8.StateHolder store;
    public final GroupsRepository gateway;
    public final MyExtensionInfo extensionInfo;
    public final BehaviorSubject extensionInfoSubject;
    public final BehaviorSubject forwardingProfileSubject;
    public final Queues queues;
    public final BehaviorSubject queuesSubject;
    public final Conferences conferences;
    public final ResponseSystemParameters.Builder systemParams;
    public final BehaviorSubject systemParamsSubject;
    public final BehaviorSubject conferencesSubject;
    public final io.reactivex.rxjava3.subjects.PublishSubject events;
    public final Parkings parkings;
    public final BehaviorSubject parkingsSubject;
    public boolean forwardingLoaded;
    public boolean extensionsLoaded;
    public boolean queuesLoaded;
    public boolean parkingsLoaded;
    public ForwardingProfile forwardingProfile;
    public final BehaviorSubject forwardingSubject;
    public final io.reactivex.rxjava3.subjects.PublishSubject pendingUpdates = io.reactivex.rxjava3.subjects.PublishSubject.create();
    /** Changes of the extension's settings, paired with its settings key (ConferenceMapper 12, 27); nothing feeds it yet. */
    public final BehaviorSubject changes = BehaviorSubject.create();

    public MyPhoneState(TextProvider profile, d8.StateHolder store, GroupsRepository gateway) {
        Intrinsics.e(profile, "profile");
        this.profile = profile;
        this.store = store;
        this.gateway = gateway;

        MyExtensionInfo info = MyExtensionInfo.newBuilder().build();
        Intrinsics.d(info, "buildPartial(...)");
        this.extensionInfo = info;
        this.extensionInfoSubject = BehaviorSubject.create();
        this.forwardingProfileSubject = BehaviorSubject.createDefault(ForwardingProfile.getDefaultInstance());
        // forwardingSubject is the same subject object, not a second stream, so emitting on either
        // one reaches subscribers of both.
        this.forwardingSubject = this.forwardingProfileSubject;
        Queues defaultQueues = Queues.getDefaultInstance();
        Intrinsics.d(defaultQueues, "getDefaultInstance(...)");
        this.queues = defaultQueues;
        this.queuesSubject = BehaviorSubject.createDefault(Queues.getDefaultInstance());
        Conferences defaultConferences = Conferences.getDefaultInstance();
        Intrinsics.d(defaultConferences, "getDefaultInstance(...)");
        this.conferences = defaultConferences;
        // One builder is kept for the whole instance and shared by every updateSystemParams call
        // and every getSystemParams caller.
        this.systemParams = ResponseSystemParameters.newBuilder();
        this.systemParamsSubject = BehaviorSubject.create();
        this.conferencesSubject = BehaviorSubject.createDefault(Conferences.getDefaultInstance());
        this.events = io.reactivex.rxjava3.subjects.PublishSubject.create();
        Parkings defaultParkings = Parkings.getDefaultInstance();
        Intrinsics.d(defaultParkings, "getDefaultInstance(...)");
        this.parkings = defaultParkings;
        this.parkingsSubject = BehaviorSubject.create();

        Logger logger = LoggerHolder.logger;
        String tag = MyPhoneStateConstants.TAG;
        LogLevel logLevel = LogLevel.Verbose;
        // Writes a verbose line with this instance's toString text. The gate is first the global
        // LoggerHolder level, then the installed logger's own level. With no logger installed, the
        // line goes to Android's Log at priority 2, which is Log.VERBOSE.
        if (LoggerHolder.level.compareTo(logLevel) <= 0) {
            Logger current = LoggerHolder.logger;
            if (current != null) {
                if (current.level.compareTo(logLevel) <= 0) {
                    String message = "memdebug create MyPhoneState " + this;
                    current.compositeSink.log(logLevel, tag, message);
                }
            } else {
                Log.println(2, tag, "memdebug create MyPhoneState " + this);
            }
        }
    }

    /**
     * Returns the shared builder itself, not a snapshot, so changes a caller makes land in the
     * builder that later updateSystemParams calls use.
     */
    public final ResponseSystemParameters.Builder getSystemParams() {
        ResponseSystemParameters.Builder params = this.systemParams;
        Intrinsics.d(params, "systemParams");
        return params;
    }

    public final io.reactivex.rxjava3.core.Single connectBridge(String extensionNumber, String bridgeNumber) {
        Intrinsics.e(extensionNumber, "extensionNumber");
        Intrinsics.e(bridgeNumber, "bridgeNumber");
        GroupsRepository gateway = this.gateway;
        // Both numbers go into GroupCallbacks together with the repository. subscribeOn moves the
        // subscription onto SchedulerProvider.singleScheduler(), the same scheduler that
        // loadQueueStatuses and fetch use.
        GroupCallbacks callbacks = new GroupCallbacks(gateway, extensionNumber, bridgeNumber, 0);
        io.reactivex.rxjava3.core.Single completable = new y0_2(1, callbacks);
        gateway.schedulers.getClass();
        return completable.subscribeOn(SchedulerProvider.singleScheduler());
    }

    public final io.reactivex.rxjava3.core.Single loadQueueStatuses(List list) {
        GroupsRepository gateway = this.gateway;
        MultiActionHandler handler = new MultiActionHandler(list, 0, gateway);
        io.reactivex.rxjava3.core.Single completable = new y0_2(1, handler);
        gateway.schedulers.getClass();
        return completable.subscribeOn(SchedulerProvider.singleScheduler());
    }

    /** The known group members of the given extension numbers, by number, on the single scheduler. */
    public final jd.g_2 fetch(List keys) {
        GroupsRepository gateway = this.gateway;
        // The lookup runs inside fromCallable, so membersById is read at subscription time on the
        // single scheduler, not when fetch is called.
        io.reactivex.rxjava3.core.Single members = io.reactivex.rxjava3.core.Single.fromCallable(() -> {
            // LinkedHashMap keeps the order of the keys. Keys without a member are left out and a
            // repeated key gives one entry, so the map can be smaller than the list; an empty list
            // gives an empty map.
            java.util.LinkedHashMap found = new java.util.LinkedHashMap();
            for (Object key : keys) {
                Object member = gateway.membersById.get(key);
                if (member != null) {
                    found.put(key, member);
                }
            }
            return found;
        }).subscribeOn(SchedulerProvider.singleScheduler());
        return new jd.g_2(members, io.reactivex.rxjava3.internal.functions.Functions.identity(), 0);
    }

    /**
     * Delegates to fetch, so both names give identical results.
     */
    public final jd.g_2 queryMembers(List keys) {
        return fetch(keys);
    }

    public final void updateSystemParams(ResponseSystemParameters responseSystemParameters) {
        l8.u_2 builder = this.systemParams;
        builder.f(responseSystemParameters);
        // When the builder's message has no chat-enabled value,
        // ResponseSystemParameters.setChatIsEnabled is applied to it before anything is emitted.
        if (!((ResponseSystemParameters) builder.a).hasChatIsEnabled()) {
            builder.e();
            ResponseSystemParameters.setChatIsEnabled((ResponseSystemParameters) builder.a);
        }
        // The built result becomes the replay value of systemParamsSubject, so late subscribers
        // receive only the latest parameters.
        l8.w_2 params = builder.c();
        this.systemParamsSubject.onNext(params);
    }
}

package ed;

import android.content.Context;
import android.content.res.Configuration;
import android.media.MediaCodec;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.LocaleList;
import android.os.Trace;
import android.text.Spannable;
import android.text.SpannableString;

import com.telvafen.myphone.proto.ChatMessage;
import com.telvafen.myphone.proto.GenericMessage;
import com.telvafen.sipphone.DesktopFragmented;
import com.telvafen.sipphone.Hilt_App;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.SchedulerProvider;
import com.telvafen.sipphone.chatlist.ChatSelectorFragment;
import com.telvafen.sipphone.chatlist.MessagesToForward;
import com.telvafen.sipphone.contacts.CommunicationInfo;
import com.telvafen.sipphone.contacts.ImmutableContact;
import com.telvafen.sipphone.dialer.DialerCallbacks;
import com.telvafen.sipphone.hms.R;
import com.telvafen.sipphone.presence.Status;
import com.telvafen.sipphone.util.images.DrawableEntity;
import com.telvafen.sipphone.util.images.DrawableEntityLite;
import com.telvafen.widget.UserImageData;

import app.calls.Call2;
import app.calls.CallManager;
import app.calls.TelephonyRegistrationManager;

import f2.f1_2;

import app.core2.CallStatusViewModel;
import app.core2.LogLevel;
import app.core2.Profile;
import app.core2.ProfileSettingsReader;
import app.core2.ProvisionRunner;

import app.callhistory.CallHistoryPageMapper;
import app.callhistory.CallHistoryViewModel;
import app.callhistory.CallHistoryDrawableLoader;
import app.callhistory.DatabaseMigrations;

import io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnEach;
import id.e0_2;
import io.reactivex.rxjava3.internal.operators.observable.ObservableElementAtSingle;
import id.h0_2;
import io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount;
import id.l0_2;
import io.reactivex.rxjava3.core.Observable;
import id.y0_2;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.exceptions.CompositeException;

import app.chatlist.ChatCache;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import blf2.GroupMembersTransformer;
import blf2.PresenceService;

import app.chat.ChatPresenter2;
import app.chat.ChatsService;
import app.dispatch2.MultiTask;

import kotlin.NoWhenBranchMatchedException;

import app.common.DialogOptions;

import app.push.FcmTokenUpdater;

import app.session.PbxVersion;
import app.session.ServerVersionStatus;

/**
 * Merged callback implementation; {@link #kind} selects which behaviour each method performs.
 */
public class MultiFunction implements io.reactivex.rxjava3.core.CompletableObserver, io.reactivex.rxjava3.functions.Function, io.reactivex.rxjava3.core.SingleObserver, i1.m_2, io.reactivex.rxjava3.functions.BiFunction, k2.i, cd.h_2 {
    /**
     * Set once by the constructor and read by the switch statements in apply, onSubscribe, onError
     * and onSuccess; a kind that no case lists falls to that switch's default branch, so one value
     * can mean different things in different methods.
     */
    public final int kind;
    /**
     * Not final because e replaces a null value here with a new i1.w_2 on first use; in other
     * kinds it holds the presenter, view model, observer, producer-side node reference, bucket
     * list, byte buffer or thread supplier that the chosen branch casts it to.
     */
    public Object first;
    /**
     * Companion to first: the extra argument that apply reads as argument, the consumer-side node
     * reference of the queue, the bucket map, the DataOutputStream, or the source object whose
     * function and value fields drive onComplete and the default onError.
     */
    public final Object second;

    /**
     * General constructor used by the apply kinds; kind sits between the two slots here, while the
     * observer constructor below takes the argument first and the kind last, so take care to pick
     * the right overload.
     */
    public MultiFunction(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object apply(Object value) {
        // The shared Kotlin empty list is the default result: kind 23 passes it when there is no
        // typing recipient, and kind 25 returns it as is when the response carries no chat
        // response.
        List items = kotlin.collections.EmptyList.INSTANCE;
        Object argument = second;
        switch (kind) {
            case 2:
                {
                    // Kind 2: the pair is (video active, video offered). A prompt is built only
                    // when video is off, video is offered and the video screen is not the current
                    // destination; for example (false, true) on the dialer screen gives a
                    // DialogOptions, while (true, true) or (false, false) gives an empty Optional.
                    kotlin.Pair pair = (kotlin.Pair) value;
                    le.h_2.e(pair, "<name for destructuring parameter 0>");
                    Boolean videoActive = (Boolean) pair.getFirst();
                    Boolean videoOffered = (Boolean) pair.getSecond();
                    Optional optional;
                    if (!videoActive) {
                        le.h_2.b(videoOffered);
                        if (videoOffered) {
                            int requestCode = DesktopFragmented.REQUEST_CODE_NONE;
                            if (!((DesktopFragmented) first).isCurrentDestination(R.id.videoFragment)) {
                                // The call comes from the Optional in argument; Optional.get
                                // throws NoSuchElementException on an empty one. Its call id is
                                // passed to DialogOptions together with the title, message and
                                // dismiss strings.
                                String name = ((app.calls.CallConnection) (Call2) ((Optional) argument).get()).info.callId;
                                optional = Optional.of(new DialogOptions(R.string.enable_video, R.string.app_name,
                                        R.string.not_now, name, 36));
                                le.h_2.b(optional);
                                return optional;
                            }
                        }
                    }
                    optional = Optional.empty();
                    le.h_2.b(optional);
                    return optional;
                }
            case 3:
                {
                    ServerVersionStatus validity = (ServerVersionStatus) value;
                    le.h_2.e(validity, "validity");
                    // Kind 3 branches on the ordinal of the validity: 0 gives a stream of one
                    // empty Optional, 1 builds from the current profile stream through
                    // ValidityHandler, and 2 flat maps the first matching screen value with the
                    // source; any other ordinal throws NoWhenBranchMatchedException.
                    int ordinal = validity.ordinal();
                    Observable observable;
                    if (ordinal != 0) {
                        io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged source = (io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged) argument;
                        CallStatusViewModel viewModel = (CallStatusViewModel) first;
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw new NoWhenBranchMatchedException();
                            }
                            io.reactivex.rxjava3.core.Observable mapped = viewModel.screenSubject.filter(app.core2.Mappers.PROFILE_TO_STATUS);
                            // ObservableElementAtSingle with index 0 and no default value takes
                            // the first screen value that passes the filter; if the screen stream
                            // completes before one arrives, the single fails with
                            // NoSuchElementException instead of emitting.
                            observable = new ObservableElementAtSingle(mapped, 0L, null).flatMapObservable(new i5.l_2(source, 28, validity));
                        } else {
                            ObservableRefCount profileStream = viewModel.profileRegistry.currentProfile;
                            // getClass is called only to dereference the stream, so a null stream
                            // fails here with NullPointerException rather than later inside the
                            // pipeline; the same call is used this way throughout the file.
                            profileStream.getClass();
                            e0_2 profiles = new e0_2(profileStream);
                            validation.ValidityHandler handler = new validation.ValidityHandler(source, viewModel, validity, 7);
                            observable = new hd.a_2(profiles, 1, handler);
                        }
                    } else {
                        observable = Observable.just(Optional.empty());
                    }
                    return observable;
                }
            case 4:
                {
                    // Kind 4: version flags are derived from the server version first, as a side
                    // effect of apply itself, and only then is the provisioning MultiTask for the
                    // runner and profile chained after a single that emits an empty Optional.
                    PbxVersion serverVersion = (PbxVersion) value;
                    le.h_2.e(serverVersion, "serverVersion");
                    app.helpers.AppUtils.createVersionFlags(serverVersion);
                    io.reactivex.rxjava3.core.Single start = io.reactivex.rxjava3.core.Single.just(Optional.empty());
                    ProvisionRunner runner = (ProvisionRunner) first;
                    Profile profile = (Profile) argument;
                    MultiTask task = new MultiTask(runner, profile, false, 4);
                    return new b_2(start, 5, task);
                }
            case 5:
                {
                    // Kind 5 turns the contacts found for a spoken name into an action. Only a
                    // list with exactly one contact is used; an empty list or several matches both
                    // open the contact list searched by the original name.
                    List contactList = (List) value;
                    le.h_2.e(contactList, "contacts");
                    String name = (String) argument;
                    le.h_2.d(name, "$name");
                    String tag = app.callnotification.GAssistantManager.TAG;
                    app.callnotification.GAssistantManager manager = (app.callnotification.GAssistantManager) first;
                    manager.getClass();
                    ImmutableContact contact = (ImmutableContact) (contactList.size() == 1 ? contactList.get(0) : null);
                    io.reactivex.rxjava3.core.Single result;
                    if (contact == null) {
                        app.callnotification.OpenContactList openList = new app.callnotification.OpenContactList(name);
                        result = io.reactivex.rxjava3.core.Single.just(new xd.h_2(openList));
                    } else {
                        // Only extension entries and entries whose type reports isPhone count as
                        // callable; every other communication type is skipped and never dialed.
                        Iterable<CommunicationInfo> communication = (Iterable) contact.getCommunication();
                        ArrayList callable = new ArrayList<>();
                        for (Object item : communication) {
                            CommunicationInfo info = (CommunicationInfo) item;
                            if (info.getType() != app.contacts.CommunicationType.EXTENSION && !info.getType().isPhone()) {
                                continue;
                            }
                            callable.add(item);
                        }
                        // With zero callable entries the contact list opens, with two or more the
                        // contact badge opens so the user can choose, and with exactly one the
                        // number is dialed; a contact holding one extension and one phone number
                        // has size 2 and so opens the badge.
                        int size = callable.size();
                        if (size != 0) {
                            if (size != 1) {
                                app.callnotification.OpenContactBadge badge = new app.callnotification.OpenContactBadge(contact);
                                result = io.reactivex.rxjava3.core.Single.just(new xd.h_2(badge));
                            } else {
                                String number = ((CommunicationInfo) yd.m_2.Y(callable)).getValue();
                                ObservableRefCount callState = ((CallManager) manager.telephony).callStateFlow;
                                ObservableElementAtSingle ready = app.core2.ValueUtils.wrapObservable(callState, callState);
                                MultiTask task = new MultiTask(manager, number, false, 6);
                                io.reactivex.rxjava3.core.Completable call = new b_2(ready, 5, task);
                                app.callnotification.AudioEndpoint error = app.callnotification.AudioEndpoint.INSTANCE;
                                // toSingleDefault turns a completed dial into a result that wraps
                                // AudioEndpoint.INSTANCE; that single is then wrapped in y_2
                                // together with a ScheduleEntryMapper before being returned.
                                io.reactivex.rxjava3.core.Single withFallback = call.toSingleDefault(new xd.h_2(error));
                                app.tasks.ScheduleEntryMapper mapper = new app.tasks.ScheduleEntryMapper(7);
                                result = new y_2(withFallback, mapper, null, 3);
                            }
                        } else {
                            app.callnotification.OpenContactList openList = new app.callnotification.OpenContactList(name);
                            result = io.reactivex.rxjava3.core.Single.just(new xd.h_2(openList));
                        }
                    }
                    return result;
                }
            case 6:
                {
                    // Kind 6 builds the call notification state stream. The incoming Boolean must
                    // be non-null and is later emitted ahead of the trigger stream held in
                    // argument.
                    Boolean grouped = (Boolean) value;
                    grouped.getClass();
                    app.callnotification.SipServiceController controller = (app.callnotification.SipServiceController) first;
                    CallManager telephony = (CallManager) controller.telephony;
                    // switchMap drops the delay stream of an older call state as soon as a newer
                    // call state arrives, so only the newest state is followed.
                    Observable callStates = telephony.callStateFlow.switchMap(new app.callnotification.NotificationDelayFunction(controller, 1));
                    x7.e_2 identity = bd.f_2.a;
                    x7.e_2 equality = bd.f_2.h;
                    io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged distinctStates = new io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged(callStates, identity, equality);
                    Observable keepAlive = telephony.getKeepAliveStream();
                    TelephonyRegistrationManager registration = controller.telephonyRegistrationManager;
                    ObservableRefCount registrationStates = registration.registrationState;
                    Observable silentMode = app.dispatch5.SettingsDefaults.silentMode(controller.settingsService);
                    app.callnotification.CallInfoCombiner combiner = new app.callnotification.CallInfoCombiner(controller);
                    // combineLatest emits nothing until all five sources have emitted at least
                    // once, then emits again whenever any of them changes, always using the latest
                    // value of each.
                    Observable combined = Observable.combineLatest(keepAlive, distinctStates, registrationStates, registration.enabledState, silentMode, combiner);
                    assistant.StateComparers callStateComparer = assistant.StateComparers.CALL_STATE;
                    // This second deduplication compares combined snapshots with the CALL_STATE
                    // comparer instead of the equality used above, so only changes that comparer
                    // reports reach ServiceStateConsumer below.
                    io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged distinctCombined = new io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged(combined, identity, callStateComparer);
                    app.callnotification.ServiceStateConsumer stateConsumer = new app.callnotification.ServiceStateConsumer(controller, 2);
                    io.reactivex.rxjava3.functions.Consumer emptyAction = bd.f_2.d;
                    io.reactivex.rxjava3.functions.Action emptyCallback = bd.f_2.c;
                    // ServiceStateConsumer runs as a side effect on each emitted snapshot before
                    // the notification delay is applied; the other three callbacks passed with it
                    // are the empty defaults.
                    io.reactivex.rxjava3.core.Observable tracked = com.bumptech.glide.d_2.T(new ObservableDoOnEach(distinctCombined, stateConsumer, emptyAction, emptyCallback, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION));
                    app.callnotification.NotificationDelayFunction delay = new app.callnotification.NotificationDelayFunction(controller, 0);
                    hd.i delayed = new hd.i(tracked, delay, 3);
                    io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged distinctResult = new io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged(delayed, identity, equality);
                    ObservableRefCount trigger = (ObservableRefCount) argument;
                    // Observable.concat emits grouped first and then subscribes to the trigger
                    // stream, so the second input of withLatestFromOne already holds a value
                    // before the trigger emits anything.
                    return app.helpers.AppUtils.withLatestFromOne(distinctResult, Observable.concat(Observable.just(grouped), trigger));
                }
            case 9:
                {
                    // Kind 9: without a profile the result is a single empty Optional. Otherwise
                    // the argument is appended as one path segment to each of the profile's URLs,
                    // and a LinkedHashSet keeps them in profile order while dropping duplicates as
                    // judged by IdWrapper equality.
                    Optional profileOpt = (Optional) value;
                    le.h_2.e(profileOpt, "profileOpt");
                    Profile profile = (Profile) (profileOpt.isPresent() ? profileOpt.get() : null);
                    io.reactivex.rxjava3.core.Single result;
                    if (profile == null) {
                        result = io.reactivex.rxjava3.core.Single.just(Optional.empty());
                    } else {
                        Iterable urls = profile.getMyPhoneUrls();
                        LinkedHashSet resolved = new LinkedHashSet<>();
                        for (app.imaging.IdWrapper url : (Iterable<app.imaging.IdWrapper>) urls) {
                            le.h_2.e(url, "<this>");
                            okhttp3.HttpUrl.Builder builder = url.value.newBuilder();
                            String path = (String) argument;
                            builder.addPathSegment(path);
                            okhttp3.HttpUrl built = builder.build();
                            resolved.add(new app.imaging.IdWrapper(built));
                        }
                        if (resolved.isEmpty()) {
                            // An empty URL set throws from apply itself, before the timeout and
                            // fallback chain below exists, so this error reaches the caller of
                            // apply instead of being turned into an empty Optional.
                            throw new IllegalArgumentException("urls not found");
                        }
                        app.notification.ProfileNotificationDataProvider provider = (app.notification.ProfileNotificationDataProvider) first;
                        provider.getClass();
                        kotlin.jvm.internal.Ref.IntRef collected = new kotlin.jvm.internal.Ref.IntRef();
                        io.reactivex.rxjava3.core.Observable urlStream = Observable.fromIterable(resolved);
                        app.tasks.Dispatcher dispatcher = new app.tasks.Dispatcher(provider, 5, collected);
                        l0_2 mapped = new l0_2(urlStream, dispatcher, 2);
                        // verifyPositive throws IllegalArgumentException for a zero or negative
                        // hint; the constant 16 always passes.
                        io.reactivex.rxjava3.internal.functions.ObjectHelper.verifyPositive(16, "capacityHint");
                        id.f_2 collectedList = new id.f_2(mapped);
                        app.notification.PreviewLoader loader = new app.notification.PreviewLoader(provider, 2);
                        jd.g_2 loaded = new jd.g_2(collectedList, loader, 0);
                        app.notification.PreviewLoader secondLoader = new app.notification.PreviewLoader(provider, 1);
                        // The timeout covers the whole collect-and-load chain: if no result
                        // arrives within 5 seconds, measured on the computation scheduler, the
                        // single fails with TimeoutException.
                        io.reactivex.rxjava3.core.Single timed = new jd.g_2(loaded, secondLoader, 0).timeout(5L, TimeUnit.SECONDS, io.reactivex.rxjava3.schedulers.Schedulers.computation());
                        app.notification.AttachmentLogger logger = new app.notification.AttachmentLogger(provider, 0);
                        jd.d_2 logged = new jd.d_2(timed, logger, 3);
                        app.notification.AttachmentLogger errorLogger = new app.notification.AttachmentLogger(provider, 1);
                        // Both loggers see the outcome first; onErrorReturnItem then turns any
                        // failure, including the timeout above, into an empty Optional, so
                        // subscribers of this branch receive no error from the chain built here.
                        io.reactivex.rxjava3.core.Single fallback = new jd.d_2(logged, errorLogger, 1).onErrorReturnItem(Optional.empty());
                        provider.schedulers.getClass();
                        // The result, real or fallback, is delivered on the Android main thread.
                        result = fallback.observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
                    }
                    return result;
                }
            case 12:
                {
                    // Kind 12: without a profile a single NO_PROFILE_MESSAGE is emitted. Otherwise
                    // the page requests are prefixed with a Unit so the first page loads without
                    // waiting for a request.
                    Optional profile = (Optional) value;
                    le.h_2.e(profile, "profile");
                    Observable observable;
                    if (!profile.isPresent()) {
                        observable = Observable.just(app.callhistory.CallHistoryListData.NO_PROFILE_MESSAGE);
                    } else {
                        // firstPage starts true and is passed by reference to the page-loading
                        // MultiTask, so any change made there is seen by later page loads of the
                        // same subscription.
                        kotlin.jvm.internal.Ref.BooleanRef firstPage = new kotlin.jvm.internal.Ref.BooleanRef();
                        firstPage.element = true;
                        CallHistoryViewModel viewModel = (CallHistoryViewModel) first;
                        l0_2 pageRequests = viewModel.itemState;
                        Observable initial = Observable.just(kotlin.Unit.INSTANCE);
                        pageRequests.getClass();
                        // concatMapSingle loads one page at a time in request order; switchMap
                        // then drops drawable loading for an older page as soon as a newer page
                        // arrives.
                        Observable pages = com.bumptech.glide.d_2.s(Observable.concat(initial, pageRequests), new DatabaseMigrations(viewModel, 1))
                                .concatMapSingle(new MultiTask(firstPage, viewModel, false, 12)).switchMap(new CallHistoryDrawableLoader(viewModel));
                        viewModel.schedulers.getClass();
                        // startWithItem prepends, so PROGRESS comes first; when the filter is Wipe
                        // the second startWithItem places MAIN ahead of it, giving MAIN, PROGRESS
                        // and then the pages.
                        observable = pages.observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).switchMap(new CallHistoryPageMapper(viewModel, 2)).startWithItem(app.callhistory.CallHistoryListData.PROGRESS);
                        app.callhistory.ContactsFilter wipe = app.callhistory.ContactsFilter.Wipe;
                        if ((app.callhistory.ContactsFilter) argument == wipe) {
                            observable = observable.startWithItem(app.callhistory.CallHistoryListData.MAIN);
                        }
                    }
                    return observable;
                }
            case 14:
                {
                    app.imaging.Quadruple state = (app.imaging.Quadruple) value;
                    le.h_2.e(state, "<name for destructuring parameter 0>");
                    // Kind 14 reads a profile Optional, a flag and a search text from the
                    // quadruple. Without a profile a single DEFAULT_VALUE is emitted; otherwise
                    // the cached list for the profile key is loaded and flat mapped through
                    // ChatListFunction.
                    Optional profileOpt = (Optional) state.first;
                    boolean booleanValue = (Boolean) state.second;
                    String text = (String) state.third;
                    le.h_2.b(profileOpt);
                    Profile profile = (Profile) (profileOpt.isPresent() ? profileOpt.get() : null);
                    Observable observable;
                    if (profile == null) {
                        observable = Observable.just(app.chatlist.ChatListPresenter.DEFAULT_VALUE);
                    } else {
                        ChatCache cache = ((app.chatlist.ChatListPresenter) first).chatListCache;
                        String profileId = profile.key;
                        app.chatlist.ChatListCache listCache = (app.chatlist.ChatListCache) cache;
                        listCache.getClass();
                        app.myphone.GroupTask task = new app.myphone.GroupTask(booleanValue, listCache, profileId);
                        io.reactivex.rxjava3.core.Single load = new y0_2(4, task);
                        listCache.schedulers.getClass();
                        // subscribeOn moves the subscription, and so the start of the GroupTask
                        // cache load, onto the Android main thread.
                        io.reactivex.rxjava3.core.Single scheduled = load.subscribeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
                        app.chatlist.ChatListPresenter presenter = (app.chatlist.ChatListPresenter) first;
                        Observable updates = (Observable) argument;
                        // ChatListFunction receives the presenter, search text, flag, the update
                        // stream from argument and the profile, and produces the stream that
                        // replaces this single's result.
                        observable = scheduled.flatMapObservable(new mapping.ChatListFunction(presenter, text, booleanValue, updates, profile));
                    }
                    return observable;
                }
            case 17:
                {
                    // Kind 17: without a profile the result is a single filter built from the
                    // all-group value, which is also the selected group. With a profile, presence
                    // status switches to group member lists that are deduplicated before use.
                    Optional profileOpt = (Optional) value;
                    le.h_2.e(profileOpt, "profileOpt");
                    Profile profile = (Profile) (profileOpt.isPresent() ? profileOpt.get() : null);
                    blf2.GroupFilterDependencies dependencies = (blf2.GroupFilterDependencies) first;
                    Observable observable;
                    if (profile == null) {
                        List groupList = u.e_2.v((app.myphone.GroupInfo) dependencies.allGroup.getValue());
                        app.myphone.GroupInfo allGroup = (app.myphone.GroupInfo) dependencies.allGroup.getValue();
                        observable = Observable.just(new blf2.GroupFilterData(groupList, allGroup, 0));
                    } else {
                        PresenceService presenceService = (PresenceService) dependencies.presenceService;
                        Observable groupLists = presenceService.myPhoneController.observeStatus()
                                .switchMap(new GroupMembersTransformer(presenceService, 0)).map(new blf2.GroupListBuilder(dependencies));
                        x7.e_2 identity = bd.f_2.a;
                        x7.e_2 equality = bd.f_2.h;
                        io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged distinctGroups = new io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged(groupLists, identity, equality);
                        ProfileSettingsReader reader = new ProfileSettingsReader(profile, 0);
                        Observable settingsStream = new y0_2(4, reader).toObservable();
                        blf2.BlfFunctions mapper = blf2.BlfFunctions.OPTIONAL_GROUP;
                        // merge lets either the argument stream, mapped through OPTIONAL_GROUP, or
                        // the settings single read from the profile supply the current selection;
                        // combineLatest waits until the group lists and one of those two have
                        // emitted.
                        observable = Observable.combineLatest(distinctGroups, Observable.merge(((Observable) argument).map(mapper), settingsStream),
                                new blf2.GroupListBuilder(dependencies));
                    }
                    return observable;
                }
            case 22:
                {
                    ((Boolean) value).getClass();
                    // Kind 22: the Boolean is only dereferenced; the download parameters in
                    // argument and the presenter's download controller are wrapped together and
                    // returned wrapped in f_2.
                    app.chat2.ChatDownloadController controller = (app.chat2.ChatDownloadController) ((ChatPresenter2) first).chatDownloadManager;
                    controller.getClass();
                    app.chat2.DownloadParams params = (app.chat2.DownloadParams) argument;
                    le.h_2.e(params, "params");
                    ba.g_2 download = new ba.g_2(params, 16, controller);
                    return new f_2(1, download);
                }
            case 23:
                {
                    Optional typingRecipient = (Optional) value;
                    le.h_2.e(typingRecipient, "typingRecipient");
                    Hilt_App app = ((ChatPresenter2) first).context;
                    // A present recipient is passed through u.e_2.v; an absent one becomes the
                    // shared empty list, and typing senders are then built for the chat held in
                    // argument.
                    List recipients = typingRecipient.isPresent() ? u.e_2.v(typingRecipient.get()) : items;
                    return typing.TypingSenders.build(app, (app.chat.ChatInfo) argument, recipients);
                }
            case 24:
                {
                    // Kind 24: first may be null, in which case the chat passes through unchanged;
                    // when a message is present it is converted and set as the last message, and a
                    // null result from withLastMessage keeps the original chat.
                    app.chat.ChatInfo chatInfo = (app.chat.ChatInfo) value;
                    le.h_2.e(chatInfo, "chat");
                    ChatMessage lastMessage = (ChatMessage) first;
                    if (lastMessage != null) {
                        app.chat.ChatInfo updated = chatInfo.withLastMessage(((ChatsService) argument).toChatMessage(chatInfo, lastMessage));
                        if (updated != null) {
                            chatInfo = updated;
                        }
                    }
                    return chatInfo;
                }
            case 25:
                {
                    // Kind 25 converts each protobuf chat message for the chat in argument,
                    // keeping the order; a response without a chat response yields the empty list.
                    GenericMessage response = (GenericMessage) value;
                    le.h_2.e(response, "resp");
                    if (response.hasChatResponse()) {
                        Iterable messages = response.getChatResponse().getMessagesList();
                        le.h_2.d(messages, "getMessagesList(...)");
                        int capacity = yd.o_2.L(messages, 10);
                        ArrayList converted = new ArrayList<>(capacity);
                        items = converted;
                        for (ChatMessage message : (Iterable<ChatMessage>) messages) {
                            le.h_2.b(message);
                            converted.add(((ChatsService) first).toChatMessage((app.chat.ChatInfo) argument, message));
                        }
                    }
                    return items;
                }
            case 27:
                {
                    // Kind 27 dispatches a push message. With no profile for it, the push URLs are
                    // unsubscribed for the subscription's instance id and the returned j.b does
                    // not wait for that work.
                    Optional profileOpt = (Optional) value;
                    le.h_2.e(profileOpt, "profileOpt");
                    boolean present = profileOpt.isPresent();
                    app.dispatch3.PushMessage message = (app.dispatch3.PushMessage) argument;
                    app.dispatch3.PushDependencies dependencies = (app.dispatch3.PushDependencies) first;
                    io.reactivex.rxjava3.core.Completable completable;
                    if (!present) {
                        Logger logger = dependencies.logger;
                        String tag = app.dispatch3.PushDependencies.logTag;
                        LogLevel warning = LogLevel.Warning;
                        // Messages are written only when the logger's level orders at or before
                        // the message's level in the LogLevel enum; the formatted text in the
                        // branches below is built only inside that check.
                        if (logger.level.compareTo(warning) <= 0) {
                            logger.sink.log(warning, tag, "Received a message for an unknown profile");
                        }
                        app.dispatch3.SubscriptionData subscription = message.getSubscriptionData();
                        LogLevel info = LogLevel.Info;
                        Logger infoLogger = dependencies.logger;
                        if (infoLogger.level.compareTo(info) <= 0) {
                            String text = "unsubscribePush " + subscription;
                            infoLogger.sink.log(info, tag, text);
                        }
                        LinkedHashSet pushTypes = subscription.unsubscribeUrls;
                        FcmTokenUpdater updater = dependencies.fcmTokenUpdater;
                        updater.getClass();
                        String profileId = subscription.instanceId;
                        Logger updaterLog = updater.log;
                        if (updaterLog.level.compareTo(warning) <= 0) {
                            String text = "unsubscribe PUSH for " + pushTypes;
                            updaterLog.sink.log(warning, FcmTokenUpdater.TAG, text);
                        }
                        io.reactivex.rxjava3.core.Single profileLookup = updater.profileRegistry.loadProfileAsync(profileId);
                        app.dispatch4.MultiModeHolder unsubscribe = new app.dispatch4.MultiModeHolder(profileId, updater, pushTypes, 20);
                        b_2 flatMapped = new b_2(profileLookup, 5, unsubscribe);
                        // subscribe starts the unsubscribe immediately inside apply, not when the
                        // returned completable is subscribed; success and failure are reported
                        // through the two callbacks that carry the subscription.
                        new f_2(7, flatMapped).subscribe(new app.calls.DispatchRunnable(dependencies, 20, subscription),
                                new DialerCallbacks(dependencies, 25, subscription));
                        completable = j.b;
                    } else if (message instanceof app.dispatch3.PushCall) {
                        app.dispatch3.PushCall call = (app.dispatch3.PushCall) message;
                        dependencies.getClass();
                        LogLevel verbose = LogLevel.Verbose;
                        Logger logger = dependencies.logger;
                        if (logger.level.compareTo(verbose) <= 0) {
                            String text = "handleCall - " + call;
                            logger.sink.log(verbose, app.dispatch3.PushDependencies.logTag, text);
                        }
                        // For a call push, ordinal 0 starts a call and ordinal 1 stops the call
                        // named by replaces; any other ordinal throws
                        // NoWhenBranchMatchedException.
                        int ordinal = call.reason.ordinal();
                        io.reactivex.rxjava3.functions.Action emptyCallback = bd.f_2.c;
                        io.reactivex.rxjava3.functions.Consumer emptyAction = bd.f_2.d;
                        String localId = call.replaces;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                throw new NoWhenBranchMatchedException();
                            }
                            ba.g_2 stop = new ba.g_2(localId, 18, dependencies);
                            io.reactivex.rxjava3.core.Completable stopped = new f_2(1, stop).doOnError(new DialerCallbacks(dependencies, 24, localId));
                            app.imaging.SizedLruCache operation = new app.imaging.SizedLruCache("stopCall");
                            app.dispatch3.CallbackAdapter onError = new app.dispatch3.CallbackAdapter(1, operation);
                            r_2 withError = new r_2(stopped, onError, emptyAction, emptyCallback, emptyCallback);
                            app.calls.DispatchRunnable finish = new app.calls.DispatchRunnable(operation, 21, dependencies);
                            completable = new r_2(withError, emptyAction, emptyAction, emptyCallback, finish);
                        } else {
                            app.dispatch3.Person person = call.person;
                            String name = person.name;
                            // A name equal to "MakeCall" becomes an empty display name; any other
                            // name is kept as is.
                            String displayName = name.equals("MakeCall") ? "" : name;
                            String number = person.number;
                            // Every match of the sanitizer's separator pattern is removed from the
                            // number before it is handed to MakeCallSupplier.
                            String normalized = ((app.text2.Regex) dependencies.numberSanitizer.separatorsPattern.getValue()).replace(number, "");
                            String details = person.imageUrl;
                            Integer callId = call.localConnectionId;
                            app.dispatch3.MakeCallSupplier start = new app.dispatch3.MakeCallSupplier(callId, localId, displayName, normalized, details, dependencies);
                            io.reactivex.rxjava3.core.Completable started = new f_2(1, start).doOnError(new app.dispatch3.CallLogConsumer(dependencies, 3));
                            // The same labelled object goes to both the error adapter and the
                            // finishing DispatchRunnable, so the error path and the finish step
                            // refer to one operation; the stop branch above uses the label
                            // "stopCall" in the same way.
                            app.imaging.SizedLruCache operation = new app.imaging.SizedLruCache("startCall");
                            app.dispatch3.CallbackAdapter onError = new app.dispatch3.CallbackAdapter(1, operation);
                            r_2 withError = new r_2(started, onError, emptyAction, emptyCallback, emptyCallback);
                            app.calls.DispatchRunnable finish = new app.calls.DispatchRunnable(operation, 21, dependencies);
                            completable = new r_2(withError, emptyAction, emptyAction, emptyCallback, finish);
                        }
                    } else if (message instanceof app.dispatch3.PushChat) {
                        app.dispatch3.PushChat chatPush = (app.dispatch3.PushChat) message;
                        dependencies.getClass();
                        // Chat pushes are handled entirely by DispatchRunnable with code 19,
                        // wrapped so it runs when the completable is subscribed.
                        app.calls.DispatchRunnable handle = new app.calls.DispatchRunnable(chatPush, 19, dependencies);
                        completable = new f_2(3, handle);
                    } else if (message instanceof app.dispatch3.PushMissedCall) {
                        app.dispatch3.PushMissedCall missedCall = (app.dispatch3.PushMissedCall) message;
                        String profileId = ((Profile) profileOpt.get()).key;
                        dependencies.getClass();
                        app.dispatch3.Person person = missedCall.person;
                        String number = person.number;
                        String name = person.name;
                        io.reactivex.rxjava3.core.Single caller;
                        // When isDifferentNumber holds for the pushed name and number, the name is
                        // used directly; otherwise the contact is looked up by number, and a
                        // failed lookup is logged and replaced with a pair of empty strings.
                        if (app.util.CommonUtils.isDifferentNumber(dependencies.numberSanitizer, name, number)) {
                            caller = io.reactivex.rxjava3.core.Single.just(new kotlin.Pair(name, ""));
                        } else {
                            io.reactivex.rxjava3.core.Single lookup = ((app.contacts.AndroidContactsProvider) dependencies.contactsService).findByNumber(number)
                                    .map(new dispatch.ContactNameMapper(dependencies, 0, number));
                            app.dispatch3.CallLogConsumer onError = new app.dispatch3.CallLogConsumer(dependencies, 0);
                            caller = new jd.d_2(lookup, onError, 1).onErrorReturnItem(new kotlin.Pair("", ""));
                        }
                        app.actions.StateConsumer consumer = new app.actions.StateConsumer(profileId, missedCall, dependencies);
                        jd.d_2 handled = new jd.d_2(caller, consumer, 3);
                        completable = new f_2(5, handled);
                    } else {
                        // Subscription updates run StandbyRunnable; a message of any other type
                        // throws NoWhenBranchMatchedException.
                        if (!(message instanceof app.dispatch3.PushSubscriptionUpdate)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        dependencies.getClass();
                        app.dispatch3.StandbyRunnable standby = new app.dispatch3.StandbyRunnable(dependencies, 1);
                        completable = new f_2(3, standby);
                    }
                    return completable;
                }
            default:
                {
                    io.reactivex.rxjava3.core.Completable cleanup;
                    // Default kind: when the value is false, recording cleanup runs on the I/O
                    // scheduler, is observed on the main thread and then runs the second cleanup
                    // runnable; when true no cleanup is done. Either way the result is passed to
                    // b_2 with the completable from argument.
                    if (!(Boolean) value) {
                        String tag = app.recording.RecordController2.TAG;
                        app.recording.RecordController2 controller = (app.recording.RecordController2) first;
                        controller.getClass();
                        app.recording.RecordingCleanupRunnable stopRecording = new app.recording.RecordingCleanupRunnable(controller, 0);
                        io.reactivex.rxjava3.core.Completable stop = new f_2(3, stopRecording);
                        controller.schedulerProvider.getClass();
                        io.reactivex.rxjava3.core.Completable subscribed = stop.subscribeOn(SchedulerProvider.io());
                        io.reactivex.rxjava3.core.Scheduler observeScheduler = io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread();
                        cleanup = new m_2(subscribed, observeScheduler, 0).doOnComplete(new app.recording.RecordingCleanupRunnable(controller, 1));
                    } else {
                        cleanup = j.b;
                    }
                    io.reactivex.rxjava3.core.Completable next = (io.reactivex.rxjava3.core.Completable) argument;
                    return new b_2(cleanup, 0, next);
                }
        }
    }

    /**
     * Observer-style constructor: first is the downstream SingleObserver and second the companion
     * that the observer methods read, such as a source with function and value fields or a holder
     * of a consumer.
     */
    public MultiFunction(Object argument, io.reactivex.rxjava3.core.SingleObserver observer, int kind) {
        this.kind = kind;
        this.second = argument;
        this.first = observer;
    }

    /**
     * Kind 13: the set is backed by an IdentityHashMap, so two distinct objects that are equal by
     * equals are still kept as separate members.
     */
    public MultiFunction(androidx.room.RoomDatabase owner) {
        kind = 13;
        first = owner;
        Set set = Collections.newSetFromMap(new IdentityHashMap<>());
        le.h_2.d(set, "newSetFromMap(IdentityHashMap())");
        second = set;
    }

    /**
     * The byte parameter is not read; kind alone picks which of the three layouts below is built.
     */
    public MultiFunction(int kind, byte marker) {
        this.kind = kind;
        switch (kind) {
            case 11:
                // Kind 11: the list records bucket names in registration order and the map holds
                // each bucket's entries; h adds to both and j reads both, under the same lock.
                first = new ArrayList<>();
                second = new HashMap<>();
                return;
            case 26:
                {
                    // Kind 26: one empty node is placed in both the producer and consumer
                    // references, so isEmpty is true at the start; offer moves the producer
                    // reference and poll moves the consumer reference.
                    AtomicReference producerNode = new AtomicReference<>();
                    first = producerNode;
                    AtomicReference consumerNode = new AtomicReference<>();
                    second = consumerNode;
                    kd.a_2 node = new kd.a_2();
                    consumerNode.lazySet(node);
                    kd.a_2 previous = (kd.a_2) producerNode.getAndSet(node);
                    return;
                }
            default:
                {
                    // Default layout: a ByteArrayOutputStream with 512 bytes of initial capacity,
                    // which grows as needed, and a DataOutputStream that writes into it.
                    ByteArrayOutputStream stream = new ByteArrayOutputStream(512);
                    first = stream;
                    second = new DataOutputStream(stream);
                    return;
                }
        }
    }

    /**
     * Kind 21: both thread suppliers are built from the same track type; c hands the first one's
     * thread to the adapter and the second one's thread to k2.e_2 when that enqueuer is chosen.
     */
    public MultiFunction(int trackType) {
        kind = 21;
        k2.b_2 callbackThread = new k2.b_2(trackType, 0);
        k2.b_2 queueingThread = new k2.b_2(trackType, 1);
        first = callbackThread;
        second = queueingThread;
    }

    @Override
    public Object apply(Object left, Object right) {
        Object argument = second;
        switch (kind) {
            case 15:
                {
                    // Kind 15: the selected chats receive the message ids held in argument, then
                    // the back stack is popped up to and including the chat selector screen; the
                    // Boolean from popBackStack is returned.
                    kotlin.Unit unit = (kotlin.Unit) left;
                    List selected = (List) right;
                    le.h_2.e(unit, "<anonymous parameter 0>");
                    le.h_2.e(selected, "selectedItems");
                    Set<Integer> msgIds = ((MessagesToForward) argument).getMsgIds();
                    ChatSelectorFragment fragment = (ChatSelectorFragment) first;
                    ChatSelectorFragment.forwardMessages(fragment, selected, msgIds);
                    return androidx.navigation.fragment.e_2.a(fragment).popBackStack(R.id.chatSelectorFragment, true);
                }
            default:
                {
                    // Default two-argument kind: builds one BlfItem per entry of the list in
                    // first, in the same order, reading presence by extension number and parking
                    // slots by parking number.
                    Map presenceInfo = (Map) left;
                    Map parkingStates = (Map) right;
                    le.h_2.e(presenceInfo, "presenceInfo");
                    le.h_2.e(parkingStates, "parkingStates");
                    Iterable entries = (Iterable) (List) first;
                    int capacity = yd.o_2.L(entries, 10);
                    ArrayList items = new ArrayList<>(capacity);
                    for (blf.Blf entry : (Iterable<blf.Blf>) entries) {
                        blf2.BlfDependencies dependencies = (blf2.BlfDependencies) argument;
                        dependencies.getClass();
                        boolean isExtension = entry instanceof blf.Extension;
                        blf2.GroupMemberInfo member;
                        // Presence is looked up only for extension entries; the status is then
                        // cleared unless the entry is an extension with showStatus set.
                        if ((isExtension ? (blf.Extension) entry : null) != null) {
                            member = (blf2.GroupMemberInfo) presenceInfo.get(((blf.Extension) entry).number);
                        } else {
                            member = null;
                        }
                        Status status = member != null ? member.status : null;
                        blf.Extension extension;
                        if (isExtension) {
                            extension = (blf.Extension) entry;
                        } else {
                            extension = null;
                        }
                        if (extension == null || !extension.showStatus) {
                            status = null;
                        }
                        String title;
                        if (member != null) {
                            title = member.name;
                        } else {
                            title = null;
                        }
                        String initials = "";
                        // Title falls back in steps: the member name, then for an extension its
                        // number when the name is empty, so an extension 101 without presence data
                        // is titled "101"; a custom number uses its name or, if empty, its number.
                        if (title == null) {
                            title = "";
                        }
                        Context context = dependencies.context;
                        if (isExtension) {
                            if (title.length() == 0) {
                                title = ((blf.Extension) entry).number;
                            }
                        } else if (entry instanceof blf.CustomNumber) {
                            blf.CustomNumber customNumber = (blf.CustomNumber) entry;
                            title = customNumber.name;
                            if (title.length() == 0) {
                                title = customNumber.number;
                            }
                        } else if (entry instanceof blf.SharedParking) {
                            title = ((blf.SharedParking) entry).name;
                        } else if (entry instanceof blf.ForwardingStatusChange) {
                            title = ((blf.ForwardingStatusChange) entry).name;
                        } else {
                            if (!(entry instanceof blf.QueueLogin)) {
                                throw new NoWhenBranchMatchedException();
                            }
                            // Queue entries get a login or logout string. On API 33 and above the
                            // app locales come from the platform locale service, below that from
                            // AppCompatDelegate; a localized context is created only on API 32 or
                            // lower with a non-empty list, otherwise the given context is used.
                            int textRes = ((blf.QueueLogin) entry).desiredStatus ? R.string.queue_login : R.string.queue_logout;
                            int sdk = Build.VERSION.SDK_INT;
                            androidx.core.os.LocaleListCompat locales;
                            if (sdk >= 33) {
                                Object localeManager = context.getSystemService("locale");
                                if (localeManager != null) {
                                    LocaleList localeList = ((android.app.LocaleManager) localeManager).getApplicationLocales();
                                    Object emptyLocales = androidx.core.os.LocaleListCompat.getEmptyLocaleList();
                                    LocaleList wrapper = localeList;
                                    locales = androidx.core.os.LocaleListCompat.wrap(wrapper);
                                } else {
                                    locales = androidx.core.os.LocaleListCompat.getEmptyLocaleList();
                                }
                            } else {
                                locales = androidx.appcompat.app.AppCompatDelegate.getApplicationLocales();
                            }
                            Context localized;
                            if (sdk <= 32 && !locales.isEmpty()) {
                                Configuration configuration = context.getResources().getConfiguration();
                                Configuration overridden = new Configuration(configuration);
                                androidx.core.os.ConfigurationCompat.setLocales(overridden, locales);
                                localized = context.createConfigurationContext(overridden);
                            } else {
                                localized = context;
                            }
                            title = localized.getString(textRes);
                            le.h_2.b(title);
                        }
                        String subtitle;
                        // Extension subtitles combine the number with the status text, which is
                        // empty when no status is kept; custom numbers show their number, and
                        // forwarding and queue entries have an empty subtitle.
                        if (isExtension) {
                            String detailedText;
                            if (status == null || (detailedText = status.getDetailedText(context)) == null) {
                                detailedText = "";
                            }
                            String tag = groups.BlfFormatter.TAG;
                            subtitle = a0.e_2.v(((blf.Extension) entry).number, detailedText);
                        } else if (entry instanceof blf.CustomNumber) {
                            subtitle = ((blf.CustomNumber) entry).number;
                        } else if (entry instanceof blf.SharedParking) {
                            blf.SharedParking parking = (blf.SharedParking) entry;
                            // A parking subtitle is the slot number, extended with a ", "
                            // separator and the parked caller name only when the slot is known and
                            // the name is non-empty.
                            app.push.ParkingSlot slot = (app.push.ParkingSlot) parkingStates.get(parking.number);
                            String description;
                            if (slot != null) {
                                description = slot.parkedDisplayName;
                            } else {
                                description = null;
                            }
                            subtitle = parking.number;
                            if (description != null && description.length() != 0) {
                                subtitle = a2.e_2.g(subtitle, ", ", description);
                            }
                        } else {
                            if (!(entry instanceof blf.ForwardingStatusChange) && !(entry instanceof blf.QueueLogin)) {
                                throw new NoWhenBranchMatchedException();
                            }
                            subtitle = "";
                        }
                        Object companion = UserImageData.Companion;
                        String imageUri;
                        if (member != null) {
                            imageUri = member.pictureUrl;
                        } else {
                            imageUri = null;
                        }
                        if (imageUri == null) {
                            imageUri = "";
                        }
                        DrawableEntityLite image;
                        // Extensions show the member picture URI, or an empty URI when none is
                        // known; queue entries show the on or off themed icon, and every other
                        // type shows the empty drawable.
                        if (isExtension) {
                            image = new DrawableEntity.Uri(imageUri);
                        } else if (entry instanceof blf.QueueLogin) {
                            if (((blf.QueueLogin) entry).desiredStatus) {
                                DrawableEntity.ThemedResource.Companion.getClass();
                                image = DrawableEntity.ThemedResource.QueueOn;
                            } else {
                                DrawableEntity.ThemedResource.Companion.getClass();
                                image = DrawableEntity.ThemedResource.QueueOff;
                            }
                        } else {
                            image = DrawableEntity.Empty.INSTANCE;
                        }
                        // Member initials apply only to extensions; other entries use the custom
                        // number's own initials, "SP" for parking, one code per forwarding status
                        // ordinal 0 to 4, or "Q" for queues.
                        String memberInitials;
                        if (member != null) {
                            memberInitials = member.initials;
                        } else {
                            memberInitials = null;
                        }
                        if (memberInitials != null) {
                            initials = memberInitials;
                        }
                        if (!isExtension) {
                            if (entry instanceof blf.CustomNumber) {
                                initials = ((blf.CustomNumber) entry).initials;
                            } else if (entry instanceof blf.SharedParking) {
                                initials = "SP";
                            } else if (entry instanceof blf.ForwardingStatusChange) {
                                int ordinal = ((blf.ForwardingStatusChange) entry).desiredStatus.ordinal();
                                if (ordinal != 0) {
                                    if (ordinal != 1) {
                                        if (ordinal != 2) {
                                            if (ordinal != 3) {
                                                if (ordinal != 4) {
                                                    throw new NoWhenBranchMatchedException();
                                                }
                                                initials = "L";
                                            } else {
                                                initials = "BT";
                                            }
                                        } else {
                                            initials = "DND";
                                        }
                                    } else {
                                        initials = "AW";
                                    }
                                } else {
                                    initials = "AV";
                                }
                            } else {
                                if (!(entry instanceof blf.QueueLogin)) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                initials = "Q";
                            }
                        }
                        // Colour starts grey. A shown extension takes its status colour when
                        // known, a hidden one is green; an occupied parking slot is green, a free
                        // one yellow and an unknown one stays grey; custom numbers are green.
                        int colorRes = R.color.status_grey;
                        if (isExtension) {
                            if (((blf.Extension) entry).showStatus) {
                                if (status != null) {
                                    colorRes = status.getStatusColor();
                                }
                            } else {
                                colorRes = R.color.green;
                            }
                        } else if (entry instanceof blf.SharedParking) {
                            app.push.ParkingSlot slot = (app.push.ParkingSlot) parkingStates.get(((blf.SharedParking) entry).number);
                            Boolean active;
                            if (slot != null) {
                                active = !slot.isFree;
                            } else {
                                active = null;
                            }
                            if (!le.h_2.a(active, Boolean.TRUE)) {
                                if (le.h_2.a(active, Boolean.FALSE)) {
                                    colorRes = R.color.yellow;
                                } else if (active != null) {
                                    throw new NoWhenBranchMatchedException();
                                }
                            } else {
                                colorRes = R.color.green;
                            }
                        } else if (!(entry instanceof blf.CustomNumber)) {
                            if (entry instanceof blf.QueueLogin) {
                                colorRes = ((blf.QueueLogin) entry).desiredStatus ? R.color.blue3cx : R.color.grey3cx;
                            } else {
                                if (!(entry instanceof blf.ForwardingStatusChange)) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                // Forwarding entries index colorIds by the desired status ordinal,
                                // so the array must have an element for every ordinal.
                                colorRes = app.push.PresenceStatus.colorIds[((blf.ForwardingStatusChange) entry).desiredStatus.ordinal()];
                            }
                        } else {
                            colorRes = R.color.green;
                        }
                        // The colour resource is turned into a colour value with the context
                        // before building the image data, whose third argument is always the empty
                        // drawable.
                        int color = m0.b_2.a(context, colorRes);
                        UserImageData imageData = new UserImageData(image, initials, DrawableEntity.Empty.INSTANCE, color);
                        items.add(new blf2.BlfItem(title, subtitle, imageData, entry, status));
                    }
                    return items;
                }
        }
    }

    @Override
    public void onComplete() {
        // Completion is turned into a single value: the supplier's result when a supplier is set,
        // otherwise the fixed value of the source. A throwing supplier or a null value is sent to
        // onError instead of onSuccess.
        y_2 source = (y_2) second;
        io.reactivex.rxjava3.functions.Supplier supplier = (io.reactivex.rxjava3.functions.Supplier) source.function;
        io.reactivex.rxjava3.core.SingleObserver observer = (io.reactivex.rxjava3.core.SingleObserver) first;
        Object value;
        if (supplier != null) {
            try {
                value = supplier.get();
            } catch (Throwable error) {
                i5.f_2.b0(error);
                observer.onError(error);
                return;
            }
        } else {
            value = source.value;
        }
        if (value == null) {
            observer.onError(new NullPointerException("The value supplied is null"));
        } else {
            observer.onSuccess(value);
        }
    }

    @Override
    public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable disposable) {
        // Kinds 0 and 18 and the default hand the disposable to the downstream observer; kinds 7
        // and 19 store it with DisposableHelper.set, which disposes any previous one and disposes
        // the new one at once if the reference is already disposed.
        switch (kind) {
            case 0:
                ((io.reactivex.rxjava3.core.SingleObserver) first).onSubscribe(disposable);
                return;
            case 7:
                {
                    io.reactivex.rxjava3.internal.disposables.DisposableHelper.set((AtomicReference) first, disposable);
                    return;
                }
            case 18:
                ((io.reactivex.rxjava3.core.SingleObserver) first).onSubscribe(disposable);
                return;
            case 19:
                {
                    io.reactivex.rxjava3.internal.disposables.DisposableHelper.set((AtomicReference) second, disposable);
                    return;
                }
            default:
                ((io.reactivex.rxjava3.core.SingleObserver) first).onSubscribe(disposable);
                return;
        }
    }

    @Override
    public void clear() {
        // Polls repeatedly and stops when a poll returns null or the queue reports empty after a
        // successful poll.
        while (poll() != null && !isEmpty()) {}
    }

    @Override
    public Object d() {
        // Returns the span holder that e creates lazily; it stays null until e has run with the 4
        // flag clear.
        return (i1.w_2) first;
    }

    @Override
    public boolean e(CharSequence text, int start, int end, i1.t rasterizer) {
        // When the rasterizer has the 4 flag set, no span is added but true is still returned so
        // processing goes on.
        if ((rasterizer.c & 4) > 0) {
            return true;
        }
        if ((i1.w_2) first == null) {
            // The wrapper is created once: a Spannable text is wrapped directly, and any other
            // text is copied into a SpannableString first.
            first = new i1.w_2(text instanceof Spannable ? (Spannable) text : new SpannableString(text));
        }
        ((f1_2) second).getClass();
        i1.u_2 span = new i1.u_2(rasterizer);
        ((i1.w_2) first).setSpan(span, start, end, 33);
        return true;
    }

    @Override
    public k2.c_2 c(k2.h_2 configuration) throws IOException {
        String codecName = configuration.a.name;
        k2.c_2 adapter = null;
        MediaCodec codec = null;
        try {
            Trace.beginSection("createCodec:" + codecName);
            codec = MediaCodec.createByCodecName(codecName);
            com.google.android.exoplayer2.Format format = configuration.c;
            int sdk = z1.t.a;
            k2.k_2 enqueuer;
            int flags;
            // Below API 34, or on API 34 for a non-video MIME type, the k2.e_2 enqueuer on the
            // queueing thread is used with flags 0; otherwise the CodecBufferEnqueuer with flags
            // 4. For example API 34 audio takes the first path, API 34 video and API 35 anything
            // take the second.
            if (sdk < 34 || sdk < 35 && !com.google.android.exoplayer2.util.MimeTypes.isVideo(format.sampleMimeType)) {
                enqueuer = new k2.e_2(codec, (HandlerThread) ((k2.b_2) second).get());
                flags = 0;
            } else {
                enqueuer = new groups.CodecBufferEnqueuer(6, codec);
                flags = 4;
            }
            adapter = new k2.c_2(codec, (HandlerThread) ((k2.b_2) first).get(), enqueuer);
            Trace.endSection();
            k2.c_2.a(adapter, configuration.b, configuration.d, configuration.e, flags);
            return adapter;
        } catch (Exception error) {
            // On any failure the adapter is released if it was built, otherwise the raw codec if
            // it was created, and the exception is rethrown, so the codec is not left open.
            if (adapter == null) {
                if (codec != null) {
                    codec.release();
                }
            } else {
                adapter.release();
            }
            throw error;
        }
    }

    public void g(com.google.android.exoplayer2.decoder.DecoderCounters callback) {
        // The empty synchronized block acquires and releases the counters' monitor, so writes made
        // under that monitor are visible to this thread before the callback is posted.
        synchronized (callback) {}
        Handler handler = (Handler) first;
        // With no handler in first nothing is posted and the call has no effect.
        if (handler != null) {
            handler.post(new a5.g_2(this, 11, callback));
        }
    }

    /**
     * Registers the bucket name once, keeping its first position, and returns the live entry list
     * for it, creating and storing an empty list when the bucket has none yet.
     */
    public synchronized List h(String bucket) {
        if (!((ArrayList) first).contains(bucket)) {
            ((ArrayList) first).add(bucket);
        }
        List entries = (List) ((HashMap) second).get(bucket);
        if (entries == null) {
            entries = new ArrayList<>();
            ((HashMap) second).put(bucket, entries);
        }
        return entries;
    }

    @Override
    public boolean isEmpty() {
        return (kd.a_2) ((AtomicReference) second).get() == (kd.a_2) ((AtomicReference) first).get();
    }

    /**
     * Scans buckets in registration order and collects each distinct b class of entries whose a
     * class accepts dataClass and whose b is a subtype of resourceClass; an entry found in two
     * buckets is added only once.
     */
    public synchronized ArrayList j(Class dataClass, Class resourceClass) {
        ArrayList result = new ArrayList<>();
        for (String bucket : (ArrayList<String>) first) {
            List entries = (List) ((HashMap) second).get(bucket);
            if (entries == null) {
                continue;
            }
            for (i6.c_2 entry : (List<i6.c_2>) entries) {
                if ((entry.a.isAssignableFrom(dataClass) && resourceClass.isAssignableFrom(entry.b) ? 1 : 0) != 0
                        && !result.contains(entry.b)) {
                    result.add(entry.b);
                }
            }
        }
        return result;
    }

    /**
     * A new node is swapped in as the producer end, and only then is the previous end linked to
     * it; between those two steps poll sees a gap and waits it out.
     */
    @Override
    public boolean offer(Object value) {
        if (value == null) {
            throw new NullPointerException("Null is not a valid element");
        }
        kd.a_2 node = new kd.a_2();
        node.a = value;
        ((kd.a_2) ((AtomicReference) first).getAndSet(node)).lazySet(node);
        return true;
    }

    @Override
    public void onError(Throwable error) {
        // Kinds 0 and 19 pass the error on directly and kind 7 passes it to the Maybe observer in
        // second. Kind 18 first hands the error to the consumer and, if the consumer throws, sends
        // both errors together as a CompositeException.
        switch (kind) {
            case 0:
                ((io.reactivex.rxjava3.core.SingleObserver) first).onError(error);
                return;
            case 7:
                ((io.reactivex.rxjava3.core.MaybeObserver) second).onError(error);
                return;
            case 18:
                try {
                    ((jd.d_2) second).consumer.accept(error);
                } catch (Throwable callbackError) {
                    i5.f_2.b0(callbackError);
                    error = new CompositeException(error, callbackError);
                }
                ((io.reactivex.rxjava3.core.SingleObserver) first).onError(error);
                return;
            case 19:
                ((io.reactivex.rxjava3.core.SingleObserver) first).onError(error);
                return;
            default:
                {
                    // Default kind: the fallback function maps the error to a value, or the fixed
                    // value is used when no function is set; a null result becomes a
                    // NullPointerException whose cause is the original error.
                    y_2 source = (y_2) second;
                    io.reactivex.rxjava3.functions.Function fallback = (io.reactivex.rxjava3.functions.Function) source.function;
                    io.reactivex.rxjava3.core.SingleObserver observer = (io.reactivex.rxjava3.core.SingleObserver) first;
                    Object value;
                    if (fallback != null) {
                        try {
                            value = fallback.apply(error);
                        } catch (Throwable fallbackError) {
                            i5.f_2.b0(fallbackError);
                            observer.onError(new CompositeException(error, fallbackError));
                            return;
                        }
                    } else {
                        value = source.value;
                    }
                    if (value == null) {
                        Throwable nullError = new NullPointerException("Value supplied was null");
                        nullError.initCause(error);
                        observer.onError(nullError);
                    } else {
                        observer.onSuccess(value);
                    }
                    return;
                }
        }
    }

    @Override
    public void onSuccess(Object value) {
        // Kind 7 delivers to the Maybe observer held in second; every other kind delivers to the
        // SingleObserver held in first.
        switch (kind) {
            case 7:
                ((io.reactivex.rxjava3.core.MaybeObserver) second).onSuccess(value);
                return;
            case 18:
                ((io.reactivex.rxjava3.core.SingleObserver) first).onSuccess(value);
                return;
            case 19:
                ((io.reactivex.rxjava3.core.SingleObserver) first).onSuccess(value);
                return;
            default:
                ((io.reactivex.rxjava3.core.SingleObserver) first).onSuccess(value);
                return;
        }
    }

    @Override
    public Object poll() {
        // Consumer side of the queue: it reads the node after the current one, clears its slot so
        // the value is no longer referenced, and moves the consumer end onto that node.
        AtomicReference consumerNode = (AtomicReference) second;
        AtomicReference current = (kd.a_2) consumerNode.get();
        kd.a_2 next = (kd.a_2) current.get();
        if (next != null) {
            Object value = next.a;
            next.a = null;
            consumerNode.lazySet(next);
            return value;
        }
        // When the consumer end differs from the producer end an item is being added, so the loop
        // below spins until the link appears; when both ends match the queue is empty and null is
        // returned.
        if (current != (kd.a_2) ((AtomicReference) first).get()) {
            // A producer has swapped the head but not linked the node yet; wait for the link.
            kd.a_2 pending;
            do {
                pending = (kd.a_2) current.get();
            } while (pending == null);
            Object value = pending.a;
            pending.a = null;
            consumerNode.lazySet(pending);
            return value;
        }
        return null;
    }
}

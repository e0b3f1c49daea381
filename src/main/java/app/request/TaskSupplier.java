package app.request;

import app.core.SimpleRequest;

import io.reactivex.rxjava3.functions.Supplier;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/** The minifier's group of Supplier lambdas; kind picks the lambda: 0 a profile's active URL set, 2 a new SimpleRequest of (client, request), 3 a call's blind transfer, 5 a call started again, 6 the call audio for the calls' counts, (4, the join of a new call and a held one into a conference from ConferenceCallMapper kind 1, is reached by no user action: its only maker, ConferenceStateMapper's kind-1 branch, is never constructed, so it stays unwritten), 11 the calls channel set to a new ringtone, 12 the ringer mode for the calls channel, 14 the chat list's new rows shown, 15 a chat's changed participants, 17 a received push handled for the active profile it names, 20 a local audio item played in the dialog, 21 the system extensions of some kinds, 27 a schedule saved, 28 an email's contact, 29 the contacts of several numbers in one batch, 26 the engine switched on before a call. */
public final class TaskSupplier implements Supplier {
    public final Object first;
    public final int kind;
    public final Object second;

    public TaskSupplier(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    /** The deferred form of a task (kind -1): the source the task makes, made on each subscription. */
    public TaskSupplier(kotlin.jvm.functions.Function0 task, Object owner) {
        this(task, -1, owner);
    }

    @Override
    public final Object get() {
        switch (kind) {
            case -1:
                return ((kotlin.jvm.functions.Function0) first).invoke();
            case 0: {
                // The profile's MyPhone URLs (public before local): the first server's request and stream URLs.
                java.util.List<UrlSet> sets = UrlSet.fromServers(((app.core2.Profile) first).getMyPhoneUrls());
                return sets.isEmpty() ? io.reactivex.rxjava3.core.Single.error(new IllegalStateException("no MyPhone URL"))
                        : io.reactivex.rxjava3.core.Single.just(sets.get(0));
            }
            case 2:
                return new SimpleRequest((OkHttpClient) first, (Request) second);
            case 3: {
                // The call's blind transfer to the number: done when the engine ends the call, failed when it refuses or
                // reports the transfer request failed (VceCallListener completes or errors the pending subject).
                app.call.CallContainer container = (app.call.CallContainer) ((app.calls.CallConnection) first).getCoreCall();
                io.reactivex.rxjava3.subjects.CompletableSubject done = io.reactivex.rxjava3.subjects.CompletableSubject.create();
                container.stateSubject = done;
                if (!container.call.transfer((String) second)) {
                    container.stateSubject = null;
                    return io.reactivex.rxjava3.core.Completable.error(new RuntimeException("transfer failed"));
                }
                return done;
            }
            case 5:
                // A call made again after a recoverable error (telecom is off by then): the same start as StartCallAction 5.
                return new app.startcall.StartCallAction(first, 5, second).get();
            case 6: {
                // The call audio for the calls' new counts: the ringer rings while a call rings to be rung and ringing is
                // allowed; the tweeter plays the call-waiting tone while a call rings with Tweet (another call is up) and
                // ringing is allowed; audio focus is held for the ringtone, then for speech while a call is placed or talks,
                // and let go with no call; the proximity lock is held while a call is up, if allowed.
                app.calls.CallsStat stat = (app.calls.CallsStat) first;
                app.calls.CallAudioController controller = (app.calls.CallAudioController) second;
                boolean rings = stat.ringing > 0 && stat.ringingAllowed;
                // A call rung without Telecom is Unspecified (CallManager.resolveRingMode): it rings as Telecom's would, with the
                // call-waiting tone while a call or a cellular call is up, counted here.
                app.calls.CallSettings behavior = stat.maxRingingBehavior != app.calls.CallSettings.Unspecified ? stat.maxRingingBehavior
                        : stat.incall + stat.gsmIncall > 0 ? app.calls.CallSettings.Tweet : app.calls.CallSettings.Ring;
                boolean ring = rings && behavior == app.calls.CallSettings.Ring && stat.gsmIncall == 0;
                boolean talk = stat.dialing + stat.incall > 0;
                controller.ringer.restartRequests.onNext(ring ? app.core2.LoadMode.Start : app.core2.LoadMode.Stop);
                if (rings && behavior == app.calls.CallSettings.Tweet) {
                    controller.tweeter.startTweet();
                } else {
                    controller.tweeter.stopTweet();
                }
                android.os.PowerManager.WakeLock proximity = controller.proximitySensor.wakeLock;
                if (stat.isProximityAllowed && stat.dialing + stat.incall + stat.onhold > 0) {
                    if (!proximity.isHeld()) proximity.acquire();
                } else if (proximity.isHeld()) {
                    proximity.release();
                }
                app.dispatch3.MultiFunction focus = controller.screenWakeLock;
                if (!stat.audioFocusAllowed || !(ring || talk)) {
                    focus.abandon(true);
                    return io.reactivex.rxjava3.core.Completable.complete();
                }
                return ((io.reactivex.rxjava3.core.Completable) new app.audio.AudioRequestSupplier(focus, ring ? 0 : 1).get()).onErrorComplete();
            }
            case 11: {
                // A new ringtone for calls: the calls channel is verified with the ringtone fixer, so it is recreated with that sound when it differs.
                app.notification.NotificationChannels channels = (app.notification.NotificationChannels) first;
                channels.verifyChannel("3cx_call", "calls_channel_id", new app.notification.ChannelInfoFunction(channels, 2), new app.notification.ChannelUpdater(1, second));
                return io.reactivex.rxjava3.core.Completable.complete();
            }
            case 12:
                // The ringer mode the calls-channel fixer reads; the caller then verifies the calls channel (DispatchRunnable 7).
                ((app.notification.NotificationChannels) first).ringerMode = (ringtone.RingerMode) second;
                return io.reactivex.rxjava3.core.Completable.complete();
            case 14: {
                // The chat list's new rows: its view mode shown, then the rows diffed into the adapter off the
                // main thread; the rows gone are dropped from the selection.
                app.chatlist.ChatListBinder2 binder = (app.chatlist.ChatListBinder2) first;
                app.chatlist.ChatListResult update = (app.chatlist.ChatListResult) second;
                ((app.chatlist.ChatView) binder.view).getSearchLayout().setViewMode(update.viewMode);
                if (update.items == null) {
                    return io.reactivex.rxjava3.core.Completable.complete();
                }
                java.util.List old = binder.adapter.items;
                return io.reactivex.rxjava3.core.Single.fromCallable(() -> androidx.recyclerview.widget.DiffUtil.calculateDiff(new diff.ListDiffCallback(1, old, update.items)))
                        .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.computation())
                        .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                        .map(new app.chatlist.DiffResultMapper(binder.adapter, update.items))
                        .doOnSuccess(gone -> {
                            for (Object id : (java.util.Set) gone) {
                                binder.selectionTracker.selection.deselect(((Number) id).longValue());
                            }
                        }).ignoreElement();
            }
            case 15: {
                // A chat's new recipient list: resolved as the chat service resolves a party's,
                // then a NewInfo when the participants changed (ResponseMapper type 4).
                app.work.ChainedTask chat = (app.work.ChainedTask) first;
                app.chat.ChatsService service = (app.chat.ChatsService) chat.target;
                return service.resolveRecipients((l8.d0_2) second, service.profileRegistry.getActiveExtension())
                        .map(new app.chat.ResponseMapper(chat, 4));
            }
            case 17: {
                // A push acts for the active profile when it names it (its instance id); MultiFunction 27 unsubscribes any other.
                app.dispatch3.PushDependencies push = (app.dispatch3.PushDependencies) second;
                app.dispatch3.PushMessage message = (app.dispatch3.PushMessage) first;
                app.core2.Profile active = push.profileRegistry.getActiveProfile();
                boolean named = active != null && active.key.equals(message.getSubscriptionData().instanceId);
                return new ed.MultiFunction(push, 27, message).apply(java.util.Optional.ofNullable(named ? active : null));
            }
            case 20: {
                // A local item in the audio dialog: its content Uri is attached to the dialog's player from the start.
                android.net.Uri contentUri = (android.net.Uri) first;
                com.telvafen.audio.AudioPlayerDialog dialog = (com.telvafen.audio.AudioPlayerDialog) second;
                ((app.audio.AudioPlayerAttacher) dialog.playerController.getValue()).attach(contentUri, new app.audio.UriTag(contentUri), 0L);
                return io.reactivex.rxjava3.core.Completable.complete();
            }
            case 21: {
                // The system extensions of these kinds (their flags as the server's mask), kept in contacts until the session changes.
                services.SystemExtensionsService service = (services.SystemExtensionsService) second;
                int mask = 0;
                for (Object numberType : (java.util.Collection) first) {
                    mask |= ((app.ixtaren.ContactKind) numberType).flag;
                }
                Integer key = mask;
                Object cached = service.contacts.get(key);
                return cached != null ? io.reactivex.rxjava3.core.Single.just(cached)
                        : service.systemExtensionsSource.fetch(key).doOnSuccess(list -> service.contacts.put(key, list));
            }
            case 26: {
                // Before a call is handed to telecom: the engine is switched on for it if it is off; the call's container then waits until it is connected.
                io.reactivex.rxjava3.subjects.BehaviorSubject enabled = ((app.call.PhoneCore) second).vceEngine.enabledSubject;
                return io.reactivex.rxjava3.core.Completable.fromAction(() -> {
                    if (!Boolean.TRUE.equals(enabled.getValue())) enabled.onNext(Boolean.TRUE);
                });
            }
            case 27: {
                // A schedule saved: the own extension's info, then the form sent as an upsert (MultiFunction 25); the saved schedule's e-mail body is the notification HTML.
                app.conference.SchedulePresenter presenter = (app.conference.SchedulePresenter) first;
                return new io.reactivex.rxjava3.internal.operators.observable.ObservableElementAtSingle(app.util.CommonUtils.observeStatusEvents(presenter.myPhoneController), 0L, null)
                        .flatMap(new app.dispatch3.MultiFunction(second, 25, presenter.conferenceService))
                        .map(saved -> ((com.telvafen.myphone.proto.RequestUpsertScheduledConference) saved).getEmailBody());
            }
            case 28: {
                // An email's contact (as lookup(number) does for numbers): a known outcome from the cache, else one request per email.
                String email = (String) first;
                app.contacts.LookupService lookupService = (app.contacts.LookupService) second;
                java.util.Optional cached = (java.util.Optional) lookupService.resultCache.entries.get(email);
                return cached != null ? io.reactivex.rxjava3.core.Single.just(cached) : lookupService.emailRequest.fetch(email);
            }
            case 29: {
                // Contacts of several numbers: cached outcomes go straight into the result; the others are asked in one
                // batch of exact matches, which ChainedTask 17 pairs back with the numbers (and caches).
                app.contacts.LookupService lookupService = (app.contacts.LookupService) second;
                java.util.LinkedHashMap results = new java.util.LinkedHashMap();
                java.util.ArrayList numbers = new java.util.ArrayList();
                java.util.ArrayList requests = new java.util.ArrayList();
                for (Object item : (java.util.Set) first) {
                    String number = (String) item;
                    java.util.Optional cached = (java.util.Optional) lookupService.resultCache.entries.get(number);
                    if (cached != null) {
                        if (cached.isPresent()) {
                            results.put(number, cached.get());
                        }
                        continue;
                    }
                    com.telvafen.myphone.proto.RequestExactMatchKt.Dsl match = new com.telvafen.myphone.proto.RequestExactMatchKt.Dsl(com.telvafen.myphone.proto.RequestExactMatch.newBuilder());
                    match.setNumber(number);
                    match.setIxtaRen(app.contacts.LookupService.SEARCH_FLAGS);
                    match.setSearchBridge(true);
                    match.setSearchCompany(true);
                    match.setSearchPersonal(true);
                    numbers.add(number);
                    requests.add(match._build());
                }
                if (numbers.isEmpty()) {
                    return io.reactivex.rxjava3.core.Single.just(results);
                }
                com.telvafen.myphone.proto.RequestBatchExactMatchKt.Dsl batch = new com.telvafen.myphone.proto.RequestBatchExactMatchKt.Dsl(com.telvafen.myphone.proto.RequestBatchExactMatch.newBuilder());
                batch.addAllToSearch(batch.getToSearch(), requests);
                return lookupService.controller.sendRequest(batch.build()).map(new app.work.ChainedTask(requests, numbers, lookupService, results, 17));
            }
            default:
                throw new IllegalStateException("TaskSupplier kind " + kind);
        }
    }
}

package app.dispatch2;

import java.util.Optional;

import app.calls.CallStateSource2;
import app.callnotification.GAssistantManager;
import app.core2.Profile;
import app.core2.ProvisionRunner;
import app.notification.MissedCall;
import app.notification.NotificationCoordinator;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Function;
import kotlin.Unit;
import session.token.AccessToken;

/**
 * Lambdas of two captured values the minifier merged; kind picks the lambda: 4 provisions a
 * profile's links with the push token given (if any), 6 places the call GAssistant asked for once
 * the call states are known, 10 posts a missed call's notification from (silent, photo), 26 wraps
 * a chat recipient's resolved contact as an optional, 12 adds a loaded call-history page to the
 * list (the first page of a load replaces it), 17 makes the BLF panel's rows, 18 acts on a pressed BLF key, 24 a chat's participants matching a search text as contact rows.
 */
public final class MultiTask implements Function, BiFunction, SingleObserver {
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final int kind;

    public MultiTask(Object first, Object second, boolean flag, int kind) {
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.kind = kind;
    }

    public MultiTask(Object first, int kind, Object second) {
        this(first, second, false, kind);
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 26:
                // A chat recipient's server contact, resolved with its details, for the recipient
                // mapping (which takes an optional contact).
                return Optional.of(value);
            case 4: {
                Optional token = (Optional) value;
                Profile profile = (Profile) second;
                return ((ProvisionRunner) first).provisioning.provisionAll(profile.getProvisioningLinks(), (AccessToken) token.orElse(null), false);
            }
            case 2: {
                // The text typed in the dialog becomes the custom (status) message of the current
                // forwarding profile, sent as a one-profile update.
                com.telvafen.myphone.proto.ForwardingProfile current = ((app.myphone.MyPhoneState) value).forwardingProfile;
                l8.u_2 profile = com.telvafen.myphone.proto.ForwardingProfile.newBuilder();
                profile.e();
                com.telvafen.myphone.proto.ForwardingProfile.markUpdate((com.telvafen.myphone.proto.ForwardingProfile) profile.a);
                profile.e();
                com.telvafen.myphone.proto.ForwardingProfile.setId((com.telvafen.myphone.proto.ForwardingProfile) profile.a, current.getId());
                profile.e();
                com.telvafen.myphone.proto.ForwardingProfile.setCustomMessage((com.telvafen.myphone.proto.ForwardingProfile) profile.a, ((app.common.TextFieldState) second).text);
                l8.u_2 profiles = com.telvafen.myphone.proto.ForwardingProfiles.newBuilder();
                profiles.e();
                com.telvafen.myphone.proto.ForwardingProfiles.markUpdate((com.telvafen.myphone.proto.ForwardingProfiles) profiles.a);
                profiles.e();
                com.telvafen.myphone.proto.ForwardingProfiles.addProfile((com.telvafen.myphone.proto.ForwardingProfiles) profiles.a, (com.telvafen.myphone.proto.ForwardingProfile) profile.c());
                l8.u_2 request = com.telvafen.myphone.proto.RequestUpdateFwdProfile.newBuilder();
                request.e();
                com.telvafen.myphone.proto.RequestUpdateFwdProfile.setProfiles((com.telvafen.myphone.proto.RequestUpdateFwdProfile) request.a, (com.telvafen.myphone.proto.ForwardingProfiles) profiles.c());
                com.telvafen.sipphone.DesktopFragmented desktop = (com.telvafen.sipphone.DesktopFragmented) first;
                return new ed.f_2(5, desktop.getMyPhoneController().sendRequest((com.telvafen.myphone.proto.RequestUpdateFwdProfile) request.c()));
            }
            case 6:
                return CallStateSource2.createCall(((GAssistantManager) first).telephony, (String) second, null, 2).ignoreElement();
            case 12: {
                // A loaded call-history page joins the list: the first page of a (re)load replaces
                // it, later ones append; the next request asks for the following page, none once
                // all are loaded.
                app.callhistory.CallHistoryPresentation page = (app.callhistory.CallHistoryPresentation) value;
                kotlin.jvm.internal.Ref.BooleanRef firstPage = (kotlin.jvm.internal.Ref.BooleanRef) first;
                app.callhistory.CallHistoryViewModel viewModel = (app.callhistory.CallHistoryViewModel) second;
                if (firstPage.element) {
                    firstPage.element = false;
                    viewModel.contacts.clear();
                }
                viewModel.contacts.addAll(page.items);
                viewModel.pageIndex++;
                viewModel.loading = page.isAllLoaded;
                return io.reactivex.rxjava3.core.Single.just(new java.util.ArrayList(viewModel.contacts));
            }
            case 24: {
                // The chat's participants still in it whose name or number holds the search text (ignoring case), as
                // contact rows (TO_CONTACT_LIST_ITEM); an empty result tells no match from no participants.
                String text = kotlin.text.StringsKt.trim((String) second).toString();
                java.util.ArrayList rows = new java.util.ArrayList();
                for (Object item : ((app.chat.ChatInfo) value).participants) {
                    app.myphone.ChatRecipientModel recipient = (app.myphone.ChatRecipientModel) item;
                    if (!recipient.removed && (kotlin.text.StringsKt.contains(recipient.contact.getDisplayName(), text, true)
                            || kotlin.text.StringsKt.contains(recipient.contact.getMainNumber(), text, true))) {
                        rows.add(app.chat.MappingFunction.TO_CONTACT_LIST_ITEM.invoke(recipient));
                    }
                }
                com.telvafen.widget.SearchLayoutView.ViewMode mode = !rows.isEmpty() ? com.telvafen.widget.SearchLayoutView.ViewMode.Main
                        : text.length() > 0 ? com.telvafen.widget.SearchLayoutView.ViewMode.EmptySearchResultMessage : com.telvafen.widget.SearchLayoutView.ViewMode.EmptyListMessage;
                return new com.telvafen.sipphone.contacts.ContactListData(rows, mode, false, false, false);
            }
            case 18: {
                // A BLF key pressed on the presence panel: a forwarding-status or queue-login key runs its task (BlfActionTask)
                // and nothing follows; a number key (extension, custom number, shared parking) diverts the ringing call to
                // it or puts it on the keypad, and then the panel switches to the dialer (one item).
                blf2.BlfItem item = (blf2.BlfItem) value;
                blf.BlfService service = ((blf2.BlfDependencies) first).blfService;
                if (item.blf instanceof blf.ForwardingStatusChange || item.blf instanceof blf.QueueLogin) {
                    return io.reactivex.rxjava3.core.Completable.fromAction(new blf.BlfActionTask(service, item.blf, item.blf instanceof blf.ForwardingStatusChange ? 0 : 1)).toObservable();
                }
                String number = item.blf instanceof blf.Extension ? ((blf.Extension) item.blf).number
                        : item.blf instanceof blf.CustomNumber ? ((blf.CustomNumber) item.blf).number : ((blf.SharedParking) item.blf).number;
                return service.createAction(number, item.title).andThen(io.reactivex.rxjava3.core.Observable.just(Unit.INSTANCE));
            }
            case 17: {
                // The BLF panel over the active profile (an optional): without one EMPTY_NO_PROFILE;
                // else LOADING, then the BLF keys with their extensions' presence and the parkings as
                // rows (ed.MultiFunction's row builder), narrowed by the typed search text (second).
                if (!((Optional) value).isPresent()) {
                    return io.reactivex.rxjava3.core.Observable.just(blf2.BlfItemsResult.EMPTY_NO_PROFILE);
                }
                blf2.BlfDependencies deps = (blf2.BlfDependencies) first;
                // The BLF service hands on the extension's shared-BLF text; rows come once it gives keys.
                io.reactivex.rxjava3.core.Observable rows = deps.blfService.keepAlive.ofType(java.util.List.class).switchMap(blfs -> {
                    java.util.ArrayList numbers = new java.util.ArrayList();
                    for (Object key : (java.util.List) blfs) {
                        if (key instanceof blf.Extension) {
                            numbers.add(((blf.Extension) key).number);
                        }
                    }
                    io.reactivex.rxjava3.core.Single presence = (io.reactivex.rxjava3.core.Single) new app.tasks.Dispatcher(deps, 12, numbers).apply(Unit.INSTANCE);
                    return io.reactivex.rxjava3.core.Observable.combineLatest(presence.toObservable(), deps.parkingService.parkings, new ed.MultiFunction(blfs, 0, deps));
                });
                return io.reactivex.rxjava3.core.Observable.combineLatest(rows, (io.reactivex.rxjava3.core.Observable) second, new blf2.SearchFilter(deps))
                        .startWithItem(blf2.BlfItemsResult.LOADING);
            }
            case 23: {
                // The chat's cached messages (an Optional CachedChat) show at once and are then
                // refreshed from the server; without a cached copy the initial page is asked for.
                app.chat.MessageListPresenter presenter = (app.chat.MessageListPresenter) first;
                app.chat.ChatInfo chat = (app.chat.ChatInfo) second;
                Optional cached = (Optional) value;
                if (!cached.isPresent()) {
                    return presenter.loadInitialPage(chat);
                }
                app.chat3.CachedChat copy = (app.chat3.CachedChat) cached.get();
                return io.reactivex.rxjava3.core.Observable.concat(
                        io.reactivex.rxjava3.core.Observable.just(new app.chat.ChatInitialize(copy.messages, copy.prefetched, copy.isAllLoaded)),
                        new BehaviorFlow(5, new app.chat.ChatMessageSource(presenter, chat, 2)));
            }
            default:
                throw new AssertionError(kind);
        }
    }

    @Override
    public Object apply(Object value, Object value2) {
        switch (kind) {
            case 10:
                ((NotificationCoordinator) first).missedCallsNotifications.notify((MissedCall) second, (Boolean) value, (Optional) value2);
                return Unit.INSTANCE;
            default:
                throw new AssertionError(kind);
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        throw new AssertionError(kind);
    }

    @Override
    public void onSuccess(Object value) {
        throw new AssertionError(kind);
    }

    @Override
    public void onError(Throwable e) {
        throw new AssertionError(kind);
    }
}

/*
 * Routes one-argument calls to a bound receiver, with the integer kind choosing both the types
 * expected and the work done. Each case casts the bound receiver and the argument to its own
 * types, so pairing a kind with the wrong receiver or argument fails with a ClassCastException on
 * the first call. Cases bound to fragments or controllers change the screen or state and return
 * Unit. Cases bound to data sources, lookups, provisioning and picture loaders build a protobuf
 * request or an Rx chain and return it as a Single for the caller to subscribe to. Kind 15 and
 * every unlisted kind run the same server-version check.
 */
package app.forwarding.destination;

import android.util.Log;

import a2.StringUtils;

import app.request.TaskSupplier;

import bg.BundleUtils;

import com.telvafen.myphone.proto.RequestExactMatch;
import com.telvafen.myphone.proto.RequestExactMatchKt;
import com.telvafen.myphone.proto.RequestLookupContact;
import com.telvafen.myphone.proto.RequestSearchCrmContacts;
import com.telvafen.myphone.proto.RequestSearchCrmContactsKt;
import com.telvafen.myphone.proto.ResponseSearchCrmContacts;
import com.telvafen.myphone.proto.SortContactsBy;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.chatlist.ChatListFragment;
import com.telvafen.sipphone.dialer.DialerCallbacks;
import com.telvafen.sipphone.forwarding.destcontrol.ForwardDestinationFragment;
import com.telvafen.sipphone.forwarding.destcontrol.ForwardDestinationState;
import com.telvafen.sipphone.forwarding.destcontrol.FwdMode;
import com.telvafen.sipphone.forwarding.editfwprofile.EditAvailableFwProfileFragment;
import com.telvafen.sipphone.hms.R;
import com.telvafen.sipphone.util.ui.TwoButtonsDialogFragment;

import app.myphone.ChatRecipientKindCompanion;
import app.myphone.MultiActionHandler;
import app.myphone.RemoteContactDataSource;
import app.myphone.SearchCacheKey;

import app.imaging.UiUtils;

import app.dispatch2.DeferredCompletable;

import app.core2.AppLog;
import app.core2.LogLevel;
import app.core2.ProfileStreamOperators;
import app.core2.ProvisionRunner;
import app.core2.ReprovisionFinishLogger;
import app.core2.ReprovisionParams;
import app.core2.ValueUtils;

import app.selection.SelectionTracker;

import id.CompletableWrapper;

import app.chatlist.ArchiveRequest;
import app.chatlist.ChatListBinder2;

import java.util.HashMap;
import java.util.Optional;
import java.util.Set;

import rx.internal.operators.SingleDelayOperator;
import rx.internal.operators.SingleDoOnSuccess;
import rx.internal.operators.SingleFlatMapCompletable;

import kotlin.jvm.functions.Function1;

import l8.ChatTypingBuilder;

import kotlin.jvm.internal.FunctionReferenceImpl;
import le.Intrinsics;

import app.dispatch3.MultiFunction;

import app.core3.TaggedFunction;


import services.LookupMapper;
import services.RequesterConfig;

import app.contacts.ContactErrorLogger;
import app.contacts.LookupService;
import app.contacts.RequestParams;

import app.photo.BitmapRequestParams;
import app.photo.BitmapRequestRaceParams;
import app.photo.GlideBitmapLoader;
import app.photo.ProfilePictureService;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.Completable;

import app.push.MyPhoneController;

import dialogs.TwoButtonsDialogFragmentArgs;

import kotlin.Lazy;
import kotlin.Pair;
import xd.h_2;
import kotlin.Result.Failure;
import kotlin.Unit;

import app.session.AuthDataManager;
import app.session.MyPhoneConnection;
import app.session.PbxVersion;
import app.session.ServerVersionStatus;

import yd.CollectionsKt;

// Function reference whose bound receiver and target method are chosen by kind.
public final class ActionDispatcher extends FunctionReferenceImpl implements Function1 {
    /**
     * Selects the branch in invoke; set once in the constructor and never changed.
     */
    public final int kind;


    /**
     * The first six arguments go unchanged to FunctionReferenceImpl, which keeps receiver as the
     * bound object that invoke casts per kind; kind is stored only for the switch.
     */
    public ActionDispatcher(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // Shared return value for the cases that only act on the screen or on state.
        Unit unit = Unit.INSTANCE;
        // The bound object from the constructor; each case casts it to the type its kind expects.
        Object obj2 = this.receiver;

        switch (kind) {
            case 0:
                FwdMode mode = (FwdMode) obj;
                Intrinsics.checkNotNullParameter(mode, "p0");

                ForwardDestinationFragment forwardDestinationFragment = (ForwardDestinationFragment) obj2;

                ForwardDestinationViewModel viewModel = forwardDestinationFragment.getViewModel();
                ForwardDestinationState modifiedState = viewModel.state;
                // The mode is written into the shared view-model state before updateVisibility
                // runs, so the stored state and the visible controls agree once the call returns.
                modifiedState.setMode(mode);

                // Visibility depends on both the new mode and the destination type held by the
                // view model.
                forwardDestinationFragment.updateVisibility(mode, forwardDestinationFragment.getViewModel().type);

                return unit;
            case 1:
                SearchCacheKey key = (SearchCacheKey) obj;

                Intrinsics.checkNotNullParameter(key, "p0");

                RemoteContactDataSource remoteContactDataSource = (RemoteContactDataSource) obj2;
                remoteContactDataSource.getClass();

                LogLevel logLevel = LogLevel.Verbose;

                // LogLevel is compared by order: compareTo at or below zero means the logger's
                // minimum level is Verbose or lower, and only then is the message string built and
                // written.
                boolean isVerbose = remoteContactDataSource.logger.minLevel.compareTo(logLevel) <= 0;

                // Holds key.count, the number of contacts asked for; for example a count of 20 is
                // logged and becomes setMaxContactCount(20).
                int string = key.count;

                if (isVerbose) {
                    String message = ValueUtils.concatIntString(string, "request CRM, count = ");
                    remoteContactDataSource.logger.writer.log(logLevel, RemoteContactDataSource.TAG, message);
                }

                RequestSearchCrmContacts.Builder newBuilder = RequestSearchCrmContacts.newBuilder();
                Intrinsics.checkNotNullExpressionValue(newBuilder, "newBuilder(...)");

                RequestSearchCrmContactsKt.Dsl dsl = new RequestSearchCrmContactsKt.Dsl(newBuilder);

                // Query text and count both come from the key that also indexes the cache, so a
                // cached response always belongs to a request built from the same query and count.
                String searchString = key.query;
                dsl.setInputString(searchString);
                dsl.setMaxContactCount(string);

                RequestSearchCrmContacts request = dsl._build();

                // A non-null entry is a cache hit and is returned at once through Single.just,
                // without contacting the server.
                ResponseSearchCrmContacts response = (ResponseSearchCrmContacts) remoteContactDataSource.cache.entries.get(key);

                Single value = null;

                if (response != null) {
                    value = Single.just(response);
                } else {
                    // On a miss the server reply is mapped by RESPONSE_MAPPER and then handed to
                    // DialerCallbacks, built with the data source and the same key.
                    Single source = remoteContactDataSource.controller.sendRequest(request).map(ChatRecipientKindCompanion.RESPONSE_MAPPER);
                    DialerCallbacks created = new DialerCallbacks(remoteContactDataSource, 2, key);

                    value = new SingleFlatMapCompletable(source, created, 0);
                }

                return value;
            case 2:
                int text = ((Number) obj).intValue();

                EditAvailableFwProfileFragment editAvailableFwProfileFragment = (EditAvailableFwProfileFragment) obj2;
                editAvailableFwProfileFragment.getClass();
                // The argument is a string resource id, shown as a toast on the fragment.
                UiUtils.toastFragmentResource(editAvailableFwProfileFragment, text);
                return unit;
            case 3:
                ReprovisionParams params = (ReprovisionParams) obj;
                Intrinsics.checkNotNullParameter(params, "p0");

                ProvisionRunner provisionRunner = (ProvisionRunner) obj2;
                provisionRunner.getClass();

                LogLevel logLevel2 = LogLevel.Info;

                Logger logger = provisionRunner.logger;
                // The start message is written at Info level, with the current log tag appended,
                // only when the runner's logger admits Info.
                if (logger.minLevel.compareTo(logLevel2) <= 0) {
                    Lazy lazyInstance = Logger.lazyInstance;

                    String reprovisionMessage = ValueUtils.concatStrings("start re-provision ", ProfileStreamOperators.currentLogTag());

                    logger.writer.log(logLevel2, ProvisionRunner.TAG, reprovisionMessage);
                }

                // The runner and params are bound into a task, which TaskSupplier and
                // DeferredCompletable turn into the Completable the returned chain is built on.
                androidx.fragment.app.m_2 reprovisionTask = new androidx.fragment.app.m_2(provisionRunner, 13, params);

                Completable deferredCompletable = new DeferredCompletable(1, new TaskSupplier(reprovisionTask, provisionRunner));

                provisionRunner.schedulers.getClass();

                // The work is subscribed on the Android main thread; doFinally runs the finish
                // logger whether the work completes, fails or is disposed, and toSingleDefault
                // turns completion into a Single that emits Unit.
                return deferredCompletable.subscribeOn(AndroidSchedulers.mainThread()).doFinally(new ReprovisionFinishLogger(provisionRunner, 0)).toSingleDefault(unit);
            case 4:
                Set set = (Set) obj;

                Intrinsics.checkNotNullParameter(set, "p0");

                ChatListFragment chatListFragment = (ChatListFragment) obj2;

                chatListFragment.getClass();

                // Exactly one selected chat picks the singular prompt; any other size, zero
                // included, picks the plural one.
                int chats = set.size() == 1 ? R.string.delete_selected_chat_confirm : R.string.delete_selected_chats_confirm;

                TwoButtonsDialogFragment twoButtonsDialogFragment = new TwoButtonsDialogFragment(true);
                twoButtonsDialogFragment.setCancelable(true);

                // The dialog arguments carry a request key, the prompt resource and a data bundle
                // holding the selected chat ids as an int array under DELETE_CHATS_IDS.
                HashMap hashMap = StringUtils.hashMapOf("requestKey", "DELETE_CHATS_CONFIRMATION");

                hashMap.put("message", chats);

                hashMap.put("data", BundleUtils.bundleOf(new Pair("DELETE_CHATS_IDS", CollectionsKt.toIntArray(set))));

                TwoButtonsDialogFragmentArgs args = new TwoButtonsDialogFragmentArgs(hashMap);

                twoButtonsDialogFragment.setArguments(args.toBundle());

                // Shown through the child fragment manager, so the dialog is attached to this
                // fragment rather than to the activity.
                twoButtonsDialogFragment.show(chatListFragment.getChildFragmentManager(), "Chats delete confirmation");

                return unit;
            case 5:
                Object value2 = ((h_2) obj).value;

                ChatListFragment chatListFragment2 = (ChatListFragment) obj2;

                chatListFragment2.getClass();

                // A value that is not a kotlin Result Failure counts as success and shows the
                // chat_deleted toast.
                if (!(value2 instanceof Failure)) {
                    Set set2 = (Set) value2;
                    UiUtils.toastFragmentResource(chatListFragment2, R.string.chat_deleted);
                }

                Throwable error = h_2.exceptionOrNull(value2);

                // On failure the selection tracker must already be set, or
                // UninitializedPropertyAccessException is thrown; the selection is cleared before
                // the error is shown.
                if (error != null) {
                    ChatListBinder2 binder = (ChatListBinder2) chatListFragment2.getChatListBinder();
                    SelectionTracker selectionTracker = binder.selectionTracker;

                    if (selectionTracker == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("recyclerSelectionTracker");
                        throw null;
                    }

                    selectionTracker.clearSelection();
                    UiUtils.showFragmentError(chatListFragment2, error, true);
                }

                return unit;
            case 6:
                Object value3 = ((h_2) obj).value;

                ChatListFragment chatListFragment3 = (ChatListFragment) obj2;
                chatListFragment3.getClass();

                if (!(value3 instanceof Failure)) {
                    ArchiveRequest request2 = (ArchiveRequest) value3;
                    // The request's archive flag picks the message: true shows chat_archived,
                    // false shows chat_unarchived.
                    int resourceId = request2.archive ? R.string.chat_archived : R.string.chat_unarchived;
                    UiUtils.toastFragmentResource(chatListFragment3, resourceId);
                }

                Throwable error2 = h_2.exceptionOrNull(value3);
                // Failure handling matches the delete case: clear the selection first, then show
                // the error.
                if (error2 != null) {
                    ChatListBinder2 binder2 = (ChatListBinder2) chatListFragment3.getChatListBinder();
                    SelectionTracker selectionTracker = binder2.selectionTracker;

                    if (selectionTracker == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("recyclerSelectionTracker");
                        throw null;
                    }

                    selectionTracker.clearSelection();
                    UiUtils.showFragmentError(chatListFragment3, error2, true);
                }
                return unit;
            case 7:
                int hash = ((Number) obj).intValue();

                RequesterConfig requesterConfig = (RequesterConfig) obj2;
                requesterConfig.getClass();

                Logger logger2 = AppLog.logger;
                LogLevel logLevel3 = LogLevel.Info;
                // Two gates apply: the global AppLog level must admit Info, then the logger's own
                // minimum level; with no logger set, the message goes straight to Android's Log at
                // priority 4, which is Log.INFO.
                if (AppLog.level.compareTo(logLevel3) <= 0) {
                    Logger logger3 = AppLog.logger;
                    String tag = RequesterConfig.REQUESTER_TAG;
                    if (logger3 != null) {
                        if (logger3.minLevel.compareTo(logLevel3) <= 0)
                            logger3.writer.log(logLevel3, tag, "Requesting system extensions");
                    } else {
                        Log.println(4, tag, "Requesting system extensions");
                    }
                }
                SortContactsBy by = SortContactsBy.Number;

                // Each setter is preceded by copyOnWrite, the protobuf-lite step that gives the
                // builder its own mutable copy of the instance before it is changed.
                ChatTypingBuilder typingBuilder = RequestLookupContact.newBuilder();

                typingBuilder.copyOnWrite();
                // Extensions, company, personal and bridge searches are all switched off; the int
                // argument becomes the system-extension mask and results are sorted by number.
                RequestLookupContact.setExtIncluded((RequestLookupContact) typingBuilder.instance, false);

                typingBuilder.copyOnWrite();
                RequestLookupContact.setSearchCompany((RequestLookupContact) typingBuilder.instance, false);

                typingBuilder.copyOnWrite();
                RequestLookupContact.setSearchPersonal((RequestLookupContact) typingBuilder.instance, false);

                typingBuilder.copyOnWrite();
                RequestLookupContact.setSearchBridge((RequestLookupContact) typingBuilder.instance, false);

                typingBuilder.copyOnWrite();
                RequestLookupContact.setSysExtsMask((RequestLookupContact) typingBuilder.instance, hash);

                typingBuilder.copyOnWrite();
                RequestLookupContact.setSortBy((RequestLookupContact) typingBuilder.instance, by);

                RequestLookupContact requestLookupContact = (RequestLookupContact) typingBuilder.build();
                // The server reply is converted by LookupMapper.CONTACTS before it reaches
                // subscribers.
                Single singleDoOnSuccess = requesterConfig.controller.sendRequest(requestLookupContact).map(LookupMapper.CONTACTS);

                return singleDoOnSuccess;
            case 8:
                Set phoneNumbers = (Set) obj;

                Intrinsics.checkNotNullParameter(phoneNumbers, "p0");

                LookupService lookupService = (LookupService) obj2;

                lookupService.getClass();

                // The phone-number set and the service are bound into a task; the resulting chain
                // passes through ContactErrorLogger.BATCH_FAILURE and is subscribed on the main
                // thread.
                TaskSupplier taskSupplier = new TaskSupplier(phoneNumbers, 29, lookupService);
                CompletableWrapper completableWrapper = new CompletableWrapper(2, taskSupplier);

                Single trackProps = new SingleFlatMapCompletable(completableWrapper, ContactErrorLogger.BATCH_FAILURE, 1);
                lookupService.schedulers.getClass();

                Single chatService = trackProps.subscribeOn(AndroidSchedulers.mainThread());

                return chatService;
            case 9:
                String number = (String) obj;

                Intrinsics.checkNotNullParameter(number, "p0");

                LookupService self = (LookupService) obj2;
                self.getClass();

                // Asks for a single contact (count 1) with search mode 8, requiring an email, and
                // searches extensions, bridge, company and personal entries.
                ChatTypingBuilder builder = RequestLookupContact.newBuilder();

                builder.copyOnWrite();
                RequestLookupContact.setInput((RequestLookupContact) builder.instance, number);

                builder.copyOnWrite();
                RequestLookupContact.setCount((RequestLookupContact) builder.instance, 1);

                builder.copyOnWrite();
                RequestLookupContact.setSearchBy((RequestLookupContact) builder.instance, 8);

                builder.copyOnWrite();
                RequestLookupContact.setMustHaveEmail((RequestLookupContact) builder.instance, true);

                builder.copyOnWrite();
                RequestLookupContact.setExtIncluded((RequestLookupContact) builder.instance, true);

                builder.copyOnWrite();
                RequestLookupContact.setSearchBridge((RequestLookupContact) builder.instance, true);

                builder.copyOnWrite();
                RequestLookupContact.setSearchCompany((RequestLookupContact) builder.instance, true);

                builder.copyOnWrite();
                RequestLookupContact.setSearchPersonal((RequestLookupContact) builder.instance, true);

                RequestLookupContact lookupContact = (RequestLookupContact) builder.build();
                // The reply is mapped by a dispatcher that holds the looked-up number and the
                // service.
                Single singleDoOnSuccess2 = self.controller.sendRequest(lookupContact).map(new app.dispatch5.ActionDispatcher(number, self, false, 16));

                return singleDoOnSuccess2;
            case 10:
                RequestParams params2 = (RequestParams) obj;
                Intrinsics.checkNotNullParameter(params2, "p0");

                LookupService lookupService2 = (LookupService) obj2;

                lookupService2.getClass();

                RequestExactMatch.Builder newBuilder2 = RequestExactMatch.newBuilder();
                Intrinsics.checkNotNullExpressionValue(newBuilder2, "newBuilder(...)");

                RequestExactMatchKt.Dsl dslExactMatch = new RequestExactMatchKt.Dsl(newBuilder2);

                String phoneNumber = params2.phoneNumber;

                dslExactMatch.setNumber(phoneNumber);

                dslExactMatch.setIxtaRen(LookupService.SEARCH_FLAGS);

                // Bridge, company and personal searches run only when the number is not a local
                // extension; for example isLocalExtension true sends all three as false.
                dslExactMatch.setSearchBridge(!params2.isLocalExtension);

                boolean z = !params2.isLocalExtension;

                dslExactMatch.setSearchCompany(z);
                dslExactMatch.setSearchPersonal(!params2.isLocalExtension);

                RequestExactMatch requestExactMatch = dslExactMatch._build();
                // The reply is mapped by a MultiFunction that keeps the original params.
                Single singleDoOnSuccess3 = lookupService2.controller.sendRequest(requestExactMatch).map(new MultiFunction(lookupService2, 20, params2));

                return singleDoOnSuccess3;
            case 11:
                BitmapRequestParams params3 = (BitmapRequestParams) obj;
                Intrinsics.checkNotNullParameter(params3, "p0");

                GlideBitmapLoader glideBitmapLoader = (GlideBitmapLoader) obj2;
                glideBitmapLoader.getClass();

                // The load is built from the loader and params, then subscribed and observed on
                // the main thread, so subscribers receive the result there.
                MultiActionHandler handler = new MultiActionHandler(glideBitmapLoader, 18, params3);
                Single bitmapSingle = new CompletableWrapper(1, handler);

                glideBitmapLoader.schedulerProvider.getClass();

                return bitmapSingle.subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread());
            case 12:
                BitmapRequestRaceParams params4 = (BitmapRequestRaceParams) obj;
                Intrinsics.checkNotNullParameter(params4, "p0");

                ProfilePictureService profilePictureService = (ProfilePictureService) obj2;
                profilePictureService.getClass();

                Single chatService2;

                // An empty relative URL short-circuits to an empty Optional without loading the
                // profile; otherwise the profile for profileKey is loaded and its result passed to
                // TaggedFunction, built with the params and service.
                if (params4.relativeUrl.length() == 0) {
                    chatService2 = Single.just(Optional.empty());
                } else {
                    Single singleDelayOperator = profilePictureService.profileRegistry.loadProfileAsync(params4.profileKey);

                    TaggedFunction taggedFunction = new TaggedFunction(params4, 17, profilePictureService);

                    chatService2 = new SingleDoOnSuccess(singleDelayOperator, taggedFunction, 0);
                }

                return chatService2;
            case 13:
                ServerVersionStatus status = (ServerVersionStatus) obj;

                Intrinsics.checkNotNullParameter(status, "p0");

                MyPhoneController controller = (MyPhoneController) obj2;
                controller.getClass();

                // An Unsupported status triggers logout first; every status, Unsupported included,
                // is then passed to systemRelay.
                if (status == ServerVersionStatus.Unsupported)
                    controller.logout();

                controller.systemRelay.accept(status);

                return unit;
            case 14:
                String profileKey = (String) obj;
                Intrinsics.checkNotNullParameter(profileKey, "p0");

                AuthDataManager authDataManager = (AuthDataManager) obj2;

                // Loads the profile for the key; the result goes to a dispatcher that also holds
                // the key and the manager.
                Single singleDelayOperator2 = authDataManager.profileRegistry.loadProfileAsync(profileKey);

                app.dispatch5.ActionDispatcher resultMapper = new app.dispatch5.ActionDispatcher(profileKey, authDataManager, false, 24);

                SingleDoOnSuccess singleDoOnSuccess4 = new SingleDoOnSuccess(singleDelayOperator2, resultMapper, 0);

                return singleDoOnSuccess4;
            case 15:
                PbxVersion version = (PbxVersion) obj;
                Intrinsics.checkNotNullParameter(version, "p0");

                // This case and the default run the same check, so any kind other than 0 through
                // 14 behaves like 15.
                MyPhoneConnection.checkServerVersion((MyPhoneConnection) obj2, version);
                return unit;
            default:
                PbxVersion version2 = (PbxVersion) obj;
                Intrinsics.checkNotNullParameter(version2, "p0");

                MyPhoneConnection.checkServerVersion((MyPhoneConnection) obj2, version2);
                return unit;
        }
    }
}

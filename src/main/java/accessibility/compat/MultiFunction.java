/*
 * Implements one RxJava Function whose apply picks one of several unrelated conversions by the
 * kind value fixed at construction, casting the shared state field to the context object that
 * conversion needs. Kinds 1, 2, 3, 4, 5 and 7 turn session info, permission results, a
 * queue-status flag, a voicemail list, a search string and an HTTP token response into their
 * results. Every other kind reads a RulesType and runs the default branch. The one-argument
 * constructor instead makes state an AccessibilityNodeProviderAdapter around this object, except
 * for kind 6, whose state stays null. The adapter calls back into findNodeInfo, findFocusedNode
 * and performAction, which here report no node, no focus and no handled action.
 */
package accessibility.compat;

import android.os.Bundle;

import app.dispatch5.ActionDispatcher;

import app.calls.NumberSanitizer;

import app.chat.ChatArchiveCallable;

import kotlin.jvm.internal.Intrinsics;

import collections.CollectionOps;
import collections.IterableOps;

import com.telvafen.myphone.proto.Contact;
import com.telvafen.myphone.proto.RequestChangeStatus;
import com.telvafen.myphone.proto.RequestChangeStatusKt;
import com.telvafen.myphone.proto.VoiceMail;
import com.telvafen.sipphone.Logger;

import completables.CompositeCompletable;

import app.contacts.AndroidContactsProvider;
import app.contacts.ContactsService;
import app.contacts.LookupService;

import app.core2.LogLevel;
import core.TextFormat;

import app.dev.DevServiceHub;
import app.dev.RulesType;

import app.dispatch2.DeferredCompletable;
import app.dispatch2.ScheduleListObservable;

import app.imaging.FeatureRegistry;

import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;

import xd.h_2;
import kotlin.Unit;

import app.license.CallPermissionProcessor;
import app.license.PermissionDenied;
import app.license.QueueService;

import mappers.ResultMapper;

import app.profiles.DispatchFunction;

import app.push.AccountConfig;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.Completable;

import app.request.Response;
import app.request.UrlSet;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import sequences.FilteredSequence;
import sequences.MappedSequence;
import kotlin.sequences.Sequence;
import sequences.SequenceOps;


import app.session.AuthMethod;
import app.session.AuthenticationData;
import app.session.ConnectionData;
import app.session.MyPhoneConnection;
import app.session.PbxVersion;
import app.session.PbxVersionParser;

import singles.ChainedSingle;

import app.text2.StringsKt;

import time.Duration2;
import kotlin.time.DurationUnit;

import session.token.SessionInfo;
import token.TokenPayload;
import session.token.TokenServiceImpl;

import voicemail.VoicemailContext;
import app.voicemail.VoicemailEffect;
import app.voicemail.VoicemailMapper;
import app.voicemail.VoicemailMapper2;
import app.voicemail.VoicemailRepository;

import app.operators.CompletableWrapper;

public class MultiFunction implements Function {
    /**
     * Selects the apply branch; because it is final, one instance always performs the same
     * conversion.
     */
    public final int kind;
    /**
     * Context for the chosen kind, cast in each branch: AuthenticationData for 1,
     * CallPermissionProcessor for 2, QueueService for 3, VoicemailContext for 4,
     * VoicemailRepository for 5, TokenServiceImpl for 7 and DevServiceHub otherwise; an object of
     * the wrong type fails with ClassCastException on the first apply.
     */
    public Object state;

    public MultiFunction(int i, Object obj) {
        kind = i;
        state = obj;
    }

    /**
     * The adapter receives this instance as its owner, so provider callbacks reach the three
     * methods at the end of this class; kind 6 returns early and leaves state null.
     */
    public MultiFunction(int i) {
        kind = i;
        switch (i) {
            case 6:
                return;

            default:
                this.state = new AccessibilityNodeProviderAdapter(this);
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        switch (kind) {
            case 1:
                // Kind 1 combines the session fields with the URLs from AuthenticationData into
                // ConnectionData, always with AuthMethod.Jwt; the ping interval is converted by
                // Duration2.of before use.
                SessionInfo sessionInfo = (SessionInfo) obj;
                Intrinsics.checkNotNullParameter(sessionInfo, "sessionInfo");
                UrlSet urlSet = ((AuthenticationData) state).activeUrls;
                long pingIntervalMillis = Duration2.of(2, sessionInfo.pingInterval);
                AuthMethod authMethod = AuthMethod.Jwt;
                return new ConnectionData(urlSet, sessionInfo.sessionId, sessionInfo.pass, pingIntervalMillis, sessionInfo.version, authMethod);

            case 2:
                Map map = (Map) obj;
                CallPermissionProcessor callPermissionProcessor = (CallPermissionProcessor) state;
                // Kind 2 normally returns the pending call; a missing one is reported through
                // asserts.check and answered with PermissionDenied.
                Object response = callPermissionProcessor.pendingCall;
                if (response == null) {
                    String requestLabel = callPermissionProcessor.getKey();
                    callPermissionProcessor.asserts.check(requestLabel, "request cannot be null");
                    response = new PermissionDenied();
                } else {
                    Intrinsics.checkNotNull(map);
                    // Any false value denies, and an empty map keeps the pending call; e.g.
                    // {a=true, b=false} gives PermissionDenied, while {a=true} gives the pending
                    // call.
                    if (!map.isEmpty()) {
                        for (Object entry : map.entrySet()) {
                            if (!((Boolean) ((Map.Entry) entry).getValue())) {
                                response = new PermissionDenied();
                                break;
                            }
                        }
                    }
                    // Cleared on both outcomes, so a second result that arrives without a new
                    // pending call takes the null branch and is denied.
                    callPermissionProcessor.pendingCall = null;
                }
                return response;

            case 3:
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNull(bool);
                boolean booleanValue = bool;
                QueueService queueService = (QueueService) state;
                queueService.getClass();
                LogLevel logLevel = LogLevel.Info;
                Logger logger = queueService.logger;
                // Logs only when the logger's level orders at or before Info.
                if (logger.level.compareTo(logLevel) <= 0) {
                    String str = TextFormat.concat("Setting queue status to ", booleanValue);
                    logger.compositeSink.log(logLevel, QueueService.TAG, str);
                }
                // Kind 3 sends a RequestChangeStatus with enabled set to the flag through
                // phoneController; toSingleDefault turns completion into a Single emitting a fixed
                // value, which ScheduleListObservable then wraps with ResultMapper(7).
                RequestChangeStatus.Builder builder = RequestChangeStatus.newBuilder();
                Intrinsics.checkNotNullExpressionValue(builder, "newBuilder(...)");
                RequestChangeStatusKt.Dsl dsl = new RequestChangeStatusKt.Dsl(builder);
                dsl.setEnabled(booleanValue);
                RequestChangeStatus status = dsl.build();
                CompletableWrapper statusRequest = queueService.phoneController.changeStatus(status);
                Completable completable = new DeferredCompletable(5, statusRequest);
                Unit unit = Unit.INSTANCE;
                Single withResult = completable.toSingleDefault(new h_2(unit));
                ResultMapper resultMapper = new ResultMapper(7);
                return new ScheduleListObservable(withResult, resultMapper, null, 3);

            case 4:
                List list = (List) obj;
                VoicemailContext voicemailContext = (VoicemailContext) state;
                MyPhoneConnection myPhoneConnection = voicemailContext.connectionHolder.get();
                AccountConfig accountConfig;
                Single mailsSingle;
                // Kind 4 with a live connection and an enabled account config: items kept by
                // DispatchFunction(27) are mapped by VoicemailMapper2.BODY, filtered by SPLIT and
                // collected into a Set, so each distinct value goes once to the batch lookup;
                // ActionDispatcher then combines the lookup result with the original list.
                if (myPhoneConnection != null && (accountConfig = myPhoneConnection.accountConfig) != null && accountConfig.enabled) {
                    Intrinsics.checkNotNull(list);
                    Sequence sequence = IterableOps.asSequence((Iterable) list);
                    DispatchFunction dispatchFunction = new DispatchFunction(27, voicemailContext);
                    MappedSequence mappedSequence = SequenceOps.map(new FilteredSequence(sequence, false, dispatchFunction), VoicemailMapper2.BODY);
                    VoicemailMapper2 split = VoicemailMapper2.SPLIT;
                    Set set = SequenceOps.toSet(new FilteredSequence(mappedSequence, false, split));
                    LookupService lookupService = (LookupService) voicemailContext.lookupService;
                    lookupService.getClass();
                    Single lookup = lookupService.batchRequest.execute(set);
                    ActionDispatcher actionDispatcher = new ActionDispatcher(list, 28, voicemailContext);
                    mailsSingle = new ChainedSingle(lookup, actionDispatcher, 0);
                } else {
                    // Otherwise each voicemail gets its own contact Single, in list order, and
                    // VoicemailEffect(2) combines that contact with its voicemail.
                    Intrinsics.checkNotNull(list);
                    Iterable iterable = (Iterable) list;
                    int size = CollectionOps.sizeOrDefault(iterable, 10);
                    ArrayList arrayList = new ArrayList<>(size);
                    for (VoiceMail voiceMail : (Iterable<VoiceMail>) iterable) {
                        String callerId = voiceMail.getCallerId();
                        Intrinsics.checkNotNullExpressionValue(callerId, "getCallerId(...)");
                        Single contactSingle;
                        // The checks run in this order, so a caller id containing '-' yields no
                        // contact even when the voicemail carries a caller contact.
                        if (StringsKt.contains(callerId, '-')) {
                            contactSingle = Single.just(Optional.empty());
                        } else if (voiceMail.hasCallerContact()) {
                            Contact callerContact = voiceMail.getCallerContact();
                            Intrinsics.checkNotNullExpressionValue(callerContact, "getCallerContact(...)");
                            contactSingle = Single.just(Optional.of(((ContactsService) voicemailContext.contactsService).toImmutableContact(callerContact)));
                        } else {
                            String callerId2 = voiceMail.getCallerId();
                            Intrinsics.checkNotNullExpressionValue(callerId2, "getCallerId(...)");
                            voicemailContext.numberSanitizer.getClass();
                            // Device contacts are searched only when NumberSanitizer.digitsOnly
                            // returns at least 6 characters; shorter results give an empty
                            // Optional without any lookup.
                            if (NumberSanitizer.digitsOnly(callerId2).length() >= 6) {
                                String callerId3 = voiceMail.getCallerId();
                                Intrinsics.checkNotNullExpressionValue(callerId3, "getCallerId(...)");
                                contactSingle = ((AndroidContactsProvider) voicemailContext.contactsProvider).findByNumber(callerId3);
                            } else {
                                contactSingle = Single.just(Optional.empty());
                            }
                        }
                        arrayList.add(contactSingle.flatMap(new VoicemailEffect(voicemailContext, 2, voiceMail)));
                    }
                    mailsSingle = com.bumptech.glide.d_2.S(arrayList);
                }
                // Both branches end in the same date sort.
                return mailsSingle.flatMap(VoicemailMapper.sortMailsByDate);

            case 5:
                String str2 = (String) obj;
                // Kind 5: a null query throws here before the repository is searched.
                Intrinsics.checkNotNull(str2);
                return ((VoicemailRepository) state).search(str2);

            case 7:
                Response response2 = (Response) obj;
                Intrinsics.checkNotNullParameter(response2, "it");
                kotlinx.serialization.json.Json json = ((TokenServiceImpl) state).json;
                String str3 = response2.body();
                json.getClass();
                // Kind 7 takes its fields from TokenPayload.parse of the response body;
                // json.getClass() only dereferences json.
                TokenPayload tokenPayload = TokenPayload.parse(str3);
                String str4 = tokenPayload.sessionId;
                PbxVersion parse = PbxVersionParser.parse(tokenPayload.version);
                // A null from PbxVersionParser becomes PbxVersion.UNKNOWN, so the SessionInfo
                // built here, which is the input type of kind 1, always gets a version.
                if (parse == null) {
                    parse = PbxVersion.UNKNOWN;
                }
                long pingInterval = com.bumptech.glide.d_2.O(tokenPayload.pingInterval, DurationUnit.MILLISECONDS);
                String str5 = tokenPayload.pass;
                return new SessionInfo(str4, str5, parse, pingInterval);

            default:
                RulesType shareObject = (RulesType) obj;
                Intrinsics.checkNotNullParameter(shareObject, "shareObject");
                // Default kind: ordinal 0 gives false and ordinal 1 gives true for
                // ChatArchiveCallable; any further RulesType constant throws
                // NoWhenBranchMatchedException.
                int ordinal = shareObject.ordinal();
                boolean z = true;
                if (ordinal == 0) {
                    z = false;
                } else if (ordinal != 1) {
                    throw new NoWhenBranchMatchedException();
                }
                DevServiceHub devServiceHub = (DevServiceHub) state;
                FeatureRegistry featureRegistry = devServiceHub.featureRegistry;
                featureRegistry.remoteSettings.getClass();
                // This error Completable and the ChatArchiveCallable work are combined by
                // CompositeCompletable, then chained into VoicemailEffect(4) together with the
                // RulesType and the hub.
                Completable unsupported = Completable.error(new UnsupportedOperationException("Huawei Remote Configuration isn't yet supported"));
                ChatArchiveCallable chatArchiveCallable = new ChatArchiveCallable(featureRegistry, z, 2);
                CompletableWrapper wrapper = new CompletableWrapper(4, chatArchiveCallable);
                CompositeCompletable composite = new CompositeCompletable(wrapper, 1, unsupported);
                VoicemailEffect effect = new VoicemailEffect(shareObject, 4, devServiceHub);
                Single shareSingle = com.bumptech.glide.d_2.R(new ChainedSingle(composite, effect, 0));
                devServiceHub.schedulerProvider.getClass();
                // observeOn delivers the result, and any error, on the Android main thread.
                return shareSingle.observeOn(AndroidSchedulers.mainThread());
        }
    }

    /**
     * These three methods return null, null and false, which through the adapter means no focused
     * node, no node info and no handled action for any virtual id.
     */
    public EndpointState findFocusedNode(int i) {
        return null;
    }

    public EndpointState findNodeInfo(int i) {
        return null;
    }

    public boolean performAction(int i, int i2, Bundle bundle) {
        return false;
    }
}

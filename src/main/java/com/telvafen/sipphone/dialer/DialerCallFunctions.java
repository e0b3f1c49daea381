/*
 * Collects the dialer's small RxJava operators in one class, with the kind number choosing what
 * each shared instance does. The Function side, apply(Object), maps dialog states, lists,
 * optionals and calls. The Predicate side, test, checks booleans, pairs and call states. The
 * BiFunction side, the two-argument apply, pairs a call entry with an optional call and ignores
 * kind. A kind with no case in a switch falls to that switch's default branch. Several fields are
 * aliases for another field's instance, and no instance holds any state beyond its final kind.
 */
package com.telvafen.sipphone.dialer;

import app.calls.CallAttributes;
import app.calls.CallConnection;
import app.calls.CallState2;
import app.calls.Call2;
import app.core2.DialKey;
import app.core2.ValueUtils;
import dispatch.KeypadState;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeEmpty;
import io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount;
import io.reactivex.rxjava3.core.Observable;
import runtime.Intrinsics;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;
import io.reactivex.rxjava3.core.Maybe;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;

public final class DialerCallFunctions implements Function, BiFunction, Predicate {
    /**
     * Kinds 0 to 35 each get one instance here, and the number picks the branch in apply(Object)
     * or test.
     */
    public static final DialerCallFunctions closeDialogOf = new DialerCallFunctions(0);
    public static final DialerCallFunctions dialogItemsOf = new DialerCallFunctions(1);
    public static final DialerCallFunctions negate = new DialerCallFunctions(2);
    public static final DialerCallFunctions hasElements = new DialerCallFunctions(3);
    public static final DialerCallFunctions toActivateCall = new DialerCallFunctions(4);
    public static final DialerCallFunctions toListUpdate = new DialerCallFunctions(5);
    /**
     * Kind 6 is used through the two-argument apply, which builds the same Pair for any instance.
     */
    public static final DialerCallFunctions toEntryWithCall = new DialerCallFunctions(6);
    public static final DialerCallFunctions sortCalls = new DialerCallFunctions(7);
    public static final DialerCallFunctions nonEmpty = new DialerCallFunctions(8);
    /**
     * Predicate on a (Boolean, Boolean) pair: it passes when the second value is true or the first
     * is null.
     */
    public static final DialerCallFunctions secondOrMissingFirst = new DialerCallFunctions(9);
    public static final DialerCallFunctions transferResultType = new DialerCallFunctions(10);
    public static final DialerCallFunctions isTrue = new DialerCallFunctions(11);
    public static final DialerCallFunctions callChanged = new DialerCallFunctions(12);
    public static final DialerCallFunctions secondOptional = new DialerCallFunctions(13);
    public static final DialerCallFunctions keypadAction = new DialerCallFunctions(14);
    public static final DialerCallFunctions dialKeyCode = new DialerCallFunctions(15);
    public static final DialerCallFunctions firstCheckedCall = new DialerCallFunctions(16);
    public static final DialerCallFunctions disconnectedOrActive = new DialerCallFunctions(17);
    public static final DialerCallFunctions booleanValue = new DialerCallFunctions(18);
    public static final DialerCallFunctions disconnectedOrHeld = new DialerCallFunctions(19);
    public static final DialerCallFunctions isActive = new DialerCallFunctions(20);
    public static final DialerCallFunctions toSource = new DialerCallFunctions(21);
    public static final DialerCallFunctions attributesToOptional = new DialerCallFunctions(22);
    public static final DialerCallFunctions callAttributes = new DialerCallFunctions(23);
    public static final DialerCallFunctions currentCallId = new DialerCallFunctions(24);
    public static final DialerCallFunctions dropFirst = new DialerCallFunctions(25);
    public static final DialerCallFunctions canDtmf = new DialerCallFunctions(26);
    public static final DialerCallFunctions canVideo = new DialerCallFunctions(27);
    public static final DialerCallFunctions callStateOf = new DialerCallFunctions(28);
    public static final DialerCallFunctions callIdOrEmpty = new DialerCallFunctions(29);
    public static final DialerCallFunctions dialogItems = new DialerCallFunctions(30);
    public static final DialerCallFunctions dialogCloses = new DialerCallFunctions(31);
    public static final DialerCallFunctions isAttributeH = new DialerCallFunctions(32);
    // Whether a (last, current) pair of server sessions is a new session: the call image is then re-read.
    public static final DialerCallFunctions PROFILE_MAPPER = new DialerCallFunctions(33);
    // Start-conference screen: typed input that is not blank; whether the current call is gone (true once none remains).
    public static final DialerCallFunctions rawInputMapper = new DialerCallFunctions(34);
    public static final DialerCallFunctions currentCallFilter = new DialerCallFunctions(35);
    /**
     * Alias of isTrue, so it is the same instance and passes a Boolean through test as it stands.
     */
    public static final DialerCallFunctions currentCallMapper = isTrue;
    // The names other callers use for the operators above.
    public static final DialerCallFunctions negateBoolean = negate, toCallWrapper = toActivateCall, toListWrapper = toListUpdate;
    public static final DialerCallFunctions callNameOrEmpty = toEntryWithCall, flattenCalls = sortCalls, asBoolean = booleanValue;
    public static final DialerCallFunctions intValueOf = dialKeyCode, optionalOfCallOrEmpty = toSource, callObservable = callAttributes;
    public static final DialerCallFunctions callNumber = currentCallId, defaultFilter = callIdOrEmpty;

    /**
     * Chooses the branch in each switch; it is fixed at construction, so a singleton's behaviour
     * never changes.
     */
    public final int kind;


    public DialerCallFunctions(int i2) {
        this.kind = i2;
    }



    /**
     * Pairs a call entry with an optional call as Pair(entry, callOpt) for every kind; only the
     * optional is null-checked.
     */
    @Override
    public Object apply(Object entryObj, Object callObj) {
        CallEntry entry = (CallEntry) entryObj;
        Optional<Call2> callOpt = (Optional) callObj;
        Intrinsics.checkNotNullParameter(callOpt, "callOpt");
        return new Pair(entry, callOpt);
    }



    /**
     * Maps one value by kind; a kind without its own case, such as 29, ends in the default branch,
     * which returns the selected call's id.
     */
    @Override
    public Object apply(Object value) {
        Object applyer;

        switch (this.kind) {
            case 0:
                AudioRouteDialogState dialogState = (AudioRouteDialogState) value;
                Intrinsics.checkNotNullParameter(dialogState, "it");
                applyer = dialogState.closeDialog;
                break;
            case 1:
                AudioRouteDialogState itemsState = (AudioRouteDialogState) value;
                Intrinsics.checkNotNullParameter(itemsState, "it");
                applyer = itemsState.items;
                break;
            case 2:
                // Unboxes and inverts, so true maps to false and false maps to true.
                applyer = Boolean.valueOf(!((Boolean) value).booleanValue());
                break;
            case 3:
                List items = (List) value;
                Intrinsics.checkNotNullParameter(items, "it");
                // Non-empty check: [] gives false and [a] gives true; kind 8 does the same thing.
                applyer = Boolean.valueOf(!((Collection) items).isEmpty());
                break;
            case 4:
                Call2 callToActivate = (Call2) value;
                Intrinsics.checkNotNull(callToActivate);
                // Wraps the call to be activated in an ActivateCall value.
                applyer = new ActivateCall(callToActivate);
                break;
            case 5:
                List updatedList = (List) value;
                Intrinsics.checkNotNullParameter(updatedList, "it");
                applyer = new ListUpdate(updatedList);
                break;
            case 7:
                List calls = (List) value;
                Intrinsics.checkNotNullParameter(calls, "calls");
                // Returns a new list ordered by ItemComparator(0) and leaves the input list as it
                // was.
                applyer = CollectionsKt.sortedWith((Iterable) calls, new ItemComparator(0));
                break;
            case 8:
                List entries = (List) value;
                Intrinsics.checkNotNullParameter(entries, "it");
                applyer = Boolean.valueOf(!((Collection) entries).isEmpty());
                break;
            case 10:
                TransferDialogResult transferResult = (TransferDialogResult) value;
                Intrinsics.checkNotNullParameter(transferResult, "result");
                applyer = transferResult.type;
                break;
            case 13:
                Pair optionalPair = (Pair) value;
                Intrinsics.checkNotNullParameter(optionalPair, "<name for destructuring parameter 0>");
                // Keeps only the pair's second value, the optional call; the first value is
                // dropped.
                applyer = (Optional) optionalPair.getSecond();
                break;
            case 14:
                KeypadState keypadState = (KeypadState) value;
                Intrinsics.checkNotNullParameter(keypadState, "it");
                applyer = keypadState.action;
                break;
            case 15:
                Pair keyPair = (Pair) value;
                Intrinsics.checkNotNullParameter(keyPair, "it");
                // Reads the DialKey from the pair's second slot and casts its code to a boxed int.
                applyer = Integer.valueOf((int) ((DialKey) keyPair.getSecond()).code);
                break;
            case 16:
                List checkResults = (List) value;
                Intrinsics.checkNotNullParameter(checkResults, "checkResults");
                // Walks (call, Boolean) pairs in list order and stops at the first true one:
                // [(a,false),(b,true),(c,true)] gives Optional.of(b).
                Iterator iterator = ((Iterable) checkResults).iterator();
                Object next;

                // first call whose check result is true
                do {
                    if (!iterator.hasNext()) {
                        // Nothing matched, for example on an empty or all-false list; this null
                        // becomes Optional.empty() below.
                        next = null;
                        break;
                    }
                    next = iterator.next();
                } while (!(Boolean) ((Pair) next).getSecond());

                Pair found = (Pair) next;
                // ofNullable also turns a matched pair that holds a null call into an empty
                // Optional.
                applyer = Optional.ofNullable(found != null ? (Call2) found.getFirst() : null);
                break;
            case 21:
                Optional optional = (Optional) value;
                Intrinsics.checkNotNullParameter(optional, "it");
                // Turns an Optional into a Maybe: a present value is emitted once, and an absent
                // one completes with nothing emitted.
                applyer = optional.isPresent() ? Maybe.just(optional.get()) : MaybeEmpty.INSTANCE;
                break;
            case 22:
                CallAttributes attr = (CallAttributes) value;
                Intrinsics.checkNotNullParameter(attr, "attr");
                // Wraps the attributes in an Optional that is always present, so the attribute
                // streams can share one Optional shape with the fallback.
                applyer = Optional.of(attr);
                break;
            case 23:
                Optional callOneString = (Optional) value;
                Intrinsics.checkNotNullParameter(callOneString, "it");


                Call2 outputIntent = callOneString.isPresent() ? (Call2) callOneString.get() : null;
                Observable mapped;

                // An absent optional becomes null here; a present Call2 is cast to CallConnection
                // to reach its activeStream.
                CallConnection cc = (CallConnection) outputIntent;

                Observable stream;
                // Maps the call's active stream to Optional attributes using kind 22, which wraps
                // each value.
                if(cc != null && (stream = cc.activeStream) != null){
                    mapped = stream.map(attributesToOptional);
                } else mapped = null;


                // With no call or no stream, the result falls back to one Optional.empty(), so
                // subscribers still receive a value.
                if (mapped == null) {
                    mapped = Observable.just(Optional.empty());
                }

                applyer = mapped;
                break;
            case 24:
                Optional currentOpt = (Optional) value;
                Intrinsics.checkNotNullParameter(currentOpt, "it");
                Call2 call = (Call2) (currentOpt.isPresent() ? currentOpt.get() : null);
                // Starts empty, so a missing call and a null id both give "".
                String currentId = "";
                if (call != null) {
                    String callId = ((CallConnection) call).callData.id;
                    if (callId != null) {
                        currentId = callId;
                    }
                }

                applyer = currentId;
                break;
            case 25:
                List callList = (List) value;
                Intrinsics.checkNotNullParameter(callList, "it");
                // Drops the first element: [a,b,c] gives [b,c], and an empty or one-element list
                // gives [].
                applyer = CollectionsKt.drop((Iterable) callList, 1);
                break;
            case 26:
                Optional dtmfOpt = (Optional) value;
                Intrinsics.checkNotNullParameter(dtmfOpt, "it");
                // Absent attributes count as no DTMF support, so the result is false.
                CallAttributes attributes = (CallAttributes) (dtmfOpt.isPresent() ? dtmfOpt.get() : null);
                if (attributes != null) {
                    applyer = attributes.canDTMF;
                } else
                    applyer = false;
                break;

            case 27:
                Optional videoOpt = (Optional) value;
                Intrinsics.checkNotNullParameter(videoOpt, "it");
                // Absent attributes count as no video support, the same way as the DTMF check
                // above.
                CallAttributes videoAttributes = (CallAttributes) (videoOpt.isPresent() ? videoOpt.get() : null);
                if (videoAttributes != null) {
                    applyer = videoAttributes.canVideo;
                } else
                    applyer = false;
                break;

            case 35:
                // Returns a one-item Observable rather than a Boolean: Optional.empty() gives
                // just(true) and a present call gives just(false).
                applyer = Observable.just(!((Optional) value).isPresent());
                break;
            case 30:
                // The audio route dialog's state: its route items, then whether it closes.
                applyer = ((AudioRouteDialogState) value).items;
                break;
            case 31:
                // Gives the same closeDialog value as kind 0, without its null check.
                applyer = ((AudioRouteDialogState) value).closeDialog;
                break;
            case 32:
                Optional holdOpt = (Optional) value;
                Intrinsics.checkNotNullParameter(holdOpt, "it");
                // Absent attributes count as a call that cannot be put on hold.
                applyer = holdOpt.isPresent() && ((CallAttributes) holdOpt.get()).canSetOnHold;
                break;
            case 28:
                Call2 callObj = (Call2) value;

                // Uses the call's active stream as both arguments to wrapObservable, then maps
                // each event through CallStateMapper, which is given the call itself.
                ObservableRefCount events = ((CallConnection) callObj).activeStream;
                applyer = ValueUtils.wrapObservable(events, events).map(new CallStateMapper(callObj, 0));
                break;
            default:
                // Gives the selected call's id, or "" when no call is selected or its id is null;
                // for example, Optional.empty() gives "".
                Optional callOpt = (Optional) value;


                Intrinsics.checkNotNullParameter(callOpt, "callOpt");


                Call2 selectedCall = callOpt.isPresent() ? (Call2) callOpt.get() : null;

                CallConnection connection = (CallConnection) selectedCall;
                String selectedId = null;
                if(selectedCall != null){
                    selectedId = connection.callData.id;
                }

                if(selectedId == null) selectedId = "";


                applyer = selectedId;
                break;
        }

        return applyer;


    }






    /**
     * Predicate side; kind 20 and every kind without its own case reach the default branch, which
     * checks for ACTIVE.
     */
    @Override
    public boolean test(Object o) {
        switch (this.kind) {
            case 9:
                Pair shouldHold = (Pair) o;
                Intrinsics.checkNotNullParameter(shouldHold, "<name for destructuring parameter 0>");
                Boolean shouldUnhold = (Boolean) shouldHold.getFirst();
                // Pairs traced through: (false, true) passes, (true, false) fails, and (null,
                // false) passes because the first value is null.
                return (Boolean) shouldHold.getSecond() || shouldUnhold == null;

            case 33:
                // (last session, this session): passes for each new session, the first one too.
                return ((Pair) o).getFirst() != ((Pair) o).getSecond();
            case 34:
                // Blank means empty or whitespace only: "  " is filtered out and " 12" passes.
                return !kotlin.text.StringsKt.isBlank((String) o);
            case 11:
                // Unboxes the value, so only true passes; kind 18 below does the same thing.
                return (Boolean) o;
            case 12:
                Pair callsPair;

                callsPair = (Pair) o;
                Intrinsics.checkNotNullParameter(callsPair, "<name for destructuring parameter 0>");


                // Passes only when the first call is present and its id differs from the second's.
                // An absent second call or a null id counts as "". Example: (A, empty) passes, (A,
                // A) fails, and (empty, anything) fails.
                Optional firstOpt = (Optional) callsPair.getFirst();
                Optional secondOpt = (Optional) callsPair.getSecond();

                String optStr = null;

                if(firstOpt.isPresent()){
                    Optional opt = firstOpt;
                    Call2 firstCall = (Call2) (opt.isPresent() ? opt.get() : null);
                    optStr = (String) (firstCall != null ? ((CallConnection) firstCall).callData.id : null);

                    opt = secondOpt;
                    Call2 secondCall = (Call2) (opt.isPresent() ? opt.get() : null);
                    String str = null;
                    if(secondCall != null){
                        str = ((CallConnection) secondCall).callData.id;
                    }

                    if(str == null) str = "";

                    if(!Intrinsics.areEqual(optStr, str)){
                        return true;
                    }
                }

                return false;
            case 17:
                CallState2 callState = (CallState2) o;
                Intrinsics.checkNotNullParameter(callState, "it");
                // Passes both ended and active calls, so a stream can stop waiting on either
                // outcome.
                return callState == CallState2.DISCONNECTED || callState == CallState2.ACTIVE;
            case 18:
                return ((Boolean) o).booleanValue();
            case 19:
                CallState2 callState2 = (CallState2) o;
                Intrinsics.checkNotNullParameter(callState2, "it");
                // Passes ended calls and both hold states, HOLDING and HELD.
                return callState2 == CallState2.DISCONNECTED || callState2 == CallState2.HOLDING || callState2 == CallState2.HELD;
            default:
                // Only ACTIVE passes here; every other state, including HELD, fails.
                CallState2 callState3 = (CallState2) o;
                Intrinsics.checkNotNullParameter(callState3, "it");
                return callState3 == CallState2.ACTIVE;
        }
    }
}

/*
 * Packs thirty RxJava callbacks for call and audio-route streams into one class. Each public
 * constant is a shared instance whose kind selects a branch in the one-argument apply, the
 * two-argument apply or test, depending on which interface the caller uses it through. The
 * one-argument functions reshape audio route states, pull numbers and names out of server info and
 * connections, and expose per-call observables. The two-argument functions apply device add and
 * remove changes to a set, combine a conference flag with transfer attributes, and fold call
 * phases into CallState2. The predicates filter out empty lists, strings and optionals, and match
 * disconnected states or the transfer capability.
 */
package app.calls;

import app.call.ActiveCall;
import app.call.CallContainer;
import app.call.CallMerger;
import app.connection.AudioDevice;
import app.connection.AudioRouteState;
import app.push.CallFeature;
import app.push.Conference;
import app.push.LocConnection;

import com.telvafen.vce.SipDialogIdentifier;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Optional;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;

import le.Intrinsics;
import kotlin.Pair;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

public final class CallFunctions implements BiFunction, Function, Predicate {

    /**
     * Kind 0 is handled only by the two-argument apply, where it adds devices to a set or removes
     * them from it.
     */
    public static final CallFunctions mergeSets = new CallFunctions(0);
    public static final CallFunctions deviceSelector = new CallFunctions(1);
    public static final CallFunctions extractSecond = new CallFunctions(2);
    public static final CallFunctions concatLists = new CallFunctions(3);
    public static final CallFunctions nonEmptyList = new CallFunctions(4);
    public static final CallFunctions hasCalls = new CallFunctions(5);
    public static final CallFunctions isTrue = new CallFunctions(6);
    public static final CallFunctions isConference = new CallFunctions(7);
    public static final CallFunctions notSupported = new CallFunctions(8);
    public static final CallFunctions optionalOf = new CallFunctions(9);
    public static final CallFunctions serviceCode = new CallFunctions(10);
    public static final CallFunctions nonEmptyText = new CallFunctions(11);
    public static final CallFunctions transferTarget = new CallFunctions(12);
    public static final CallFunctions nonEmptyName = new CallFunctions(13);
    public static final CallFunctions serviceNumber = new CallFunctions(14);
    /**
     * Kind 15 is a mapping function, not a predicate: it turns every non-null call into TRUE.
     */
    public static final CallFunctions alwaysTrue = new CallFunctions(15);
    public static final CallFunctions createStateFlow = new CallFunctions(16);
    public static final CallFunctions callState = new CallFunctions(17);
    public static final CallFunctions isPresent = new CallFunctions(18);
    public static final CallFunctions isPresentSecond = new CallFunctions(19);
    public static final CallFunctions isTrueOptional = new CallFunctions(20);
    public static final CallFunctions isDisconnected = new CallFunctions(21);
    public static final CallFunctions isPresentThird = new CallFunctions(22);
    public static final CallFunctions unwrapCall = new CallFunctions(23);
    public static final CallFunctions isPresentFourth = new CallFunctions(24);
    public static final CallFunctions unwrapCallSecond = new CallFunctions(25);
    /**
     * Kind 26 has no explicit case; as a predicate it reaches the default branch of test, which
     * checks a connection's Transfer capability.
     */
    public static final CallFunctions transferCheck = new CallFunctions(26);
    public static final CallFunctions wrapState = new CallFunctions(27);
    /**
     * Kind 28 returns the call's silenced field rather than a ringer mode value.
     */
    public static final CallFunctions ringerMode = new CallFunctions(28);
    /**
     * Kinds 27 and 29 both fall to the default branches, so they behave identically in every
     * method.
     */
    public static final CallFunctions wrapDefault = new CallFunctions(29);
    /**
     * The kind is never validated: a kind with no case in the method being called runs that
     * method's default branch, which casts the input and may throw ClassCastException.
     */
    public final int kind;

    @Override // zc.Function
    public Object apply(Object p0) {
        switch (this.kind) {
            case 1: {
                Pair pair = (Pair) p0;
                Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
                Optional current = (Optional) pair.getFirst();
                Set available = (Set) pair.getSecond();
                // An empty current Optional collapses to AudioRouteState.EMPTY, whatever the
                // available set holds.
                AudioDevice audioDevice = (AudioDevice) (current.isPresent() ? current.get() : null);
                return audioDevice != null ? new AudioRouteState(audioDevice, yd.m_2.u0(available)) : AudioRouteState.EMPTY;
            }
            case 2: {
                AudioRouteState routeState = (AudioRouteState) p0;
                Intrinsics.checkNotNullParameter(routeState, "it");
                // Extracts only the device list and drops the current device.
                return routeState.availableDevices;
            }
            case 3: {
                Pair pair3 = (Pair) p0;
                Intrinsics.checkNotNullParameter(pair3, "<name for destructuring parameter 0>");
                List heads = (List) pair3.getFirst();
                List rest = (List) pair3.getSecond();
                Intrinsics.checkNotNull(rest);
                Iterable restItems = (Iterable) rest;
                Intrinsics.checkNotNull(heads);
                // The pair is (heads, rest), but the helper receives rest first and heads second;
                // both lists are null-checked before use.
                return yd.m_2.j0(restItems, (Iterable) heads);
            }
            case 5: {
                List list = (List) p0;
                Intrinsics.checkNotNullParameter(list, "calls");
                // Returns a Boolean that is true when at least one call exists.
                return !list.isEmpty();
            }
            case 8: {
                Optional mix = (Optional) p0;
                Intrinsics.checkNotNullParameter(mix, "it");
                ConnectionFeature connectionFeature = ConnectionFeature.NotSupported;
                // The Optional is passed on unchanged and paired with NotSupported, so downstream
                // always sees the feature as unsupported on this path.
                return new Pair(mix, connectionFeature);
            }
            case 9: {
                SipDialogIdentifier sipDialogIdentifier = (SipDialogIdentifier) p0;
                Intrinsics.checkNotNullParameter(sipDialogIdentifier, "it");
                return Optional.of(sipDialogIdentifier);
            }
            case 10: {
                ServerInfo serverInfo = (ServerInfo) p0;
                Intrinsics.checkNotNullParameter(serverInfo, "it");
                // Returns the number straight from callData without substituting a value for null,
                // unlike kinds 12 and 14.
                return serverInfo.callData.number;
            }
            case 12: {
                ServerInfo srvInfo = (ServerInfo) p0;
                Intrinsics.checkNotNullParameter(srvInfo, "srvInfo");
                Conference conference = srvInfo.confData;
                if (conference != null) {
                    // Example: confName "200" with myExtNumber "200" gives "", and confName
                    // "Sales" gives "Sales"; missing conference data or a missing name also gives
                    // "", so the result is never null.
                    String confName = conference.confName;
                    if (confName != null) {
                        // the own extension number is not reported as a conference name
                        if (confName.equals(srvInfo.myExtNumber)) {
                            confName = null;
                        }
                        if (confName != null) {
                            return confName;
                        }
                    }
                }
                return "";
            }
            case 14: {
                Optional mix2 = (Optional) p0;
                Intrinsics.checkNotNull(mix2);
                // An empty Optional and a connection without a number both give "", which keeps
                // the stream free of nulls.
                CallConnection callConnection = (CallConnection) mix2.orElse(null);
                String serviceNumber = callConnection != null ? callConnection.info.number : null;
                if (serviceNumber == null) {
                    serviceNumber = "";
                }
                return serviceNumber;
            }
            case 15: {
                Intrinsics.checkNotNullParameter((ActiveCall) p0, "it");
                return Boolean.TRUE;
            }
            case 16: {
                ActiveCall activeCall = (ActiveCall) p0;
                Intrinsics.checkNotNullParameter(activeCall, "it");
                // The cast to CallContainer means only that ActiveCall implementation may reach
                // this branch; the result is its state subject with consecutive repeats dropped.
                CallContainer container = (CallContainer) activeCall;
                x7.e_2 identity = bd.f_2.a;
                io.reactivex.rxjava3.subjects.BehaviorSubject states = container.stateHolder;
                return new io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged(states, identity, bd.f_2.h);
            }
            case 17: {
                ActiveCall activeCall2 = (ActiveCall) p0;
                Intrinsics.checkNotNullParameter(activeCall2, "it");
                // Uses the same CallContainer cast; the result is the route event stream of the
                // call's tcConnection.
                return ((CallContainer) activeCall2).tcConnection.routeEvents();
            }
            case 23: {
                Optional locCallInfos = (Optional) p0;
                Intrinsics.checkNotNullParameter(locCallInfos, "it");
                // get() throws NoSuchElementException on an empty Optional, so empty values must
                // be filtered out before this function runs.
                return (LocConnection) locCallInfos.get();
            }
            case 25: {
                Optional facets = (Optional) p0;
                Intrinsics.checkNotNullParameter(facets, "it");
                // Has the same precondition as kind 23: the Optional must be present.
                return (LocConnection) facets.get();
            }
            case 28: {
                ActiveCall activeCall4 = (ActiveCall) p0;
                Intrinsics.checkNotNullParameter(activeCall4, "it");
                return ((CallContainer) activeCall4).silenced;
            }
            default: {
                CallMerger phase = (CallMerger) p0;
                Intrinsics.checkNotNullParameter(phase, "it");
                // The default branch wraps a CallMerger phase in a non-empty Optional.
                return Optional.of(phase);
            }
        }
    }

    @Override // zc.BiFunction
    public final Object apply(Object p0, Object p1) {
        switch (this.kind) {
            case 0: {
                Set all = (Set) p0;
                Pair pair = (Pair) p1;
                Intrinsics.checkNotNullParameter(all, "all");
                DeviceChange deviceChange = (DeviceChange) pair.getFirst();
                Collection elements = (Set) pair.getSecond();
                // ordinal 0 adds the devices to the set, ordinal 1 removes them
                int ordinal = deviceChange.ordinal();
                Set result;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        // Any other ordinal throws NoWhenBranchMatchedException, so a new
                        // DeviceChange constant needs a branch here.
                        throw new NoWhenBranchMatchedException();
                    }
                    Intrinsics.checkNotNullParameter(elements, "elements");
                    Collection other = yd.s_2.R(elements);
                    if (other.isEmpty()) {
                        result = yd.m_2.y0(all);
                    } else {
                        LinkedHashSet remaining;
                        // Removal keeps the order of all: a Set of removals is checked element by
                        // element, and any other collection goes through removeAll. For example,
                        // {A, B, C} minus {B} gives {A, C}.
                        if (other instanceof Set) {
                            remaining = new LinkedHashSet<>();
                            for (Object element : all) {
                                if (!other.contains(element)) {
                                    remaining.add(element);
                                }
                            }
                        } else {
                            remaining = new LinkedHashSet<>(all);
                            remaining.removeAll(other);
                        }
                        result = remaining;
                    }
                } else {
                    Intrinsics.checkNotNullParameter(all, "<this>");
                    Intrinsics.checkNotNullParameter(elements, "elements");
                    int addedCount = Integer.valueOf(elements.size()).intValue();
                    int capacity = yd.z.R(all.size() + addedCount);
                    // The set is sized for both inputs at once; the devices in all are inserted
                    // first, so they keep their positions ahead of any newly added ones.
                    AbstractCollection union = new LinkedHashSet<>(capacity);
                    union.addAll(all);
                    yd.s_2.P(union, elements);
                    result = (Set) union;
                }
                return result;
            }
            case 7: {
                Optional optional = (Optional) p0;
                CallAttributes attr = (CallAttributes) p1;
                Intrinsics.checkNotNullParameter(optional, "isConference");
                Intrinsics.checkNotNullParameter(attr, "attributes");
                // An empty or TRUE conference flag yields false; only an explicit FALSE combined
                // with canTransfer yields true.
                return Intrinsics.areEqual(optional.orElse(null), Boolean.FALSE) && attr.canTransfer;
            }
            default: {
                CallState2 state = (CallState2) p0;
                Optional success = (Optional) p1;
                Intrinsics.checkNotNullParameter(success, "state");
                // An empty phase, or a current state of DISCONNECTED, returns the current state
                // unchanged, so once disconnected a call stays disconnected here.
                if (success.isPresent()) {
                    CallState2 callState2 = CallState2.DISCONNECTED;
                    if (state != callState2) {
                        // a call that is still being activated stays in activation while ringing
                        if (success.get() == CallMerger.RINGING) {
                            CallState2 activation = CallState2.ACTIVATION;
                            if (state == activation) {
                                return activation;
                            }
                        }
                        Object phase = success.get();
                        Intrinsics.checkNotNullExpressionValue(phase, "get(...)");
                        // Maps by CallMerger ordinal, so reordering that enum changes the result;
                        // ordinal 5 gives DISCONNECTED. Example: current DIALING with the
                        // ordinal-2 phase becomes ACTIVE, while current ACTIVATION with RINGING
                        // stays ACTIVATION.
                        switch (((CallMerger) phase).ordinal()) {
                            case 0:
                                return CallState2.RINGING;
                            case 1:
                                return CallState2.DIALING;
                            case 2:
                                return CallState2.ACTIVE;
                            case 3:
                                return CallState2.HOLDING;
                            case 4:
                                return CallState2.HELD;
                            case 5:
                                return callState2;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                    }
                }
                return state;
            }
        }
    }

    public CallFunctions(int value) {
        this.kind = value;
    }

    @Override // zc.Predicate
    public boolean test(Object p0) {
        switch (this.kind) {
            case 4: {
                List audioRouteState = (List) p0;
                Intrinsics.checkNotNullParameter(audioRouteState, "it");
                return !audioRouteState.isEmpty();
            }
            case 6: {
                Boolean hasRecording = (Boolean) p0;
                // Unboxing throws on a null Boolean, so the stream must not carry nulls.
                return hasRecording.booleanValue();
            }
            case 11: {
                String number = (String) p0;
                Intrinsics.checkNotNullParameter(number, "it");
                // Only the empty string is rejected; a string of spaces passes.
                return number.length() > 0;
            }
            case 13: {
                String name = (String) p0;
                Intrinsics.checkNotNullParameter(name, "it");
                return name.length() > 0;
            }
            case 18: {
                Optional it = (Optional) p0;
                Intrinsics.checkNotNullParameter(it, "it");
                // Kinds 18, 19, 22 and 24 all perform this same presence check.
                return it.isPresent();
            }
            case 19: {
                Optional it2 = (Optional) p0;
                Intrinsics.checkNotNullParameter(it2, "it");
                return it2.isPresent();
            }
            case 20: {
                Optional it3 = (Optional) p0;
                Intrinsics.checkNotNullParameter(it3, "it");
                // Passes only a present TRUE; empty and FALSE both fail.
                return Intrinsics.areEqual(it3.orElse(null), Boolean.TRUE);
            }
            case 21: {
                CallState2 it4 = (CallState2) p0;
                Intrinsics.checkNotNullParameter(it4, "it");
                // Passes only DISCONNECTED, the state that the two-argument default branch keeps
                // unchanged once it is reached.
                return it4 == CallState2.DISCONNECTED;
            }
            case 22: {
                Optional instanceType = (Optional) p0;
                Intrinsics.checkNotNullParameter(instanceType, "it");
                return instanceType.isPresent();
            }
            case 24: {
                Optional facets = (Optional) p0;
                Intrinsics.checkNotNullParameter(facets, "it");
                return facets.isPresent();
            }
            default: {
                Pair wrapped = (Pair) p0;
                // The first element of the pair is ignored; the second must be a LocConnection,
                // and only its Transfer capability decides the result.
                Intrinsics.checkNotNullParameter(wrapped, "<name for destructuring parameter 0>");
                LocConnection locConnection = (LocConnection) wrapped.getSecond();
                return locConnection.capabilities.contains(CallFeature.Transfer);
            }
        }
    }
}

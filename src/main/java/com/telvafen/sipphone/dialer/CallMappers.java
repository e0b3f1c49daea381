package com.telvafen.sipphone.dialer;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

/** The current call's button states, as the dialer screen maps them; each hands on to DialerStateMapper. */
public final class CallMappers implements Function, Predicate {
    /** Optional call to its HoldData stream. */
    public static final CallMappers TO_MUTE = new CallMappers(DialerStateMapper.callSourcesCombined, null);
    /** Optional call to its MuteData stream. */
    public static final CallMappers TO_HOLD = new CallMappers(DialerStateMapper.callRecordState, null);
    /** Optional call to its RecordingData stream. */
    public static final CallMappers TO_SPEAKER = new CallMappers(DialerStateMapper.conferenceFlags, null);
    /** Optional call attributes to the transfer button's TransferData. */
    public static final CallMappers TO_CONFERENCE = new CallMappers(DialerStateMapper.optionalPresent, null);
    /** A call state that ends the wait for a placed call: active or disconnected. */
    public static final CallMappers stateMapper = new CallMappers(null, DialerCallFunctions.disconnectedOrActive);

    public final Function mapper;
    public final Predicate predicate;

    public CallMappers(Function mapper, Predicate predicate) {
        this.mapper = mapper;
        this.predicate = predicate;
    }

    @Override
    public Object apply(Object value) throws Throwable {
        return mapper.apply(value);
    }

    @Override
    public boolean test(Object value) throws Throwable {
        return predicate.test(value);
    }
}

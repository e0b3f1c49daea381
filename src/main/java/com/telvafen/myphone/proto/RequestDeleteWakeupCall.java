package com.telvafen.myphone.proto;

import l8.ActiveCallSupplier;
import l8.CallEntry;
import l8.CallMerger;
import l8.ChatTypingBuilder;
import l8.PresenceViewModel;

import v.MethodToInvoke;

public final class RequestDeleteWakeupCall extends CallMerger implements RequestDeleteWakeupCallOrBuilder {

    private static volatile PresenceViewModel PARSER;

    public static final class Builder extends ChatTypingBuilder implements RequestDeleteWakeupCallOrBuilder {
        public Builder(CallMerger message) {
            super(message);
        }

    }

    // Answers the runtime by operation index: init state, message info, new instance, builder, default instance, parser.
    @Override
    public final Object dispatch(int i, CallMerger arg) {
        switch (MethodToInvoke.indexOf(i)) {
            case 0: {
                return memoizedIsInitialized;
            }
            case 1: {
                memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
                return null;
            }
            case 2: {
                Object[] objArr = {"bitField0_", "targetExtension_"};
                return new ActiveCallSupplier(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1008\u0000", objArr);
            }
            case 3: {
                return new RequestDeleteWakeupCall();
            }
            case 4: {
                return new Builder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                PresenceViewModel parser = PARSER;
                if (parser == null) {
                    synchronized (RequestDeleteWakeupCall.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new CallEntry();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }


    private int bitField0_;

    private byte memoizedIsInitialized = 2;

    private String targetExtension_ = "";


    static {
        RequestDeleteWakeupCall requestDeleteWakeupCall;
        DEFAULT_INSTANCE = requestDeleteWakeupCall = new RequestDeleteWakeupCall();
        CallMerger.registerDefaultInstance(RequestDeleteWakeupCall.class, requestDeleteWakeupCall);
    }

    private static final RequestDeleteWakeupCall DEFAULT_INSTANCE;

}

package com.telvafen.myphone.proto;

import protocol.ActiveCallSupplier;
import protocol.ChatTypingBuilder;
import protocol.CallEntry;
import protocol.PresenceViewModel;
import protocol.CallMerger;

import util.MethodKind;

public final class RequestConnectionAccessRights extends CallMerger implements RequestConnectionAccessRightsOrBuilder {
    private static final RequestConnectionAccessRights DEFAULT_INSTANCE;
    private static volatile PresenceViewModel PARSER;
    private int bitField0_;
    private int localConnectionId_;

    private byte memoizedIsInitialized = 2;

    private RequestConnectionAccessRights() {
    }

    static {
        RequestConnectionAccessRights requestConnectionAccessRights = new RequestConnectionAccessRights();
        DEFAULT_INSTANCE = requestConnectionAccessRights;
        CallMerger.registerDefaultInstance(RequestConnectionAccessRights.class, requestConnectionAccessRights);
    }

    @Override // protocol.CallMerger
    public final Object dispatchMethod(int methodToInvoke, CallMerger callMerger) {
        switch (MethodKind.kindOf(methodToInvoke)) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = (byte) (callMerger == null ? 0 : 1);
                return null;
            case 2:
                return new ActiveCallSupplier(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1004\u0000", new Object[]{"bitField0_", "localConnectionId_"});
            case 3:
                return new RequestConnectionAccessRights();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                PresenceViewModel presenceViewModel = PARSER;
                if (presenceViewModel == null) {
                    synchronized (RequestConnectionAccessRights.class) {
                        presenceViewModel = PARSER;
                        if (presenceViewModel == null) {
                            presenceViewModel = new CallEntry();
                            PARSER = presenceViewModel;
                        }
                    }
                }
                return presenceViewModel;
            default:
                throw new UnsupportedOperationException();
        }
    }


    public static final class Builder extends ChatTypingBuilder implements RequestConnectionAccessRightsOrBuilder {
        public Builder(CallMerger callMerger) {
            super(callMerger);
        }
    }
}

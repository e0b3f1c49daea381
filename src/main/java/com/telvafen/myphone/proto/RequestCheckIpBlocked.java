package com.telvafen.myphone.proto;

import protocol.ActiveCallSupplier;
import protocol.ChatTypingBuilder;
import protocol.CallEntry;
import protocol.PresenceViewModel;
import protocol.CallMerger;

import util.MethodKind;

public final class RequestCheckIpBlocked extends CallMerger implements RequestCheckIpBlockedOrBuilder {
    private static final RequestCheckIpBlocked DEFAULT_INSTANCE;
    private static volatile PresenceViewModel PARSER;
    private int bitField0_;
    private String ipAddress_ = "";

    private RequestCheckIpBlocked() {
    }

    static {
        RequestCheckIpBlocked requestCheckIpBlocked = new RequestCheckIpBlocked();
        DEFAULT_INSTANCE = requestCheckIpBlocked;
        CallMerger.registerDefaultInstance(RequestCheckIpBlocked.class, requestCheckIpBlocked);
    }

    @Override // protocol.CallMerger
    public final Object dispatchMethod(int methodToInvoke, CallMerger callMerger) {
        switch (MethodKind.kindOf(methodToInvoke)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new ActiveCallSupplier(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1008\u0000", new Object[]{"bitField0_", "ipAddress_"});
            case 3:
                return new RequestCheckIpBlocked();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                PresenceViewModel presenceViewModel = PARSER;
                if (presenceViewModel == null) {
                    synchronized (RequestCheckIpBlocked.class) {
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


    public static final class Builder extends ChatTypingBuilder implements RequestCheckIpBlockedOrBuilder {
        public Builder(CallMerger callMerger) {
            super(callMerger);
        }
    }
}

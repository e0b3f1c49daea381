package com.telvafen.myphone.proto;

import protocol.ActiveCallSupplier;
import com.google.protobuf.Internal;
import protocol.ChatTypingBuilder;
import protocol.CallEntry;
import protocol.PresenceViewModel;
import protocol.CallMerger;
import protocol.Call2;

import util.MethodKind;

public final class RequestContactsByRef extends CallMerger implements RequestContactsByRefOrBuilder {
    private static final RequestContactsByRef DEFAULT_INSTANCE;
    private static volatile PresenceViewModel PARSER;
    private int bitField0_;
    private Internal.IntList intRefs_;
    private String strRefs_;

    private RequestContactsByRef() {
        this.intRefs_ = Call2.EMPTY_LIST;
        this.strRefs_ = "";
    }

    static {
        RequestContactsByRef requestContactsByRef = new RequestContactsByRef();
        DEFAULT_INSTANCE = requestContactsByRef;
        CallMerger.registerDefaultInstance(RequestContactsByRef.class, requestContactsByRef);
    }

    @Override // protocol.CallMerger
    public final Object dispatchMethod(int methodToInvoke, CallMerger callMerger) {
        switch (MethodKind.kindOf(methodToInvoke)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new ActiveCallSupplier(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u0016\u0002\u1008\u0000", new Object[]{"bitField0_", "intRefs_", "strRefs_"});
            case 3:
                return new RequestContactsByRef();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                PresenceViewModel presenceViewModel = PARSER;
                if (presenceViewModel == null) {
                    synchronized (RequestContactsByRef.class) {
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


    public static final class Builder extends ChatTypingBuilder implements RequestContactsByRefOrBuilder {
        public Builder(CallMerger callMerger) {
            super(callMerger);
        }
    }
}

package com.telvafen.myphone.proto;

import l8.ActiveCallSupplier;
import l8.CallEntry;
import l8.CallMerger;
import l8.ChatTypingBuilder;
import l8.PresenceViewModel;

import v.MethodToInvoke;

public final class RequestExactMatch extends CallMerger implements RequestExactMatchOrBuilder {

    public static void setNumber(RequestExactMatch requestExactMatch, String value) {
        value.getClass();
        requestExactMatch.bitField0_ = requestExactMatch.bitField0_ | 1;
        requestExactMatch.number_ = value;
    }

    public static void setIxtaRen(RequestExactMatch requestExactMatch, int value) {
        requestExactMatch.bitField0_ = requestExactMatch.bitField0_ | 2;
        requestExactMatch.ixtaRen_ = value;
    }

    public static void setSearchCompany(RequestExactMatch requestExactMatch, boolean value) {
        requestExactMatch.bitField0_ = requestExactMatch.bitField0_ | 4;
        requestExactMatch.searchCompany_ = value;
    }

    public static void setSearchPersonal(RequestExactMatch requestExactMatch, boolean value) {
        requestExactMatch.bitField0_ = requestExactMatch.bitField0_ | 8;
        requestExactMatch.searchPersonal_ = value;
    }

    public static void setSearchBridge(RequestExactMatch requestExactMatch, boolean value) {
        requestExactMatch.bitField0_ = requestExactMatch.bitField0_ | 16;
        requestExactMatch.searchBridge_ = value;
    }

    public static Builder newBuilder() {
        return new Builder(DEFAULT_INSTANCE);
    }

    public static final class Builder extends ChatTypingBuilder implements RequestExactMatchOrBuilder {
        public Builder(CallMerger message) {
            super(message);
        }

    }

    private static final RequestExactMatch DEFAULT_INSTANCE;

    // Answers the runtime by operation index: init state, message info, new instance, builder, default instance, parser.
    @Override
    public final Object dispatch(int i, CallMerger arg) {
        switch (MethodToInvoke.indexOf(i)) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                Object[] objArr = {"bitField0_", "number_", "ixtaRen_", "searchCompany_", "searchPersonal_", "searchBridge_"};
                return new ActiveCallSupplier(DEFAULT_INSTANCE, "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1004\u0001\u0003\u1007\u0002\u0004\u1007\u0003\u0005\u1007\u0004", objArr);
            }
            case 3: {
                return new RequestExactMatch();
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
                    synchronized (RequestExactMatch.class) {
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

    static {
        RequestExactMatch requestExactMatch;
        DEFAULT_INSTANCE = requestExactMatch = new RequestExactMatch();
        CallMerger.registerDefaultInstance(RequestExactMatch.class, requestExactMatch);
    }

    private int bitField0_;

    private String number_ = "";

    private int ixtaRen_;

    private boolean searchCompany_;

    private boolean searchPersonal_;

    private boolean searchBridge_;

    private static volatile PresenceViewModel PARSER;

}

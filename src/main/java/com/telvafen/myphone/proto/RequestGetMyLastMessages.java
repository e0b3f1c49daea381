package com.telvafen.myphone.proto;

import l8.a1_2;
import l8.u_2;
import l8.v_2;
import l8.w0_2;
import l8.w_2;

import enums.SerializeKind;

public final class RequestGetMyLastMessages extends w_2 implements RequestGetMyLastMessagesOrBuilder {
    private static volatile w0_2 PARSER;
    private static final RequestGetMyLastMessages DEFAULT_INSTANCE = new RequestGetMyLastMessages();
    private int bitField0_;
    private int count_;
    private int idConversation_;
    private String party_ = "";
    private int startFromId_;

    public static void setCount(RequestGetMyLastMessages messages, int count) {
        messages.bitField0_ |= 2;
        messages.count_ = count;
    }

    public static void setIdConversation(RequestGetMyLastMessages messages, int idConversation) {
        messages.bitField0_ |= 8;
        messages.idConversation_ = idConversation;
    }

    public static void setStartFromId(RequestGetMyLastMessages messages, int startFromId) {
        messages.bitField0_ |= 4;
        messages.startFromId_ = startFromId;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.g();
    }

    public static final class Builder extends u_2 implements RequestGetMyLastMessagesOrBuilder {
        public Builder(w_2 callMerger) {
            super(callMerger);
        }
    }

    @Override
    public final Object h(int i, w_2 callMerger) {
        switch (SerializeKind.forCode(i)) {
            case 3: // new mutable instance
                return new RequestGetMyLastMessages();
            case 4: // new builder
                return new Builder(DEFAULT_INSTANCE);
            case 2: // message info
                return new a1_2(DEFAULT_INSTANCE, "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1004\u0001\u0003\u1004\u0002\u0004\u1004\u0003", new Object[]{"bitField0_", "party_", "count_", "startFromId_", "idConversation_"});
            case 5: // default instance
                return DEFAULT_INSTANCE;
            case 6: // parser
                if (PARSER == null) {
                    synchronized (RequestGetMyLastMessages.class) {
                        if (PARSER == null) {
                            PARSER = new v_2();
                        }
                    }
                }
                return PARSER;
            case 0: // memoized initialization state
                return (byte) 1;
            case 1:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        w_2.q(RequestGetMyLastMessages.class, DEFAULT_INSTANCE);
    }
}

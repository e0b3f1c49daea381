package com.telvafen.myphone.proto;

import l8.a1_2;
import l8.u_2;
import l8.v_2;
import l8.w0_2;
import l8.w_2;

import v.c_2;

public final class RequestBlacklistAnonymous extends w_2 implements RequestBlacklistAnonymousOrBuilder {
    private static final RequestBlacklistAnonymous DEFAULT_INSTANCE;
    private static volatile w0_2 PARSER;
    private int bitField0_;
    private int forMinutes_;
    private String sessionId_ = "";
    private String reason_ = "";
    private String memberGid_ = "";

    static {
        RequestBlacklistAnonymous requestBlacklistAnonymous = new RequestBlacklistAnonymous();
        DEFAULT_INSTANCE = requestBlacklistAnonymous;
        w_2.q(RequestBlacklistAnonymous.class, requestBlacklistAnonymous);
    }

    public static void setForMinutes(RequestBlacklistAnonymous requestBlacklistAnonymous, int value) {
        requestBlacklistAnonymous.bitField0_ |= 2;
        requestBlacklistAnonymous.forMinutes_ = value;
    }

    public static void setMemberGid(RequestBlacklistAnonymous requestBlacklistAnonymous, String value) {
        requestBlacklistAnonymous.getClass();
        requestBlacklistAnonymous.bitField0_ |= 8;
        requestBlacklistAnonymous.memberGid_ = value;
    }

    public static void setReason(RequestBlacklistAnonymous requestBlacklistAnonymous, String value) {
        requestBlacklistAnonymous.getClass();
        value.getClass();
        requestBlacklistAnonymous.bitField0_ |= 4;
        requestBlacklistAnonymous.reason_ = value;
    }

    public static void setSessionId(RequestBlacklistAnonymous requestBlacklistAnonymous, String value) {
        requestBlacklistAnonymous.getClass();
        requestBlacklistAnonymous.bitField0_ |= 1;
        requestBlacklistAnonymous.sessionId_ = value;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.g();
    }

    @Override
    public final Object h(int i, w_2 message) {
        switch (c_2.a(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Field names that describe the message layout
                Object[] fieldInfo = {"bitField0_", "sessionId_", "forMinutes_", "reason_", "memberGid_"};
                String string = "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1004\u0001\u0003\u1008\u0002\u0004\u1008\u0003";
                return new a1_2(DEFAULT_INSTANCE, string, fieldInfo);
            case 3:
                return new RequestBlacklistAnonymous();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                w0_2 messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (com.telvafen.myphone.proto.RequestBlacklistAnonymous.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new v_2();
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends u_2 implements RequestBlacklistAnonymousOrBuilder {
        public Builder(w_2 defaultInstance) {
            super(defaultInstance);
        }
    }
}

package com.telvafen.myphone.proto;

import l8.a1_2;
import l8.u_2;
import l8.v_2;
import l8.w0_2;
import l8.w_2;

import v.c_2;

public final class RequestChangeConference extends w_2 implements RequestChangeConferenceOrBuilder {
    private static final RequestChangeConference DEFAULT_INSTANCE;
    private static volatile w0_2 PARSER;
    private int bitField0_;
    private String method_ = "";
    private String member_ = "";
    private String mute_ = "";
    private String hold_ = "";
    private String pin_ = "";

    static {
        RequestChangeConference requestChangeConference = new RequestChangeConference();
        DEFAULT_INSTANCE = requestChangeConference;
        w_2.q(RequestChangeConference.class, requestChangeConference);
    }

    public static void resetHold(RequestChangeConference requestChangeConference) {
        requestChangeConference.getClass();
        requestChangeConference.bitField0_ |= 8;
        requestChangeConference.hold_ = "0";
    }

    public static void setMember(RequestChangeConference requestChangeConference, String value) {
        requestChangeConference.getClass();
        value.getClass();
        requestChangeConference.bitField0_ |= 2;
        requestChangeConference.member_ = value;
    }

    public static void setMethod(RequestChangeConference requestChangeConference, String value) {
        requestChangeConference.getClass();
        requestChangeConference.bitField0_ |= 1;
        requestChangeConference.method_ = value;
    }

    public static void setMute(RequestChangeConference requestChangeConference, String value) {
        requestChangeConference.getClass();
        requestChangeConference.bitField0_ |= 4;
        requestChangeConference.mute_ = value;
    }

    public static void setPin(RequestChangeConference requestChangeConference, String value) {
        requestChangeConference.getClass();
        value.getClass();
        requestChangeConference.bitField0_ |= 16;
        requestChangeConference.pin_ = value;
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
                Object[] fieldInfo = {"bitField0_", "method_", "member_", "mute_", "hold_", "pin_"};
                String string = "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u1008\u0003\u0005\u1008\u0004";
                return new a1_2(DEFAULT_INSTANCE, string, fieldInfo);
            case 3:
                return new RequestChangeConference();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                w0_2 messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (com.telvafen.myphone.proto.RequestChangeConference.class) {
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

    public static final class Builder extends u_2 implements RequestChangeConferenceOrBuilder {
        public Builder(w_2 defaultInstance) {
            super(defaultInstance);
        }
    }
}

package com.telvafen.myphone.proto;

import l8.a1_2;
import l8.v_2;
import l8.w0_2;
import l8.w_2;

import v.c_2;

public final class RequestControlCallRecording extends w_2 implements RequestControlCallRecordingOrBuilder {
    private static final RequestControlCallRecording DEFAULT_INSTANCE;
    private static volatile w0_2 PARSER;
    private int bitField0_;
    private int action_;
    private int count_;
    private boolean enabled_;
    private String stringValue_ = "";

    static {
        RequestControlCallRecording defaultInstance = new RequestControlCallRecording();
        DEFAULT_INSTANCE = defaultInstance;
        w_2.q(RequestControlCallRecording.class, defaultInstance);
    }

    public static RequestControlCallRecording getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return new Builder(DEFAULT_INSTANCE);
    }

    public static void setAction(RequestControlCallRecording x, RecordingAction value) {
        x.action_ = value.getNumber();
        x.bitField0_ |= 1;
    }

    public static void setCount(RequestControlCallRecording x, int value) {
        x.bitField0_ |= 2;
        x.count_ = value;
    }

    public static void setEnabled(RequestControlCallRecording x, boolean value) {
        x.bitField0_ |= 4;
        x.enabled_ = value;
    }

    public static void setStringValue(RequestControlCallRecording x, String value) {
        value.getClass();
        x.bitField0_ |= 8;
        x.stringValue_ = value;
    }

    @Override
    public final Object h(int method, w_2 arg) {
        switch (c_2.a(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new a1_2(DEFAULT_INSTANCE, "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u180c\u0000\u0002\u1004\u0001\u0003\u1007\u0002\u0004\u1008\u0003", new Object[]{"bitField0_", "action_", RecordingAction.RecordingActionVerifier.INSTANCE, "count_", "enabled_", "stringValue_"});
            case 3:
                return new RequestControlCallRecording();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                w0_2 parser = PARSER;
                if (parser == null) {
                    synchronized (RequestControlCallRecording.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new v_2();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends protobuf.Builder implements RequestControlCallRecordingOrBuilder {
        public Builder(w_2 defaultInstance) {
            super(defaultInstance);
        }
    }
}

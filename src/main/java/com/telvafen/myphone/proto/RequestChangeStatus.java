package com.telvafen.myphone.proto;

import l8.a1_2;
import l8.v_2;
import l8.w0_2;
import l8.w_2;

import v.c_2;

public final class RequestChangeStatus extends w_2 implements RequestChangeStatusOrBuilder {
    private static final RequestChangeStatus DEFAULT_INSTANCE;
    private static volatile w0_2 PARSER;
    private int bitField0_;
    private String label_ = "";
    private String note_ = "";
    private int priority_;
    private int count_;
    private boolean enabled_;
    private boolean flag_;

    static {
        RequestChangeStatus defaultInstance = new RequestChangeStatus();
        DEFAULT_INSTANCE = defaultInstance;
        w_2.q(RequestChangeStatus.class, defaultInstance);
    }

    public static RequestChangeStatus getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return new Builder(DEFAULT_INSTANCE);
    }

    public static void setLabel(RequestChangeStatus x, String value) {
        value.getClass();
        x.bitField0_ |= 1;
        x.label_ = value;
    }

    public static void setNote(RequestChangeStatus x, String value) {
        value.getClass();
        x.bitField0_ |= 2;
        x.note_ = value;
    }

    public static void setPriority(RequestChangeStatus x, int value) {
        x.bitField0_ |= 4;
        x.priority_ = value;
    }

    public static void setCount(RequestChangeStatus x, int value) {
        x.bitField0_ |= 8;
        x.count_ = value;
    }

    public static void setEnabled(RequestChangeStatus x, boolean value) {
        x.bitField0_ |= 16;
        x.enabled_ = value;
    }

    public static void clearFlag(RequestChangeStatus x) {
        x.bitField0_ &= ~32;
        x.flag_ = false;
    }

    @Override
    public final Object h(int method, w_2 arg) {
        switch (c_2.a(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new a1_2(DEFAULT_INSTANCE, "\u0001\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u1004\u0002\u0004\u1004\u0003\u0005\u1007\u0004\u0006\u1007\u0005", new Object[]{"bitField0_", "label_", "note_", "priority_", "count_", "enabled_", "flag_"});
            case 3:
                return new RequestChangeStatus();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                w0_2 parser = PARSER;
                if (parser == null) {
                    synchronized (RequestChangeStatus.class) {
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

    public static final class Builder extends protobuf.Builder implements RequestChangeStatusOrBuilder {
        public Builder(w_2 defaultInstance) {
            super(defaultInstance);
        }
    }
}

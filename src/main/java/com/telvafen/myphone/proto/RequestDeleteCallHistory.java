package com.telvafen.myphone.proto;

import com.google.protobuf.Internal;

import l8.a1_2;
import l8.v_2;
import l8.w0_2;
import l8.w_2;

import v.c_2;

public final class RequestDeleteCallHistory extends w_2 implements RequestDeleteCallHistoryOrBuilder {
    private static final RequestDeleteCallHistory DEFAULT_INSTANCE;
    private static volatile w0_2 PARSER;
    private int bitField0_;
    private int type_;
    private Internal.IntList idList_ = emptyIntList();

    static {
        RequestDeleteCallHistory defaultInstance = new RequestDeleteCallHistory();
        DEFAULT_INSTANCE = defaultInstance;
        w_2.q(RequestDeleteCallHistory.class, defaultInstance);
    }

    public static RequestDeleteCallHistory getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return new Builder(DEFAULT_INSTANCE);
    }

    public static void setType(RequestDeleteCallHistory x, DeleteHistoryType value) {
        x.type_ = value.getNumber();
        x.bitField0_ |= 1;
    }

    public final Internal.IntList getIdListList() {
        return this.idList_;
    }

    public static void addIdList(RequestDeleteCallHistory x, int value) {
        Internal.IntList list = x.idList_;
        if (!list.isModifiable()) {
            x.idList_ = w_2.n(list);
        }
        x.idList_.addInt(value);
    }

    @Override
    public final Object h(int method, w_2 arg) {
        switch (c_2.a(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new a1_2(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u180c\u0000\u0002\u0016", new Object[]{"bitField0_", "type_", DeleteHistoryType.DeleteHistoryTypeVerifier.INSTANCE, "idList_"});
            case 3:
                return new RequestDeleteCallHistory();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                w0_2 parser = PARSER;
                if (parser == null) {
                    synchronized (RequestDeleteCallHistory.class) {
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

    public static final class Builder extends protobuf.Builder implements RequestDeleteCallHistoryOrBuilder {
        public Builder(w_2 defaultInstance) {
            super(defaultInstance);
        }
    }
}

package com.telvafen.myphone.proto;

import l8.a1_2;
import l8.v_2;
import l8.w0_2;
import l8.w_2;

import v.c_2;

public final class RequestGetFile extends w_2 implements RequestGetFileOrBuilder {
    private static final RequestGetFile DEFAULT_INSTANCE;
    private static volatile w0_2 PARSER;
    private int bitField0_;
    private int id_;
    private String filename_ = "";
    private boolean getAbsolute_;

    static {
        RequestGetFile defaultInstance = new RequestGetFile();
        DEFAULT_INSTANCE = defaultInstance;
        w_2.q(RequestGetFile.class, defaultInstance);
    }

    public static RequestGetFile getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return new Builder(DEFAULT_INSTANCE);
    }

    public static void setId(RequestGetFile x, int value) {
        x.bitField0_ |= 1;
        x.id_ = value;
    }

    public static void setFilename(RequestGetFile x, String value) {
        value.getClass();
        x.bitField0_ |= 2;
        x.filename_ = value;
    }

    public static void setGetAbsolute(RequestGetFile x) {
        x.bitField0_ |= 4;
        x.getAbsolute_ = true;
    }

    @Override
    public final Object h(int method, w_2 arg) {
        switch (c_2.a(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new a1_2(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1008\u0001\u0003\u1007\u0002", new Object[]{"bitField0_", "id_", "filename_", "getAbsolute_"});
            case 3:
                return new RequestGetFile();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                w0_2 parser = PARSER;
                if (parser == null) {
                    synchronized (RequestGetFile.class) {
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

    public static final class Builder extends protobuf.Builder implements RequestGetFileOrBuilder {
        public Builder(w_2 defaultInstance) {
            super(defaultInstance);
        }
    }
}

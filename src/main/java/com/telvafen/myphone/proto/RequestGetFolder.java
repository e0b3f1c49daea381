package com.telvafen.myphone.proto;

import o7.c1_2;
import o7.v_2;
import o7.w_2;
import o7.x_2;
import o7.y0_2;
import o7.y_2;

public final class RequestGetFolder extends y_2 implements RequestGetFolderOrBuilder {
    private static final RequestGetFolder DEFAULT_INSTANCE;
    private static volatile y0_2 PARSER;
    private int bitField0_;
    private int folder_;
    private int idGroup_;

    // Dispatches on the requested operation: initialization state, message info, new instances, builder and parser.
    @Override
    public final Object f(x_2 methodToInvoke, y_2 arg) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                int isInitialized = 1;
                return (byte) isInitialized;
            case 1:
                return null;
            case 2:
                {
                    Object[] os = {"bitField0_", "folder_", UsersFolder.UsersFolderVerifier.INSTANCE, "idGroup_"};
                    return new c1_2(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u180c\u0000\u0002\u1004\u0001", os);
                }
            case 3:
                return new RequestGetFolder();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                {
                    y0_2 p = PARSER;
                    if (p == null) {
                        synchronized (RequestGetFolder.class) {
                            p = PARSER;
                            if (p == null) {
                                p = new w_2();
                                PARSER = p;
                            }
                        }
                    }
                    return p;
                }
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends v_2 implements RequestGetFolderOrBuilder {
        public Builder() {
            super(RequestGetFolder.getDefaultInstance());
        }
    }

    public static RequestGetFolder getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        RequestGetFolder defaultInstance = new RequestGetFolder();
        DEFAULT_INSTANCE = defaultInstance;
        y_2.m(RequestGetFolder.class, defaultInstance);
    }
}

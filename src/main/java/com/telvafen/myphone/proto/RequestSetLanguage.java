package com.telvafen.myphone.proto;

import protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import protobuf.RawMessageInfo;

import util.MethodKind;

public final class RequestSetLanguage extends GeneratedMessageLite implements RequestSetLanguageOrBuilder {
    private static final RequestSetLanguage DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private int bitField0_;
    private String language_ = "";

    static {
        RequestSetLanguage requestSetLanguage = new RequestSetLanguage();
        DEFAULT_INSTANCE = requestSetLanguage;
        registerDefaultInstance(RequestSetLanguage.class, requestSetLanguage);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(int i, GeneratedMessageLite object) {
        switch (MethodKind.kindOf(i)) {
            case 0:
                return (byte)1;
            case 1:
                return null;
            case 2:
                Object[] objectArr = new Object[]{"bitField0_", "language_"};
                RequestSetLanguage defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1008\u0000", objectArr);
            case 3:
                return new RequestSetLanguage();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parserVar = PARSER;
                if (parserVar == null) {
                    synchronized (RequestSetLanguage.class) {
                        parserVar = PARSER;
                        if (parserVar == null) {
                            parserVar = new GeneratedMessageLite.DefaultInstanceBasedParser();
                            PARSER = parserVar;
                        }
                    }
                }
                return parserVar;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder implements RequestSetLanguageOrBuilder {
        public Builder(GeneratedMessageLite message) {
            super(message);
        }
    }
}

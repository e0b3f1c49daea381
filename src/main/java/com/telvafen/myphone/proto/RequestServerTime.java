package com.telvafen.myphone.proto;

import protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import protobuf.RawMessageInfo;

import util.MethodKind;

public final class RequestServerTime extends GeneratedMessageLite implements RequestServerTimeOrBuilder {
    private static final RequestServerTime DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    static {
        RequestServerTime requestServerTime = new RequestServerTime();
        DEFAULT_INSTANCE = requestServerTime;
        registerDefaultInstance(RequestServerTime.class, requestServerTime);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(int i, GeneratedMessageLite object) {
        switch (MethodKind.kindOf(i)) {
            case 0:
                return (byte)1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
            case 3:
                return new RequestServerTime();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parserVar = PARSER;
                if (parserVar == null) {
                    synchronized (RequestServerTime.class) {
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

    public static final class Builder extends GeneratedMessageLite.Builder implements RequestServerTimeOrBuilder {
        public Builder(GeneratedMessageLite message) {
            super(message);
        }
    }
}

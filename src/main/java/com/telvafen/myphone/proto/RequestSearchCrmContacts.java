package com.telvafen.myphone.proto;

import protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import protobuf.RawMessageInfo;

import util.MethodKind;

public final class RequestSearchCrmContacts extends GeneratedMessageLite implements RequestSearchCrmContactsOrBuilder {
    private static final RequestSearchCrmContacts DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private int bitField0_;
    private int maxContactCount_;
    private String inputString_ = "";

    static {
        RequestSearchCrmContacts requestSearchCrmContacts = new RequestSearchCrmContacts();
        DEFAULT_INSTANCE = requestSearchCrmContacts;
        registerDefaultInstance(RequestSearchCrmContacts.class, requestSearchCrmContacts);
    }

    public static void setInputString(RequestSearchCrmContacts requestSearchCrmContacts, String str) {
        requestSearchCrmContacts.getClass();
        str.getClass();
        requestSearchCrmContacts.bitField0_ |= 1;
        requestSearchCrmContacts.inputString_ = str;
    }

    public static void setMaxContactCount(RequestSearchCrmContacts requestSearchCrmContacts, int i) {
        requestSearchCrmContacts.bitField0_ |= 2;
        requestSearchCrmContacts.maxContactCount_ = i;
    }

    public static Builder newBuilder() {
        return new Builder(DEFAULT_INSTANCE);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(int i, GeneratedMessageLite object) {
        switch (MethodKind.kindOf(i)) {
            case 0:
                return (byte)1;
            case 1:
                return null;
            case 2:
                Object[] objectArr = new Object[]{"bitField0_", "inputString_", "maxContactCount_"};
                RequestSearchCrmContacts defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1004\u0001", objectArr);
            case 3:
                return new RequestSearchCrmContacts();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parserVar = PARSER;
                if (parserVar == null) {
                    synchronized (RequestSearchCrmContacts.class) {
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

    public static final class Builder extends GeneratedMessageLite.Builder implements RequestSearchCrmContactsOrBuilder {
        public Builder(GeneratedMessageLite message) {
            super(message);
        }
    }
}

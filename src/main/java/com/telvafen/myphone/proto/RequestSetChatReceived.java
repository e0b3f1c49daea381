package com.telvafen.myphone.proto;

import java.util.Collection;

import com.google.protobuf.AbstractMessageLite;
import protobuf.GeneratedMessageLite;
import protobuf.IntArrayList;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;
import protobuf.RawMessageInfo;

import util.MethodKind;

public final class RequestSetChatReceived extends GeneratedMessageLite implements RequestSetChatReceivedOrBuilder {
    private static final RequestSetChatReceived DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private Internal.IntList items_ = IntArrayList.EMPTY_LIST;

    static {
        RequestSetChatReceived requestSetChatReceived = new RequestSetChatReceived();
        DEFAULT_INSTANCE = requestSetChatReceived;
        registerDefaultInstance(RequestSetChatReceived.class, requestSetChatReceived);
    }

    public static void addAllItems(RequestSetChatReceived requestSetChatReceived, Collection collection) {
        Internal.IntList itemList = requestSetChatReceived.items_;
        if (!itemList.isModifiable()) {
            requestSetChatReceived.items_ = GeneratedMessageLite.mutableCopy(itemList);
        }
        AbstractMessageLite.addAll(collection, requestSetChatReceived.items_);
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
                Object[] objectArr = new Object[]{"items_"};
                RequestSetChatReceived defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u0016", objectArr);
            case 3:
                return new RequestSetChatReceived();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parserVar = PARSER;
                if (parserVar == null) {
                    synchronized (RequestSetChatReceived.class) {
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

    public static final class Builder extends GeneratedMessageLite.Builder implements RequestSetChatReceivedOrBuilder {
        public Builder(GeneratedMessageLite message) {
            super(message);
        }
    }
}

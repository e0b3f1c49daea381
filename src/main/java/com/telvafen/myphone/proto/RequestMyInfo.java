package com.telvafen.myphone.proto;

import message.ActiveCallSupplier;
import message.ChatTypingBuilder;
import message.CallEntry;
import message.PresenceViewModel;
import message.CallMerger;

import util.MethodKind;

public final class RequestMyInfo extends CallMerger implements RequestMyInfoOrBuilder {
    private static final RequestMyInfo DEFAULT_INSTANCE;
    private static volatile PresenceViewModel PARSER;

    public static final class Builder extends ChatTypingBuilder implements RequestMyInfoOrBuilder {
        public Builder(CallMerger defaultInstance) {
            super(defaultInstance);
        }
    }

    static {
        RequestMyInfo requestMyInfo = new RequestMyInfo();
        DEFAULT_INSTANCE = requestMyInfo;
        CallMerger.registerDefaultInstance(RequestMyInfo.class, requestMyInfo);
    }

    public static RequestMyInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dispatchOperation(int methodToInvoke, CallMerger argument) {
        PresenceViewModel dataSetToDefault;
        switch (MethodKind.kindOf(methodToInvoke)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new ActiveCallSupplier(DEFAULT_INSTANCE, "\u0001\u0000", null);
            case 3:
                return new RequestMyInfo();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                PresenceViewModel dataSetToDefault2 = PARSER;
                if (dataSetToDefault2 == null) {
                    synchronized (RequestMyInfo.class) {
                        dataSetToDefault = PARSER;
                        if (dataSetToDefault == null) {
                            dataSetToDefault = new CallEntry();
                            PARSER = dataSetToDefault;
                        }
                    }
                    dataSetToDefault2 = dataSetToDefault;
                }
                return dataSetToDefault2;
            default:
                throw new UnsupportedOperationException();
        }
    }
}

package com.telvafen.myphone.proto;

import message.ActiveCallSupplier;
import message.ChatTypingBuilder;
import message.CallEntry;
import message.PresenceViewModel;
import message.CallMerger;

import util.MethodKind;

public final class RequestMyQueues extends CallMerger implements RequestMyQueuesOrBuilder {
    private static final RequestMyQueues DEFAULT_INSTANCE;
    private static volatile PresenceViewModel PARSER;

    public static final class Builder extends ChatTypingBuilder implements RequestMyQueuesOrBuilder {
        public Builder(CallMerger defaultInstance) {
            super(defaultInstance);
        }
    }

    static {
        RequestMyQueues requestMyQueues = new RequestMyQueues();
        DEFAULT_INSTANCE = requestMyQueues;
        CallMerger.registerDefaultInstance(RequestMyQueues.class, requestMyQueues);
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
                return new RequestMyQueues();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                PresenceViewModel dataSetToDefault2 = PARSER;
                if (dataSetToDefault2 == null) {
                    synchronized (RequestMyQueues.class) {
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

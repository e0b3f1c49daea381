package com.telvafen.myphone.proto;

import message.ActiveCallSupplier;
import message.ChatTypingBuilder;
import message.CallEntry;
import message.PresenceViewModel;
import message.CallMerger;

import util.MethodKind;

public final class RequestMyChatParties extends CallMerger implements RequestMyChatPartiesOrBuilder {
    private static final RequestMyChatParties DEFAULT_INSTANCE;
    private static volatile PresenceViewModel PARSER;
    private int bitField0_;
    private int count_;
    private boolean fillParticipants_;
    private int from_;
    private boolean isActive_;
    private boolean isArchived_;
    private String searchString_ = "";

    public static final class Builder extends ChatTypingBuilder implements RequestMyChatPartiesOrBuilder {
        public Builder(CallMerger defaultInstance) {
            super(defaultInstance);
        }
    }

    static {
        RequestMyChatParties requestMyChatParties = new RequestMyChatParties();
        DEFAULT_INSTANCE = requestMyChatParties;
        CallMerger.registerDefaultInstance(RequestMyChatParties.class, requestMyChatParties);
    }

    public static void setDefaultCount(RequestMyChatParties requestMyChatParties) {
        requestMyChatParties.bitField0_ |= 2;
        requestMyChatParties.count_ = 25;
    }

    public static void setFrom(RequestMyChatParties requestMyChatParties, int value) {
        requestMyChatParties.bitField0_ |= 1;
        requestMyChatParties.from_ = value;
    }

    public static void setIsArchived(RequestMyChatParties requestMyChatParties, boolean value) {
        requestMyChatParties.bitField0_ |= 8;
        requestMyChatParties.isArchived_ = value;
    }

    public static void setSearchString(RequestMyChatParties requestMyChatParties, String value) {
        requestMyChatParties.getClass();
        value.getClass();
        requestMyChatParties.bitField0_ |= 16;
        requestMyChatParties.searchString_ = value;
    }

    public static Builder newBuilder() {
        return new Builder(DEFAULT_INSTANCE);
    }

    @Override
    public final Object dispatchOperation(int methodToInvoke, CallMerger argument) {
        switch (MethodKind.kindOf(methodToInvoke)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new ActiveCallSupplier(DEFAULT_INSTANCE, "\u0001\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1004\u0001\u0003\u1007\u0002\u0004\u1007\u0003\u0005\u1008\u0004\u0006\u1007\u0005", new Object[]{"bitField0_", "from_", "count_", "fillParticipants_", "isArchived_", "searchString_", "isActive_"});
            case 3:
                return new RequestMyChatParties();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                PresenceViewModel dataSetToDefault = PARSER;
                if (dataSetToDefault == null) {
                    synchronized (RequestMyChatParties.class) {
                        dataSetToDefault = PARSER;
                        if (dataSetToDefault == null) {
                            dataSetToDefault = new CallEntry();
                            PARSER = dataSetToDefault;
                        }
                    }
                }
                return dataSetToDefault;
            default:
                throw new UnsupportedOperationException();
        }
    }
}

package com.telvafen.myphone.proto;

import protocol.ActiveCallSupplier;
import protocol.ChatTypingBuilder;
import protocol.CallEntry;
import protocol.PresenceViewModel;
import protocol.CallMerger;

import util.MethodKind;

public final class RequestCloseConversation extends CallMerger implements RequestCloseConversationOrBuilder {
    private static final RequestCloseConversation DEFAULT_INSTANCE;
    private static volatile PresenceViewModel PARSER;
    private int bitField0_;
    private int closeReason_;
    private int idConversation_;
    private boolean isHandled_;

    private RequestCloseConversation() {
    }

    public static void setIdConversation(RequestCloseConversation requestCloseConversation, int idConversation) {
        requestCloseConversation.bitField0_ |= 1;
        requestCloseConversation.idConversation_ = idConversation;
    }

    public static void setIsHandled(RequestCloseConversation requestCloseConversation, boolean isHandled) {
        requestCloseConversation.bitField0_ |= 2;
        requestCloseConversation.isHandled_ = isHandled;
    }

    public static Builder newBuilder() {
        return new Builder(DEFAULT_INSTANCE);
    }

    static {
        RequestCloseConversation requestCloseConversation = new RequestCloseConversation();
        DEFAULT_INSTANCE = requestCloseConversation;
        CallMerger.registerDefaultInstance(RequestCloseConversation.class, requestCloseConversation);
    }

    @Override // protocol.CallMerger
    public final Object dispatchMethod(int methodToInvoke, CallMerger callMerger) {
        switch (MethodKind.kindOf(methodToInvoke)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new ActiveCallSupplier(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1007\u0001\u0003\u1004\u0002", new Object[]{"bitField0_", "idConversation_", "isHandled_", "closeReason_"});
            case 3:
                return new RequestCloseConversation();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                PresenceViewModel presenceViewModel = PARSER;
                if (presenceViewModel == null) {
                    synchronized (RequestCloseConversation.class) {
                        presenceViewModel = PARSER;
                        if (presenceViewModel == null) {
                            presenceViewModel = new CallEntry();
                            PARSER = presenceViewModel;
                        }
                    }
                }
                return presenceViewModel;
            default:
                throw new UnsupportedOperationException();
        }
    }


    public static final class Builder extends ChatTypingBuilder implements RequestCloseConversationOrBuilder {
        public Builder(CallMerger callMerger) {
            super(callMerger);
        }
    }
}

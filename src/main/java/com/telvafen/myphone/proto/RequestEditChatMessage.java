package com.telvafen.myphone.proto;

import l8.ActiveCallSupplier;
import l8.CallEntry;
import l8.CallMerger;
import l8.ChatTypingBuilder;
import l8.PresenceViewModel;

import v.MethodToInvoke;

public final class RequestEditChatMessage extends CallMerger implements RequestEditChatMessageOrBuilder {

    private static volatile PresenceViewModel PARSER;

    public static final class Builder extends ChatTypingBuilder implements RequestEditChatMessageOrBuilder {
        public Builder(CallMerger message) {
            super(message);
        }

    }

    // Answers the runtime by operation index: init state, message info, new instance, builder, default instance, parser.
    @Override
    public final Object dispatch(int i, CallMerger arg) {
        switch (MethodToInvoke.indexOf(i)) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                Object[] objArr = {"bitField0_", "idMessage_", "msgGid_", "message_"};
                return new ActiveCallSupplier(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1008\u0001\u0003\u1008\u0002", objArr);
            }
            case 3: {
                return new RequestEditChatMessage();
            }
            case 4: {
                return new Builder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                PresenceViewModel parser = PARSER;
                if (parser == null) {
                    synchronized (RequestEditChatMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new CallEntry();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    private int bitField0_;

    private int idMessage_;

    private String msgGid_ = "";

    private String message_ = "";

    public static void setIdMessage(RequestEditChatMessage requestEditChatMessage, int value) {
        requestEditChatMessage.bitField0_ = requestEditChatMessage.bitField0_ | 1;
        requestEditChatMessage.idMessage_ = value;
    }

    public static void setMessage(RequestEditChatMessage requestEditChatMessage, String value) {
        value.getClass();
        requestEditChatMessage.bitField0_ = 4 | requestEditChatMessage.bitField0_;
        requestEditChatMessage.message_ = value;
    }

    public static Builder newBuilder() {
        return new Builder(DEFAULT_INSTANCE);
    }

    private static final RequestEditChatMessage DEFAULT_INSTANCE;

    static {
        RequestEditChatMessage requestEditChatMessage;
        DEFAULT_INSTANCE = requestEditChatMessage = new RequestEditChatMessage();
        CallMerger.registerDefaultInstance(RequestEditChatMessage.class, requestEditChatMessage);
    }

}

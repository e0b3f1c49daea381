package com.telvafen.myphone.proto;

import l8.ActiveCallSupplier;
import l8.CallEntry;
import l8.CallMerger;
import l8.ChatTypingBuilder;
import com.google.protobuf.Internal;
import l8.DialerActionConsumer;
import l8.EmptyItemList;
import l8.ItemList;
import l8.PresenceViewModel;

import v.MethodToInvoke;

public final class RequestDeleteChat extends CallMerger implements RequestDeleteChatOrBuilder {

    public static void addConversationIds(RequestDeleteChat requestDeleteChat, int value) {
        Internal.IntList conversationIds = requestDeleteChat.conversationIds_;
        if (!conversationIds.isModifiable()) {
            requestDeleteChat.conversationIds_ = CallMerger.mutableCopy(conversationIds);
        }
        requestDeleteChat.conversationIds_.addInt(value);
    }

    public static final class Builder extends ChatTypingBuilder implements RequestDeleteChatOrBuilder {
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
                Object[] objArr = {"items_", "conversationIds_"};
                return new ActiveCallSupplier(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0002\u0000\u0001\u001a\u0002\u0016", objArr);
            }
            case 3: {
                return new RequestDeleteChat();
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
                    synchronized (RequestDeleteChat.class) {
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


    private static volatile PresenceViewModel PARSER;

    private ItemList items_ = EmptyItemList.EMPTY;
    private Internal.IntList conversationIds_ = DialerActionConsumer.EMPTY;

    static {
        RequestDeleteChat requestDeleteChat;
        DEFAULT_INSTANCE = requestDeleteChat = new RequestDeleteChat();
        CallMerger.registerDefaultInstance(RequestDeleteChat.class, requestDeleteChat);
    }

    public static Builder newBuilder() {
        return new Builder(DEFAULT_INSTANCE);
    }

    private static final RequestDeleteChat DEFAULT_INSTANCE;

}

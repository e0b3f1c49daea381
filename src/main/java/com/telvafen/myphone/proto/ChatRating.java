package com.telvafen.myphone.proto;

import enums.MethodToInvoke;

import l8.DefaultInstanceBasedParser;
import l8.GeneratedMessageLite;
import l8.Parser;
import l8.RawMessageInfo;

public final class ChatRating extends GeneratedMessageLite implements ChatRatingOrBuilder {
    private static final ChatRating DEFAULT_INSTANCE = new ChatRating();
    private static volatile Parser PARSER;

    static {
        GeneratedMessageLite.registerDefaultInstance(ChatRating.class,
                DEFAULT_INSTANCE);
    }

    private int bitField0_;
    private int idConversation_;
    private int rating_;
    private String comments_;

    public ChatRating() {
        comments_ = "";
    }

    // Generated-message dispatch on the requested operation
    @Override
    public final Object h(int method, GeneratedMessageLite arg) {
        switch (MethodToInvoke.ordinalOf(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArray = {
                        "bitField0_",
                        "idConversation_",
                        "rating_",
                        "comments_"
                };
                return new RawMessageInfo(DEFAULT_INSTANCE,
                        "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1004\u0001\u0003\u1008\u0002",
                        objArray);
            case 3:
                return new ChatRating();
            case 4:
                return new ChatRating.Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser;
                parser = PARSER;
                if (parser != null) {
                    return parser;
                } else {
                    synchronized (ChatRating.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser();
                            PARSER = parser;
                        }
                    }
                    return parser;
                }
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder
            implements ChatRatingOrBuilder {
        public Builder(GeneratedMessageLite defaultInstance) {
            super(defaultInstance);
        }
    }
}

package com.telvafen.myphone.proto;

import protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import protobuf.RawMessageInfo;

import util.MethodKind;

public final class RequestSetMessageEmoji extends GeneratedMessageLite implements RequestSetMessageEmojiOrBuilder {
    private static final RequestSetMessageEmoji DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private int bitField0_;
    private int idMessage_;
    private String msgGid_ = "";
    private String memberGid_ = "";
    private String emoji_ = "";

    static {
        RequestSetMessageEmoji requestSetMessageEmoji = new RequestSetMessageEmoji();
        DEFAULT_INSTANCE = requestSetMessageEmoji;
        registerDefaultInstance(RequestSetMessageEmoji.class, requestSetMessageEmoji);
    }

    public static void setEmoji(RequestSetMessageEmoji requestSetMessageEmoji, String str) {
        requestSetMessageEmoji.getClass();
        requestSetMessageEmoji.bitField0_ |= 4;
        requestSetMessageEmoji.emoji_ = str;
    }

    public static void setIdMessage(RequestSetMessageEmoji requestSetMessageEmoji, int i) {
        requestSetMessageEmoji.bitField0_ |= 8;
        requestSetMessageEmoji.idMessage_ = i;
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
                Object[] objectArr = new Object[]{"bitField0_", "msgGid_", "memberGid_", "emoji_", "idMessage_"};
                RequestSetMessageEmoji defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u1004\u0003", objectArr);
            case 3:
                return new RequestSetMessageEmoji();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parserVar = PARSER;
                if (parserVar == null) {
                    synchronized (RequestSetMessageEmoji.class) {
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

    public static final class Builder extends GeneratedMessageLite.Builder implements RequestSetMessageEmojiOrBuilder {
        public Builder(GeneratedMessageLite message) {
            super(message);
        }
    }
}

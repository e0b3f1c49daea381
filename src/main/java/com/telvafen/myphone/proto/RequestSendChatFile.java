package com.telvafen.myphone.proto;

import l8.a1_2;
import l8.v_2;
import l8.w0_2;
import l8.w_2;

import v.c_2;

public final class RequestSendChatFile extends w_2 implements RequestSendChatFileOrBuilder {
    private static final RequestSendChatFile DEFAULT_INSTANCE;
    private static volatile w0_2 PARSER;
    private int bitField0_;
    private int conversationId_;
    private String fileName_ = "";
    private String caption_ = "";
    private int replyMsgId_;
    private int code_;
    private int status_;
    private String label_ = "";
    private String description_ = "";

    static {
        RequestSendChatFile defaultInstance = new RequestSendChatFile();
        DEFAULT_INSTANCE = defaultInstance;
        w_2.q(RequestSendChatFile.class, defaultInstance);
    }

    public static RequestSendChatFile getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return new Builder(DEFAULT_INSTANCE);
    }

    public static void setConversationId(RequestSendChatFile x, int value) {
        x.bitField0_ |= 1;
        x.conversationId_ = value;
    }

    public static void setFileName(RequestSendChatFile x, String value) {
        value.getClass();
        x.bitField0_ |= 2;
        x.fileName_ = value;
    }

    public static void setCaption(RequestSendChatFile x, String value) {
        value.getClass();
        x.bitField0_ |= 4;
        x.caption_ = value;
    }

    public static void setReplyMsgId(RequestSendChatFile x, int value) {
        x.bitField0_ |= 8;
        x.replyMsgId_ = value;
    }

    public static void setCode(RequestSendChatFile x, int value) {
        x.bitField0_ |= 16;
        x.code_ = value;
    }

    public static void setStatus(RequestSendChatFile x, int value) {
        x.bitField0_ |= 32;
        x.status_ = value;
    }

    public static void setLabel(RequestSendChatFile x, String value) {
        value.getClass();
        x.bitField0_ |= 64;
        x.label_ = value;
    }

    public static void setDescription(RequestSendChatFile x, String value) {
        value.getClass();
        x.bitField0_ |= 128;
        x.description_ = value;
    }

    @Override
    public final Object h(int method, w_2 arg) {
        switch (c_2.a(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new a1_2(DEFAULT_INSTANCE, "\u0001\b\u0000\u0001\u0001\b\b\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u1004\u0003\u0005\u1004\u0004\u0006\u1004\u0005\u0007\u1008\u0006\b\u1008\u0007", new Object[]{"bitField0_", "conversationId_", "fileName_", "caption_", "replyMsgId_", "code_", "status_", "label_", "description_"});
            case 3:
                return new RequestSendChatFile();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                w0_2 parser = PARSER;
                if (parser == null) {
                    synchronized (RequestSendChatFile.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new v_2();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends protobuf.Builder implements RequestSendChatFileOrBuilder {
        public Builder(w_2 defaultInstance) {
            super(defaultInstance);
        }
    }
}

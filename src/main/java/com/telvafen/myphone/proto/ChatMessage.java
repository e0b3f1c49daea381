package com.telvafen.myphone.proto;

import l8.a1_2;
import l8.d0_2;
import l8.v_2;
import l8.w0_2;
import l8.w_2;
import l8.z0_2;

import v.c_2;

public final class ChatMessage extends w_2 implements ChatMessageOrBuilder {
    private static final ChatMessage DEFAULT_INSTANCE;
    private static volatile w0_2 PARSER;
    private int bitField0_;
    private int id_;
    private int conversationId_;
    private int type_;
    private String message_ = "";
    private String param_ = "";
    private DateTime time_;
    private boolean isNew_;
    private ChatFile file_;
    private String meta_ = "";
    private d0_2 recipients_ = z0_2.d;

    static {
        ChatMessage defaultInstance = new ChatMessage();
        DEFAULT_INSTANCE = defaultInstance;
        w_2.q(ChatMessage.class, defaultInstance);
    }

    public static ChatMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return new Builder(DEFAULT_INSTANCE);
    }

    public final int getId() {
        return this.id_;
    }

    public final int getMessageId() {
        return this.id_;
    }

    public final int getConversationId() {
        return this.conversationId_;
    }

    public final int getIdConversation() {
        return this.conversationId_;
    }

    public final ChatMessageType getType() {
        ChatMessageType result = ChatMessageType.forNumber(this.type_);
        return result == null ? ChatMessageType.CMT_Normal : result;
    }

    public final String getMessage() {
        return this.message_;
    }

    public final String getParam() {
        return this.param_;
    }

    public final DateTime getTime() {
        DateTime value = this.time_;
        return value == null ? DateTime.getDefaultInstance() : value;
    }

    public final boolean getIsNew() {
        return this.isNew_;
    }

    public final boolean isNew() {
        return this.isNew_;
    }

    public final ChatFile getFile() {
        ChatFile value = this.file_;
        return value == null ? ChatFile.getDefaultInstance() : value;
    }

    public final boolean hasFile() {
        return (this.bitField0_ & 128) != 0;
    }

    public final boolean hasMeta() {
        return (this.bitField0_ & 256) != 0;
    }

    public final d0_2 getRecipientsList() {
        return this.recipients_;
    }

    public final String getMeta() {
        return this.meta_;
    }

    @Override
    public final Object h(int method, w_2 arg) {
        switch (c_2.a(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new a1_2(DEFAULT_INSTANCE, "\u0001\n\u0000\u0001\u0001\n\n\u0000\u0001\u0000\u0001\u1004\u0000\u0002\u1004\u0001\u0003\u180c\u0002\u0004\u1008\u0003\u0005\u1008\u0004\u0006\u1009\u0005\u0007\u1007\u0006\b\u1009\u0007\t\u1008\b\n\u001b", new Object[]{"bitField0_", "id_", "conversationId_", "type_", ChatMessageType.ChatMessageTypeVerifier.INSTANCE, "message_", "param_", "time_", "isNew_", "file_", "meta_", "recipients_", ChatRecipientRef.class});
            case 3:
                return new ChatMessage();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                w0_2 parser = PARSER;
                if (parser == null) {
                    synchronized (ChatMessage.class) {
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

    public static final class Builder extends protobuf.Builder implements ChatMessageOrBuilder {
        public Builder(w_2 defaultInstance) {
            super(defaultInstance);
        }
    }
}

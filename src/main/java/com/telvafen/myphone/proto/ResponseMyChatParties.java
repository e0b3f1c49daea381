package com.telvafen.myphone.proto;

import l8.a1_2;
import l8.d0_2;
import l8.v_2;
import l8.w0_2;
import l8.w_2;
import l8.z0_2;

import v.c_2;

public final class ResponseMyChatParties extends w_2 implements ResponseMyChatPartiesOrBuilder {
    private static final ResponseMyChatParties DEFAULT_INSTANCE;
    private static volatile w0_2 PARSER;
    private d0_2 participants_ = z0_2.d;
    private d0_2 messages_ = z0_2.d;

    static {
        ResponseMyChatParties defaultInstance = new ResponseMyChatParties();
        DEFAULT_INSTANCE = defaultInstance;
        w_2.q(ResponseMyChatParties.class, defaultInstance);
    }

    public static ResponseMyChatParties getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return new Builder(DEFAULT_INSTANCE);
    }

    public final int getParticipantsCount() {
        return this.participants_.size();
    }

    public final ChatPartyInfo getParticipants(int index) {
        return (ChatPartyInfo) this.participants_.get(index);
    }

    public final ChatMessage getMessages(int index) {
        return (ChatMessage) this.messages_.get(index);
    }

    @Override
    public final Object h(int method, w_2 arg) {
        switch (c_2.a(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new a1_2(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0002\u0000\u0001\u001b\u0002\u001b", new Object[]{"participants_", ChatPartyInfo.class, "messages_", ChatMessage.class});
            case 3:
                return new ResponseMyChatParties();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                w0_2 parser = PARSER;
                if (parser == null) {
                    synchronized (ResponseMyChatParties.class) {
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

    public static final class Builder extends protobuf.Builder implements ResponseMyChatPartiesOrBuilder {
        public Builder(w_2 defaultInstance) {
            super(defaultInstance);
        }
    }
}

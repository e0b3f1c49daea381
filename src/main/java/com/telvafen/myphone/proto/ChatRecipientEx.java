package com.telvafen.myphone.proto;

import l8.a1_2;
import l8.v_2;
import l8.w0_2;
import l8.w_2;

import v.c_2;

public final class ChatRecipientEx extends w_2 implements ChatRecipientExOrBuilder {
    private static final ChatRecipientEx DEFAULT_INSTANCE;
    private static volatile w0_2 PARSER;
    private int bitField0_;
    private int action_;
    private ChatRecipient recipient_;
    private boolean crmClient_;
    private boolean crmEmployee_;

    static {
        ChatRecipientEx defaultInstance = new ChatRecipientEx();
        DEFAULT_INSTANCE = defaultInstance;
        w_2.q(ChatRecipientEx.class, defaultInstance);
    }

    public static ChatRecipientEx getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return new Builder(DEFAULT_INSTANCE);
    }

    public final ChatRecipient getRecipient() {
        ChatRecipient value = this.recipient_;
        return value == null ? ChatRecipient.getDefaultInstance() : value;
    }

    public static void setRecipient(ChatRecipientEx x, ChatRecipient value) {
        value.getClass();
        x.bitField0_ |= 2;
        x.recipient_ = value;
    }

    public final boolean isCrmClient() {
        return this.crmClient_;
    }

    public final boolean isCrmEmployee() {
        return this.crmEmployee_;
    }

    public static void markRemoved(ChatRecipientEx x) {
        x.bitField0_ |= 1;
        x.action_ = ActionType.Deleted.getNumber();
    }

    @Override
    public final Object h(int method, w_2 arg) {
        switch (c_2.a(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new a1_2(DEFAULT_INSTANCE, "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u180c\u0000\u0002\u1009\u0001\u0003\u1007\u0002\u0004\u1007\u0003", new Object[]{"bitField0_", "action_", ActionType.ActionTypeVerifier.INSTANCE, "recipient_", "crmClient_", "crmEmployee_"});
            case 3:
                return new ChatRecipientEx();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                w0_2 parser = PARSER;
                if (parser == null) {
                    synchronized (ChatRecipientEx.class) {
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

    public static final class Builder extends protobuf.Builder implements ChatRecipientExOrBuilder {
        public Builder(w_2 defaultInstance) {
            super(defaultInstance);
        }
    }
}

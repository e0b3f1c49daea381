package com.telvafen.myphone.proto;

import l8.a1_2;
import l8.v_2;
import l8.w0_2;
import l8.w_2;

import v.c_2;

public final class ChatRecipient extends w_2 implements ChatRecipientOrBuilder {
    private static final ChatRecipient DEFAULT_INSTANCE;
    private static volatile w0_2 PARSER;
    private int bitField0_;
    private int action_;
    private int id_;
    private int type_;
    private String extNumber_ = "";
    private String bridgeNumber_ = "";
    private String name_ = "";
    private String email_ = "";
    private String phoneNumber_ = "";
    private int memberGid_;
    private Contact contact_;

    static {
        ChatRecipient defaultInstance = new ChatRecipient();
        DEFAULT_INSTANCE = defaultInstance;
        w_2.q(ChatRecipient.class, defaultInstance);
    }

    public static ChatRecipient getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return new Builder(DEFAULT_INSTANCE);
    }

    public final int getId() {
        return this.id_;
    }

    public static void setId(ChatRecipient x, int value) {
        x.bitField0_ |= 2;
        x.id_ = value;
    }

    public final ChatRecipientType getType() {
        ChatRecipientType result = ChatRecipientType.forNumber(this.type_);
        return result == null ? ChatRecipientType.CRT_Local : result;
    }

    public static void setType(ChatRecipient x, ChatRecipientType value) {
        x.type_ = value.getNumber();
        x.bitField0_ |= 4;
    }

    public final String getExtNumber() {
        return this.extNumber_;
    }

    public static void setExtension(ChatRecipient x, String value) {
        value.getClass();
        x.bitField0_ |= 8;
        x.extNumber_ = value;
    }

    public final String getBridgeNumber() {
        return this.bridgeNumber_;
    }

    public static void setBridgeNumber(ChatRecipient x, String value) {
        value.getClass();
        x.bitField0_ |= 16;
        x.bridgeNumber_ = value;
    }

    public final String getName() {
        return this.name_;
    }

    public final String getEmail() {
        return this.email_;
    }

    public final String getPhoneNumber() {
        return this.phoneNumber_;
    }

    public final int getMemberGid() {
        return this.memberGid_;
    }

    public final Contact getContact() {
        Contact value = this.contact_;
        return value == null ? Contact.getDefaultInstance() : value;
    }

    public final boolean hasContact() {
        return (this.bitField0_ & 512) != 0;
    }

    public static void markAdded(ChatRecipient x) {
        x.bitField0_ |= 1;
        x.action_ = ActionType.Inserted.getNumber();
    }

    @Override
    public final Object h(int method, w_2 arg) {
        switch (c_2.a(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new a1_2(DEFAULT_INSTANCE, "\u0001\n\u0000\u0001\u0001\n\n\u0000\u0000\u0000\u0001\u180c\u0000\u0002\u1004\u0001\u0003\u180c\u0002\u0004\u1008\u0003\u0005\u1008\u0004\u0006\u1008\u0005\u0007\u1008\u0006\b\u1008\u0007\t\u1004\b\n\u1009\t", new Object[]{"bitField0_", "action_", ActionType.ActionTypeVerifier.INSTANCE, "id_", "type_", ChatRecipientType.ChatRecipientTypeVerifier.INSTANCE, "extNumber_", "bridgeNumber_", "name_", "email_", "phoneNumber_", "memberGid_", "contact_"});
            case 3:
                return new ChatRecipient();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                w0_2 parser = PARSER;
                if (parser == null) {
                    synchronized (ChatRecipient.class) {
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

    public static final class Builder extends protobuf.Builder implements ChatRecipientOrBuilder {
        public Builder(w_2 defaultInstance) {
            super(defaultInstance);
        }
    }
}

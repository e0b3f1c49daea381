package com.telvafen.myphone.proto;

import l8.a1_2;
import l8.u_2;
import l8.v_2;
import l8.w0_2;
import l8.w_2;

import v.c_2;

/**
 * Protobuf type {@code PartyWithUnreadMessages}
 */
public final class PartyWithUnreadMessages extends w_2 implements PartyWithUnreadMessagesOrBuilder {
    private static final PartyWithUnreadMessages DEFAULT_INSTANCE;
    private static volatile w0_2 PARSER;
    private int bitField0_;
    private int count_;
    private int idConversation_;
    private boolean isArchived_;
    private String party_;

    static {
        PartyWithUnreadMessages defaultInstance = new PartyWithUnreadMessages();
        DEFAULT_INSTANCE = defaultInstance;
        w_2.q(PartyWithUnreadMessages.class, defaultInstance);
    }

    public PartyWithUnreadMessages() {
        this.party_ = "";
    }

    public final int getCount() {
        return this.count_;
    }

    public final int getIdConversation() {
        return this.idConversation_;
    }

    public final boolean isArchived() {
        return this.isArchived_;
    }

    @Override
    public final Object h(int number, w_2 obj) {
        switch (c_2.a(number)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new a1_2(DEFAULT_INSTANCE, "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1004\u0001\u0003\u1004\u0002\u0004\u1007\u0003", new Object[]{"bitField0_", "party_", "count_", "idConversation_", "isArchived_"});
            case 3:
                return new PartyWithUnreadMessages();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                w0_2 parserPartyWithUnreadMessages = PARSER;
                if (parserPartyWithUnreadMessages == null) {
                    synchronized (PartyWithUnreadMessages.class) {
                        parserPartyWithUnreadMessages = PARSER;
                        if (parserPartyWithUnreadMessages == null) {
                            parserPartyWithUnreadMessages = new v_2();
                            PARSER = parserPartyWithUnreadMessages;
                        }
                    }
                }
                return parserPartyWithUnreadMessages;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Protobuf type {@code PartyWithUnreadMessages}
     */
    public static final class Builder extends u_2 implements PartyWithUnreadMessagesOrBuilder {
        public Builder(w_2 defaultInstance) {
            super(defaultInstance);
        }
    }
}

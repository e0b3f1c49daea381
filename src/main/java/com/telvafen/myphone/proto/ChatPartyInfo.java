package com.telvafen.myphone.proto;

import l8.a1_2;
import l8.d0_2;
import l8.v_2;
import l8.w0_2;
import l8.w_2;
import l8.z0_2;

import v.c_2;

public final class ChatPartyInfo extends w_2 implements ChatPartyInfoOrBuilder {
    private static final ChatPartyInfo DEFAULT_INSTANCE;
    private static volatile w0_2 PARSER;
    private int bitField0_;
    private int id_;
    private String publicName_ = "";
    private String privateName_ = "";
    private String queueNo_ = "";
    private String queueName_ = "";
    private boolean isExternal_;
    private boolean closed_;
    private boolean archived_;
    private boolean muted_;
    private int closeReason_;
    private d0_2 recipients_ = z0_2.d;

    static {
        ChatPartyInfo defaultInstance = new ChatPartyInfo();
        DEFAULT_INSTANCE = defaultInstance;
        w_2.q(ChatPartyInfo.class, defaultInstance);
    }

    public static ChatPartyInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return new Builder(DEFAULT_INSTANCE);
    }

    public final int getId() {
        return this.id_;
    }

    public final int getConversationId() {
        return this.id_;
    }

    public final int getIdConversation() {
        return this.id_;
    }

    public final String getPublicName() {
        return this.publicName_;
    }

    public final String getPrivateName() {
        return this.privateName_;
    }

    public final String getQueueNo() {
        return this.queueNo_;
    }

    public final String getQueueName() {
        return this.queueName_;
    }

    public final boolean getIsExternal() {
        return this.isExternal_;
    }

    public final boolean isExternal() {
        return this.isExternal_;
    }

    public final boolean isClosed() {
        return this.closed_;
    }

    public final boolean getArchived() {
        return this.archived_;
    }

    public final boolean isArchived() {
        return this.archived_;
    }

    public final boolean hasArchived() {
        return (this.bitField0_ & 128) != 0;
    }

    public final boolean getMuted() {
        return this.muted_;
    }

    public final ExternalChatCloseReason getCloseReason() {
        ExternalChatCloseReason result = ExternalChatCloseReason.forNumber(this.closeReason_);
        return result == null ? ExternalChatCloseReason.ECCR_LogoutByAnonymous : result;
    }

    public final d0_2 getRecipientsList() {
        return this.recipients_;
    }

    @Override
    public final Object h(int method, w_2 arg) {
        switch (c_2.a(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new a1_2(DEFAULT_INSTANCE, "\u0001\u000b\u0000\u0001\u0001\u000b\u000b\u0000\u0001\u0000\u0001\u1004\u0000\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u1008\u0003\u0005\u1008\u0004\u0006\u1007\u0005\u0007\u1007\u0006\b\u1007\u0007\t\u1007\b\n\u180c\t\u000b\u001b", new Object[]{"bitField0_", "id_", "publicName_", "privateName_", "queueNo_", "queueName_", "isExternal_", "closed_", "archived_", "muted_", "closeReason_", ExternalChatCloseReason.ExternalChatCloseReasonVerifier.INSTANCE, "recipients_", ChatRecipientEx.class});
            case 3:
                return new ChatPartyInfo();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                w0_2 parser = PARSER;
                if (parser == null) {
                    synchronized (ChatPartyInfo.class) {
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

    public static final class Builder extends protobuf.Builder implements ChatPartyInfoOrBuilder {
        public Builder(w_2 defaultInstance) {
            super(defaultInstance);
        }
    }
}

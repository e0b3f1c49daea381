package com.telvafen.myphone.proto;

import enums.MethodToInvoke;

import l8.DefaultInstanceBasedParser;
import l8.GeneratedMessageLite;
import l8.Parser;
import l8.RawMessageInfo;

public final class AnonymousSessionClosed extends GeneratedMessageLite implements AnonymousSessionClosedOrBuilder {
    private static final AnonymousSessionClosed DEFAULT_INSTANCE = new AnonymousSessionClosed();
    private static volatile Parser PARSER;
    private int bitField0_;
    private int idConversation_;
    private int closeReason_;

    static {
        GeneratedMessageLite.registerDefaultInstance(AnonymousSessionClosed.class,
                DEFAULT_INSTANCE);
    }

    public static AnonymousSessionClosed getDefaultInstance() {
        return DEFAULT_INSTANCE;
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
                Object[] objectArray = {
                        "bitField0_",
                        "idConversation_",
                        "closeReason_",
                        ExternalChatCloseReason.ExternalChatCloseReasonVerifier.INSTANCE
                };
                return new RawMessageInfo(
                        DEFAULT_INSTANCE,
                        "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u180c\u0001",
                        objectArray);
            case 3:
                return new AnonymousSessionClosed();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser != null) {
                    return parser;
                } else {
                    synchronized (AnonymousSessionClosed.class) {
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

    public final int getIdConversation() {
        return idConversation_;
    }

    public final ExternalChatCloseReason getCloseReason() {
        ExternalChatCloseReason internalLookUpEnumValue =
                ExternalChatCloseReason.forNumber(closeReason_);

        return internalLookUpEnumValue == null ? ExternalChatCloseReason.ECCR_LogoutByAnonymous : internalLookUpEnumValue;
    }

    public static final class Builder extends GeneratedMessageLite.Builder
            implements AnonymousSessionClosedOrBuilder {
        public Builder(GeneratedMessageLite defaultInstance) {
            super(defaultInstance);
        }
    }
}

package com.telvafen.myphone.proto;

import protocol.ActiveCallSupplier;
import protocol.ChatTypingBuilder;
import protocol.CallEntry;
import protocol.PresenceViewModel;
import protocol.CallMerger;

import util.MethodKind;

public final class RequestCreateConversation extends CallMerger implements RequestCreateConversationOrBuilder {
    private static final RequestCreateConversation DEFAULT_INSTANCE;
    private static volatile PresenceViewModel PARSER;
    private int bitField0_;
    private String cnvGid_ = "";
    private int idConversation_;
    private String party_ = "";
    private String privateName_ = "";
    private String publicName_ = "";
    private String userData_ = "";

    private RequestCreateConversation() {
    }

    public static void setIdConversation(RequestCreateConversation requestCreateConversation, int idConversation) {
        requestCreateConversation.bitField0_ |= 4;
        requestCreateConversation.idConversation_ = idConversation;
    }

    public static void setParty(RequestCreateConversation requestCreateConversation, String party) {
        requestCreateConversation.getClass();
        party.getClass();
        requestCreateConversation.bitField0_ |= 1;
        requestCreateConversation.party_ = party;
    }

    public static void clearPrivateName(RequestCreateConversation requestCreateConversation) {
        requestCreateConversation.getClass();
        requestCreateConversation.bitField0_ |= 8;
        requestCreateConversation.privateName_ = "";
    }

    public static void setPublicName(RequestCreateConversation requestCreateConversation, String publicName) {
        requestCreateConversation.getClass();
        publicName.getClass();
        requestCreateConversation.bitField0_ |= 2;
        requestCreateConversation.publicName_ = publicName;
    }

    public static Builder newBuilder() {
        return new Builder(DEFAULT_INSTANCE);
    }

    static {
        RequestCreateConversation requestCreateConversation = new RequestCreateConversation();
        DEFAULT_INSTANCE = requestCreateConversation;
        CallMerger.registerDefaultInstance(RequestCreateConversation.class, requestCreateConversation);
    }

    @Override // protocol.CallMerger
    public final Object dispatchMethod(int methodToInvoke, CallMerger callMerger) {
        switch (MethodKind.kindOf(methodToInvoke)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new ActiveCallSupplier(DEFAULT_INSTANCE, "\u0001\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u1004\u0002\u0004\u1008\u0003\u0005\u1008\u0004\u0006\u1008\u0005", new Object[]{"bitField0_", "party_", "publicName_", "idConversation_", "privateName_", "userData_", "cnvGid_"});
            case 3:
                return new RequestCreateConversation();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                PresenceViewModel presenceViewModel = PARSER;
                if (presenceViewModel == null) {
                    synchronized (RequestCreateConversation.class) {
                        presenceViewModel = PARSER;
                        if (presenceViewModel == null) {
                            presenceViewModel = new CallEntry();
                            PARSER = presenceViewModel;
                        }
                    }
                }
                return presenceViewModel;
            default:
                throw new UnsupportedOperationException();
        }
    }


    public static final class Builder extends ChatTypingBuilder implements RequestCreateConversationOrBuilder {
        public Builder(CallMerger callMerger) {
            super(callMerger);
        }
    }
}

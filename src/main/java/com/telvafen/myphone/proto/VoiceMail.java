package com.telvafen.myphone.proto;

import l8.a1_2;
import l8.v_2;
import l8.w0_2;
import l8.w_2;

import v.c_2;

public final class VoiceMail extends w_2 implements VoiceMailOrBuilder {
    private static final VoiceMail DEFAULT_INSTANCE;
    private static volatile w0_2 PARSER;
    private int bitField0_;
    private int action_;
    private int id_;
    private String callerId_ = "";
    private String fileName_ = "";
    private Contact callerContact_;
    private boolean heard_;

    static {
        VoiceMail defaultInstance = new VoiceMail();
        DEFAULT_INSTANCE = defaultInstance;
        w_2.q(VoiceMail.class, defaultInstance);
    }

    public static VoiceMail getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return new Builder(DEFAULT_INSTANCE);
    }

    public final ActionType getAction() {
        ActionType result = ActionType.forNumber(this.action_);
        return result == null ? ActionType.NoUpdates : result;
    }

    public final int getId() {
        return this.id_;
    }

    public final String getCallerId() {
        return this.callerId_;
    }

    public final String getFileName() {
        return this.fileName_;
    }

    public final Contact getCallerContact() {
        Contact value = this.callerContact_;
        return value == null ? Contact.getDefaultInstance() : value;
    }

    public final boolean hasCallerContact() {
        return (this.bitField0_ & 16) != 0;
    }

    public final boolean getHeard() {
        return this.heard_;
    }

    // Copies the fields that are set in the update
    public final void mergeFrom(VoiceMail other) {
        if ((other.bitField0_ & 1) != 0) {
            this.action_ = other.action_;
            this.bitField0_ |= 1;
        }
        if ((other.bitField0_ & 2) != 0) {
            this.id_ = other.id_;
            this.bitField0_ |= 2;
        }
        if ((other.bitField0_ & 4) != 0) {
            this.callerId_ = other.callerId_;
            this.bitField0_ |= 4;
        }
        if ((other.bitField0_ & 8) != 0) {
            this.fileName_ = other.fileName_;
            this.bitField0_ |= 8;
        }
        if ((other.bitField0_ & 16) != 0) {
            this.callerContact_ = other.callerContact_;
            this.bitField0_ |= 16;
        }
        if ((other.bitField0_ & 32) != 0) {
            this.heard_ = other.heard_;
            this.bitField0_ |= 32;
        }
    }

    @Override
    public final Object h(int method, w_2 arg) {
        switch (c_2.a(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new a1_2(DEFAULT_INSTANCE, "\u0001\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u180c\u0000\u0002\u1004\u0001\u0003\u1008\u0002\u0004\u1008\u0003\u0005\u1009\u0004\u0006\u1007\u0005", new Object[]{"bitField0_", "action_", ActionType.ActionTypeVerifier.INSTANCE, "id_", "callerId_", "fileName_", "callerContact_", "heard_"});
            case 3:
                return new VoiceMail();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                w0_2 parser = PARSER;
                if (parser == null) {
                    synchronized (VoiceMail.class) {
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

    public static final class Builder extends protobuf.Builder implements VoiceMailOrBuilder {
        public Builder(w_2 defaultInstance) {
            super(defaultInstance);
        }
    }
}

package com.telvafen.myphone.proto;

import l8.a1_2;
import l8.v_2;
import l8.w0_2;
import l8.w_2;

import v.c_2;

public final class LocalConnection extends w_2 implements LocalConnectionOrBuilder {
    private static final LocalConnection DEFAULT_INSTANCE;
    private static volatile w0_2 PARSER;
    private int bitField0_;
    private int action_;
    private int id_;
    private int state_;
    private String callerId_ = "";
    private String callerName_ = "";
    private int ixtaRen_;
    private String ownerExtension_ = "";
    private String ownerName_ = "";
    private String ownerCallerId_ = "";
    private int ownerIxtaRen_;
    private String otherPartyDn_ = "";
    private String otherPartyCallerId_ = "";
    private String otherPartyDisplayName_ = "";
    private int otherPartyType_;
    private int capabilityMask_;
    private int conferenceId_;
    private String confName_ = "";
    private int conferenceCategory_;
    private boolean paused_;
    private boolean recording_;
    private String sipDialogId_ = "";

    static {
        LocalConnection defaultInstance = new LocalConnection();
        DEFAULT_INSTANCE = defaultInstance;
        w_2.q(LocalConnection.class, defaultInstance);
    }

    public static LocalConnection getDefaultInstance() {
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

    public final LocalConnectionState getState() {
        LocalConnectionState result = LocalConnectionState.forNumber(this.state_);
        return result == null ? LocalConnectionState.LCS_Unknown : result;
    }

    public final String getCallerId() {
        return this.callerId_;
    }

    public final String getCallerName() {
        return this.callerName_;
    }

    public final IxtaRen getIxtaRen() {
        IxtaRen result = IxtaRen.forNumber(this.ixtaRen_);
        return result == null ? IxtaRen.None : result;
    }

    public final String getOwnerExtension() {
        return this.ownerExtension_;
    }

    public final String getOwnerName() {
        return this.ownerName_;
    }

    public final String getOwnerCallerId() {
        return this.ownerCallerId_;
    }

    public final IxtaRen getOwnerIxtaRen() {
        IxtaRen result = IxtaRen.forNumber(this.ownerIxtaRen_);
        return result == null ? IxtaRen.None : result;
    }

    public final String getOtherPartyDn() {
        return this.otherPartyDn_;
    }

    public final String getOtherPartyCallerId() {
        return this.otherPartyCallerId_;
    }

    public final String getOtherPartyDisplayName() {
        return this.otherPartyDisplayName_;
    }

    public final IxtaRen getOtherPartyType() {
        IxtaRen result = IxtaRen.forNumber(this.otherPartyType_);
        return result == null ? IxtaRen.None : result;
    }

    public final int getCapabilityMask() {
        return this.capabilityMask_;
    }

    public final int getConferenceId() {
        return this.conferenceId_;
    }

    public final boolean hasConference() {
        return (this.bitField0_ & 32768) != 0;
    }

    public final String getConfName() {
        return this.confName_;
    }

    public final LocalConnectionConferenceType getConferenceCategory() {
        LocalConnectionConferenceType result = LocalConnectionConferenceType.forNumber(this.conferenceCategory_);
        return result == null ? LocalConnectionConferenceType.LCCT_NotAConference : result;
    }

    public final boolean isPaused() {
        return this.paused_;
    }

    public final boolean isRecording() {
        return this.recording_;
    }

    /** The call's SIP dialog as the phone system knows it: Call-ID, "0", from-tag. */
    public final String getSipDialogId() {
        return this.sipDialogId_;
    }

    // Copies the fields that are set in the update
    public final void mergeFrom(LocalConnection other) {
        if ((other.bitField0_ & 1) != 0) {
            this.action_ = other.action_;
            this.bitField0_ |= 1;
        }
        if ((other.bitField0_ & 2) != 0) {
            this.id_ = other.id_;
            this.bitField0_ |= 2;
        }
        if ((other.bitField0_ & 4) != 0) {
            this.state_ = other.state_;
            this.bitField0_ |= 4;
        }
        if ((other.bitField0_ & 8) != 0) {
            this.callerId_ = other.callerId_;
            this.bitField0_ |= 8;
        }
        if ((other.bitField0_ & 16) != 0) {
            this.callerName_ = other.callerName_;
            this.bitField0_ |= 16;
        }
        if ((other.bitField0_ & 32) != 0) {
            this.ixtaRen_ = other.ixtaRen_;
            this.bitField0_ |= 32;
        }
        if ((other.bitField0_ & 64) != 0) {
            this.ownerExtension_ = other.ownerExtension_;
            this.bitField0_ |= 64;
        }
        if ((other.bitField0_ & 128) != 0) {
            this.ownerName_ = other.ownerName_;
            this.bitField0_ |= 128;
        }
        if ((other.bitField0_ & 256) != 0) {
            this.ownerCallerId_ = other.ownerCallerId_;
            this.bitField0_ |= 256;
        }
        if ((other.bitField0_ & 512) != 0) {
            this.ownerIxtaRen_ = other.ownerIxtaRen_;
            this.bitField0_ |= 512;
        }
        if ((other.bitField0_ & 1024) != 0) {
            this.otherPartyDn_ = other.otherPartyDn_;
            this.bitField0_ |= 1024;
        }
        if ((other.bitField0_ & 2048) != 0) {
            this.otherPartyCallerId_ = other.otherPartyCallerId_;
            this.bitField0_ |= 2048;
        }
        if ((other.bitField0_ & 4096) != 0) {
            this.otherPartyDisplayName_ = other.otherPartyDisplayName_;
            this.bitField0_ |= 4096;
        }
        if ((other.bitField0_ & 8192) != 0) {
            this.otherPartyType_ = other.otherPartyType_;
            this.bitField0_ |= 8192;
        }
        if ((other.bitField0_ & 16384) != 0) {
            this.capabilityMask_ = other.capabilityMask_;
            this.bitField0_ |= 16384;
        }
        if ((other.bitField0_ & 32768) != 0) {
            this.conferenceId_ = other.conferenceId_;
            this.bitField0_ |= 32768;
        }
        if ((other.bitField0_ & 65536) != 0) {
            this.confName_ = other.confName_;
            this.bitField0_ |= 65536;
        }
        if ((other.bitField0_ & 131072) != 0) {
            this.conferenceCategory_ = other.conferenceCategory_;
            this.bitField0_ |= 131072;
        }
        if ((other.bitField0_ & 262144) != 0) {
            this.paused_ = other.paused_;
            this.bitField0_ |= 262144;
        }
        if ((other.bitField0_ & 524288) != 0) {
            this.recording_ = other.recording_;
            this.bitField0_ |= 524288;
        }
        if ((other.bitField0_ & 1048576) != 0) {
            this.sipDialogId_ = other.sipDialogId_;
            this.bitField0_ |= 1048576;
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
                return new a1_2(DEFAULT_INSTANCE, "\u0001\u0015\u0000\u0001\u0001\u0015\u0015\u0000\u0000\u0000\u0001\u180c\u0000\u0002\u1004\u0001\u0003\u180c\u0002\u0004\u1008\u0003\u0005\u1008\u0004\u0006\u180c\u0005\u0007\u1008\u0006\b\u1008\u0007\t\u1008\b\n\u180c\t\u000b\u1008\n\f\u1008\u000b\r\u1008\f\u000e\u180c\r\u000f\u1004\u000e\u0010\u1004\u000f\u0011\u1008\u0010\u0012\u180c\u0011\u0013\u1007\u0012\u0014\u1007\u0013\u0015\u1008\u0014", new Object[]{"bitField0_", "action_", ActionType.ActionTypeVerifier.INSTANCE, "id_", "state_", LocalConnectionState.LocalConnectionStateVerifier.INSTANCE, "callerId_", "callerName_", "ixtaRen_", IxtaRen.IxtaRenVerifier.INSTANCE, "ownerExtension_", "ownerName_", "ownerCallerId_", "ownerIxtaRen_", IxtaRen.IxtaRenVerifier.INSTANCE, "otherPartyDn_", "otherPartyCallerId_", "otherPartyDisplayName_", "otherPartyType_", IxtaRen.IxtaRenVerifier.INSTANCE, "capabilityMask_", "conferenceId_", "confName_", "conferenceCategory_", LocalConnectionConferenceType.LocalConnectionConferenceTypeVerifier.INSTANCE, "paused_", "recording_", "sipDialogId_"});
            case 3:
                return new LocalConnection();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                w0_2 parser = PARSER;
                if (parser == null) {
                    synchronized (LocalConnection.class) {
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

    public static final class Builder extends protobuf.Builder implements LocalConnectionOrBuilder {
        public Builder(w_2 defaultInstance) {
            super(defaultInstance);
        }
    }
}

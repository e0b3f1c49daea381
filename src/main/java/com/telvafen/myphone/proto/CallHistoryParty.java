package com.telvafen.myphone.proto;

import l8.a1_2;
import l8.v_2;
import l8.w0_2;
import l8.w_2;

import v.c_2;

public final class CallHistoryParty extends w_2 implements CallHistoryPartyOrBuilder {
    private static final CallHistoryParty DEFAULT_INSTANCE;
    private static volatile w0_2 PARSER;
    private int bitField0_;
    private int callType_;
    private String partyDN_ = "";
    private String partyDNName_ = "";
    private String partyCallerId_ = "";
    private int partyIxtaRen_;
    private String viaDN_ = "";
    private String viaDNName_ = "";
    private String viaCallerId_ = "";
    private int viaIxtaRen_;
    private DateTime startTime_;
    private DateTime connectedAt_;
    private DateTime endedAt_;

    static {
        CallHistoryParty defaultInstance = new CallHistoryParty();
        DEFAULT_INSTANCE = defaultInstance;
        w_2.q(CallHistoryParty.class, defaultInstance);
    }

    public static CallHistoryParty getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return new Builder(DEFAULT_INSTANCE);
    }

    public final CallHistoryType getCallType() {
        CallHistoryType result = CallHistoryType.forNumber(this.callType_);
        return result == null ? CallHistoryType.CHT_Inbound : result;
    }

    public final String getPartyDN() {
        return this.partyDN_;
    }

    public final String getPartyDNName() {
        return this.partyDNName_;
    }

    public final String getPartyCallerId() {
        return this.partyCallerId_;
    }

    public final IxtaRen getPartyIxtaRen() {
        IxtaRen result = IxtaRen.forNumber(this.partyIxtaRen_);
        return result == null ? IxtaRen.None : result;
    }

    public final String getViaDN() {
        return this.viaDN_;
    }

    public final String getViaDNName() {
        return this.viaDNName_;
    }

    public final String getViaCallerId() {
        return this.viaCallerId_;
    }

    public final IxtaRen getViaIxtaRen() {
        IxtaRen result = IxtaRen.forNumber(this.viaIxtaRen_);
        return result == null ? IxtaRen.None : result;
    }

    public final boolean hasViaIxtaRen() {
        return (this.bitField0_ & 256) != 0;
    }

    public final DateTime getStartTime() {
        DateTime value = this.startTime_;
        return value == null ? DateTime.getDefaultInstance() : value;
    }

    public final DateTime getConnectedAt() {
        DateTime value = this.connectedAt_;
        return value == null ? DateTime.getDefaultInstance() : value;
    }

    public final boolean hasConnectedAt() {
        return (this.bitField0_ & 1024) != 0;
    }

    public final DateTime getEndedAt() {
        DateTime value = this.endedAt_;
        return value == null ? DateTime.getDefaultInstance() : value;
    }

    public final boolean hasEndedAt() {
        return (this.bitField0_ & 2048) != 0;
    }

    @Override
    public final Object h(int method, w_2 arg) {
        switch (c_2.a(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new a1_2(DEFAULT_INSTANCE, "\u0001\f\u0000\u0001\u0001\f\f\u0000\u0000\u0000\u0001\u180c\u0000\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u1008\u0003\u0005\u180c\u0004\u0006\u1008\u0005\u0007\u1008\u0006\b\u1008\u0007\t\u180c\b\n\u1009\t\u000b\u1009\n\f\u1009\u000b", new Object[]{"bitField0_", "callType_", CallHistoryType.CallHistoryTypeVerifier.INSTANCE, "partyDN_", "partyDNName_", "partyCallerId_", "partyIxtaRen_", IxtaRen.IxtaRenVerifier.INSTANCE, "viaDN_", "viaDNName_", "viaCallerId_", "viaIxtaRen_", IxtaRen.IxtaRenVerifier.INSTANCE, "startTime_", "connectedAt_", "endedAt_"});
            case 3:
                return new CallHistoryParty();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                w0_2 parser = PARSER;
                if (parser == null) {
                    synchronized (CallHistoryParty.class) {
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

    public static final class Builder extends protobuf.Builder implements CallHistoryPartyOrBuilder {
        public Builder(w_2 defaultInstance) {
            super(defaultInstance);
        }
    }
}

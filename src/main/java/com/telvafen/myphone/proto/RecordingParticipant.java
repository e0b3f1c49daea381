package com.telvafen.myphone.proto;

import l8.a1_2;
import l8.v_2;
import l8.w0_2;
import l8.w_2;

import v.c_2;

public final class RecordingParticipant extends w_2 implements RecordingParticipantOrBuilder {
    private static final RecordingParticipant DEFAULT_INSTANCE;
    private static volatile w0_2 PARSER;
    private int bitField0_;
    private String dNName_ = "";
    private int ixtaRen_;
    private String dN_ = "";
    private String callerId_ = "";

    static {
        RecordingParticipant defaultInstance = new RecordingParticipant();
        DEFAULT_INSTANCE = defaultInstance;
        w_2.q(RecordingParticipant.class, defaultInstance);
    }

    public static RecordingParticipant getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return new Builder(DEFAULT_INSTANCE);
    }

    public final String getDNName() {
        return this.dNName_;
    }

    public final IxtaRen getIxtaRen() {
        IxtaRen result = IxtaRen.forNumber(this.ixtaRen_);
        return result == null ? IxtaRen.None : result;
    }

    public final String getDN() {
        return this.dN_;
    }

    public final String getCallerId() {
        return this.callerId_;
    }

    @Override
    public final Object h(int method, w_2 arg) {
        switch (c_2.a(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new a1_2(DEFAULT_INSTANCE, "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u180c\u0001\u0003\u1008\u0002\u0004\u1008\u0003", new Object[]{"bitField0_", "dNName_", "ixtaRen_", IxtaRen.IxtaRenVerifier.INSTANCE, "dN_", "callerId_"});
            case 3:
                return new RecordingParticipant();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                w0_2 parser = PARSER;
                if (parser == null) {
                    synchronized (RecordingParticipant.class) {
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

    public static final class Builder extends protobuf.Builder implements RecordingParticipantOrBuilder {
        public Builder(w_2 defaultInstance) {
            super(defaultInstance);
        }
    }
}

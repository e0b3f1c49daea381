package com.telvafen.myphone.proto;

import l8.a1_2;
import l8.d0_2;
import l8.v_2;
import l8.w0_2;
import l8.w_2;
import l8.z0_2;

import v.c_2;

public final class ResponseAcknowledge extends w_2 implements ResponseAcknowledgeOrBuilder {
    private static final ResponseAcknowledge DEFAULT_INSTANCE;
    private static volatile w0_2 PARSER;
    private int bitField0_;
    private boolean success_;
    private int errorCode_;
    private String message_ = "";
    private d0_2 parameters_ = z0_2.d;

    static {
        ResponseAcknowledge defaultInstance = new ResponseAcknowledge();
        DEFAULT_INSTANCE = defaultInstance;
        w_2.q(ResponseAcknowledge.class, defaultInstance);
    }

    public static ResponseAcknowledge getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return new Builder(DEFAULT_INSTANCE);
    }

    public final boolean getSuccess() {
        return this.success_;
    }

    public final ErrorCodes getErrorCode() {
        ErrorCodes result = ErrorCodes.forNumber(this.errorCode_);
        return result == null ? ErrorCodes.ConferenceWithPinDoesNotExist : result;
    }

    public final String getMessage() {
        return this.message_;
    }

    public final boolean hasMessage() {
        return (this.bitField0_ & 4) != 0;
    }

    public final d0_2 getParametersList() {
        return this.parameters_;
    }

    public final int getParametersCount() {
        return this.parameters_.size();
    }

    @Override
    public final Object h(int method, w_2 arg) {
        switch (c_2.a(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new a1_2(DEFAULT_INSTANCE, "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0001\u0000\u0001\u1007\u0000\u0002\u180c\u0001\u0003\u1008\u0002\u0004\u001a", new Object[]{"bitField0_", "success_", "errorCode_", ErrorCodes.ErrorCodesVerifier.INSTANCE, "message_", "parameters_"});
            case 3:
                return new ResponseAcknowledge();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                w0_2 parser = PARSER;
                if (parser == null) {
                    synchronized (ResponseAcknowledge.class) {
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

    public static final class Builder extends protobuf.Builder implements ResponseAcknowledgeOrBuilder {
        public Builder(w_2 defaultInstance) {
            super(defaultInstance);
        }
    }
}

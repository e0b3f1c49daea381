package com.telvafen.myphone.proto;

import l8.a1_2;
import com.google.protobuf.ByteString;
import l8.u_2;
import l8.v_2;
import l8.w0_2;
import l8.w_2;

import dispatch.DispatchKind;

public final class ResponseFile extends w_2 implements ResponseFileOrBuilder {
    private static final ResponseFile DEFAULT_INSTANCE;
    private static volatile w0_2 PARSER;
    private int bitField0_;
    private ByteString content_ = ByteString.EMPTY;

    public static final class Builder extends u_2 implements ResponseFileOrBuilder {
        public Builder(w_2 defaultInstance) {
            super(defaultInstance);
        }
    }

    public static ResponseFile getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        ResponseFile responseFile = new ResponseFile();
        DEFAULT_INSTANCE = responseFile;
        w_2.q(ResponseFile.class, responseFile);
    }

    // Answers the message runtime: initialization flag, schema info, new instances, builders and the parser.
    @Override
    public final Object h(int i, w_2 message) {
        switch (DispatchKind.fromNumber(i)) {
            case 1:
                return null;
            case 2:
                return new a1_2(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u100a\u0000", new Object[]{"bitField0_", "content_"});
            case 3:
                return new ResponseFile();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                w0_2 parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                synchronized (ResponseFile.class) {
                    w0_2 current = PARSER;
                    if (current != null) {
                        return current;
                    }
                    v_2 created = new v_2();
                    PARSER = created;
                    return created;
                }
            case 0:
                return (byte) 1;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final ByteString getContent() {
        return this.content_;
    }
}

package com.telvafen.myphone.proto;

import l8.GeneratedMessageLite;
import l8.Parser;
import l8.RawMessageInfo;
import l8.u_2;
import l8.v_2;

import support.ProtoSupport;

public final class Logout extends GeneratedMessageLite implements LogoutOrBuilder {
    private static final Logout DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    static {
        Logout debugMessage = new Logout();
        DEFAULT_INSTANCE = debugMessage;
        GeneratedMessageLite.registerDefaultInstance(Logout.class, debugMessage);
    }

    @Override
    public final Object h(int method, GeneratedMessageLite dynamicMethod) {
        int ordinal = ProtoSupport.ordinal(method);
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal != 1) {
            if (ordinal == 2) {
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
            }
            if (ordinal != 3) {
                if (ordinal == 4) {
                    return new Builder(DEFAULT_INSTANCE);
                }
                if (ordinal == 5) {
                    return DEFAULT_INSTANCE;
                }
                if (ordinal != 6) {
                    throw new UnsupportedOperationException();
                }
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Logout.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new v_2();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            return new Logout();
        }
        return null;
    }

    public static final class Builder extends u_2 implements LogoutOrBuilder {
        public Builder(GeneratedMessageLite defaultInstance) {
            super(defaultInstance);
        }
    }
}

package com.telvafen.myphone.proto;

import l8.GeneratedMessageLite;
import l8.Parser;
import l8.RawMessageInfo;
import l8.u_2;
import l8.v_2;

import support.ProtoSupport;

public final class OfficeHoursFPType extends GeneratedMessageLite implements OfficeHoursFPTypeOrBuilder {
    private static volatile Parser PARSER;
    private OfficeHoursRule awayHours_;
    private int bitField0_;
    private OfficeHoursRule extSpecHours_;
    private static final OfficeHoursFPType DEFAULT_INSTANCE = new OfficeHoursFPType();

    static {
        GeneratedMessageLite.registerDefaultInstance(OfficeHoursFPType.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object h(int method, GeneratedMessageLite dynamicMethod) {
        int ordinal = ProtoSupport.ordinal(method);
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal != 1) {
            if (ordinal == 2) {
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001", new Object[]{"bitField0_", "extSpecHours_", "awayHours_"});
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
                    synchronized (OfficeHoursFPType.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new v_2();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            return new OfficeHoursFPType();
        }
        return null;
    }

    public static final class Builder extends u_2 implements OfficeHoursFPTypeOrBuilder {
        public Builder(GeneratedMessageLite defaultInstance) {
            super(defaultInstance);
        }
    }
}

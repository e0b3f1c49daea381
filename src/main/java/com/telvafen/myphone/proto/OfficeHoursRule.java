package com.telvafen.myphone.proto;

import l8.GeneratedMessageLite;
import l8.Parser;
import l8.ProtobufArrayList;
import l8.ProtobufList;
import l8.RawMessageInfo;
import l8.u_2;
import l8.v_2;

import support.ProtoSupport;

public final class OfficeHoursRule extends GeneratedMessageLite implements OfficeHoursRuleOrBuilder {
    private static volatile Parser PARSER;
    private ProtobufList days_;
    private int bitField0_;
    private int ruleHoursType_ = 1;
    private static final OfficeHoursRule DEFAULT_INSTANCE = new OfficeHoursRule();

    static {
        GeneratedMessageLite.registerDefaultInstance(OfficeHoursRule.class, DEFAULT_INSTANCE);
    }

    public OfficeHoursRule() {
        this.days_ = ProtobufArrayList.EMPTY_LIST;
    }

    @Override
    public final Object h(int method, GeneratedMessageLite dynamicMethod) {
        int ordinal = ProtoSupport.ordinal(method);
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal != 1) {
            if (ordinal == 2) {
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u180c\u0000\u0002\u001b", new Object[]{"bitField0_", "ruleHoursType_", HoursType.HoursTypeVerifier.verifier, "days_", TimeRange.class});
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
                    synchronized (OfficeHoursRule.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new v_2();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            return new OfficeHoursRule();
        }
        return null;
    }

    public static final class Builder extends u_2 implements OfficeHoursRuleOrBuilder {
        public Builder(GeneratedMessageLite defaultInstance) {
            super(defaultInstance);
        }
    }
}

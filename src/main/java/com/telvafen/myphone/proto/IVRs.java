package com.telvafen.myphone.proto;

import protobuf.DefaultInstanceBasedParser;
import protobuf.GeneratedMessageLite;
import protobuf.Parser;
import protobuf.ProtobufArrayList;
import protobuf.ProtobufList;
import protobuf.RawMessageInfo;

import util.MethodUtils;

public final class IVRs extends GeneratedMessageLite implements IVRsOrBuilder {
    private static final IVRs DEFAULT_INSTANCE;

    private int action_;

    private int bitField0_;

    private ProtobufList items_;

    private byte memoizedIsInitialized;

    private static volatile Parser PARSER;

    static {
        IVRs iVRs = new IVRs();
        DEFAULT_INSTANCE = iVRs;
        GeneratedMessageLite.registerDefaultInstance(IVRs.class, iVRs);
    }

    public IVRs() {
        this.memoizedIsInitialized = 2;
        this.items_ = ProtobufArrayList.EMPTY_LIST;
    }

    @Override
    public final Object h(int method, GeneratedMessageLite arg) {
        switch (MethodUtils.ordinal(method)) {
            case 3:
                return new IVRs();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 1:
                this.memoizedIsInitialized = (byte) ((arg == null) ? 0 : 1);
                return null;
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u180c\u0000\u0002\u001b", new Object[]{"bitField0_", "action_", ActionType.ActionTypeVerifier.INSTANCE, "items_", IVRInfo.class});
            case 6:
                Parser parser;
                if ((parser = PARSER) == null)
                    synchronized (IVRs.class) {
                        if ((parser = PARSER) == null) {
                            PARSER = parser = new DefaultInstanceBasedParser();
                        }
                    }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends protobuf.Builder implements IVRsOrBuilder {
        public Builder(GeneratedMessageLite instance) {
            super(instance);
        }
    }
}

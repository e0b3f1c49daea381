package com.telvafen.myphone.proto;

import protobuf.GeneratedMessageLite;
import protobuf.IntArrayList;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;
import protobuf.ProtobufArrayList;
import protobuf.RawMessageInfo;

import util.MethodKind;

public final class RequestSetQueueCallDataBulk extends GeneratedMessageLite implements RequestSetQueueCallDataBulkOrBuilder {
    private static final RequestSetQueueCallDataBulk DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private int bitField0_;
    private int dealStatus_;
    private boolean isVisible_;
    private Internal.IntList idList_ = IntArrayList.EMPTY_LIST;
    private Internal.ProtobufList queueNumbers_ = ProtobufArrayList.EMPTY_LIST;

    static {
        RequestSetQueueCallDataBulk requestSetQueueCallDataBulk = new RequestSetQueueCallDataBulk();
        DEFAULT_INSTANCE = requestSetQueueCallDataBulk;
        registerDefaultInstance(RequestSetQueueCallDataBulk.class, requestSetQueueCallDataBulk);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(int i, GeneratedMessageLite object) {
        switch (MethodKind.kindOf(i)) {
            case 0:
                return (byte)1;
            case 1:
                return null;
            case 2:
                Object[] objectArr = new Object[]{"bitField0_", "idList_", "queueNumbers_", "dealStatus_", QueueCallDealStatus.QueueCallDealStatusVerifier.INSTANCE, "isVisible_"};
                RequestSetQueueCallDataBulk defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0002\u0000\u0001\u0016\u0002\u001a\u0003\u180c\u0000\u0004\u1007\u0001", objectArr);
            case 3:
                return new RequestSetQueueCallDataBulk();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parserVar = PARSER;
                if (parserVar == null) {
                    synchronized (RequestSetQueueCallDataBulk.class) {
                        parserVar = PARSER;
                        if (parserVar == null) {
                            parserVar = new GeneratedMessageLite.DefaultInstanceBasedParser();
                            PARSER = parserVar;
                        }
                    }
                }
                return parserVar;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder implements RequestSetQueueCallDataBulkOrBuilder {
        public Builder(GeneratedMessageLite message) {
            super(message);
        }
    }
}

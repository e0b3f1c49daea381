package com.telvafen.myphone.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.IntArrayList;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtobufArrayList;
import com.google.protobuf.RawMessageInfo;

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
                Object[] objectArr = new Object[]{"bitField0_", "idList_", "queueNumbers_", "dealStatus_", QueueCallDealStatus.QueueCallDealStatusVerifier.instance, "isVisible_"};
                RequestSetQueueCallDataBulk defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", objectArr);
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

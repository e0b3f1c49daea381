package com.telvafen.myphone.proto;

import message.ActiveCallSupplier;
import com.google.protobuf.Internal;
import message.CallState2;
import message.ChatTypingBuilder;
import message.CallEntry;
import message.PresenceViewModel;
import message.CallMerger;
import message.Call2;

import util.MethodKind;

public final class RequestLookupContactNew extends CallMerger implements RequestLookupContactNewOrBuilder {
    private static final RequestLookupContactNew DEFAULT_INSTANCE;
    private static volatile PresenceViewModel PARSER = null;
    private int bitField0_;
    private int count_;
    private boolean groupBy_;
    private String input_ = "";
    private int offset_;
    private int searchByMask_;
    private Internal.IntList sources_ = Call2.EMPTY_LIST;
    private Internal.IntList mustHaveMaskList_ = sources_;
    private int sortBy_ = 1;
    private static final CallState2 sources_converter_ = new CallState2<Integer, ContactSource>() {
        @Override
        public ContactSource convert(Integer i) {
            return ContactSource.forNumber(i.intValue());
        }
    };

    public static final class Builder extends ChatTypingBuilder implements RequestLookupContactNewOrBuilder {
        public Builder(CallMerger defaultInstance) {
            super(defaultInstance);
        }
    }

    static {
        RequestLookupContactNew requestLookupContactNew = new RequestLookupContactNew();
        DEFAULT_INSTANCE = requestLookupContactNew;
        CallMerger.registerDefaultInstance(RequestLookupContactNew.class, requestLookupContactNew);
    }

    @Override
    public final Object dispatchOperation(int methodToInvoke, CallMerger argument) {
        switch (MethodKind.kindOf(methodToInvoke)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new ActiveCallSupplier(DEFAULT_INSTANCE, "\u0001\b\u0000\u0001\u0001\b\b\u0000\u0002\u0000\u0001\u1008\u0000\u0002\u1004\u0001\u0003\u1004\u0002\u0004\u081e\u0005\u1007\u0003\u0006\u0016\u0007\u1004\u0004\b\u180c\u0005", new Object[]{"bitField0_", "input_", "offset_", "count_", "sources_", ContactSource.ContactSourceVerifier.instance, "groupBy_", "mustHaveMaskList_", "searchByMask_", "sortBy_", SortContactsBy.SortContactsByVerifier.instance});
            case 3:
                return new RequestLookupContactNew();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                PresenceViewModel dataSetToDefault = PARSER;
                if (dataSetToDefault == null) {
                    synchronized (RequestLookupContactNew.class) {
                        dataSetToDefault = PARSER;
                        if (dataSetToDefault == null) {
                            dataSetToDefault = new CallEntry();
                            PARSER = dataSetToDefault;
                        }
                    }
                }
                return dataSetToDefault;
            default:
                throw new UnsupportedOperationException();
        }
    }
}

package com.telvafen.myphone.proto;

import message.ActiveCallSupplier;
import message.ChatTypingBuilder;
import message.CallEntry;
import message.PresenceViewModel;
import message.CallMerger;

import util.MethodKind;

public final class RequestLookupContact extends CallMerger implements RequestLookupContactOrBuilder {
    private static final RequestLookupContact DEFAULT_INSTANCE;
    private static volatile PresenceViewModel PARSER = null;
    private int bitField0_;
    private int count_;
    private boolean extIncluded_;
    private int includeCompanyOptions_;
    private int includePersonalOptions_;
    private String input_ = "";
    private boolean mustHaveEmail_;
    private boolean mustHaveMobile_;
    private int offset_;
    private boolean searchBridge_;
    private int searchBy_;
    private boolean searchCompany_;
    private boolean searchPersonal_;
    private int sortBy_ = 1;
    private int sysExtsMask_;

    public static final class Builder extends ChatTypingBuilder implements RequestLookupContactOrBuilder {
        public Builder(CallMerger defaultInstance) {
            super(defaultInstance);
        }
    }

    static {
        RequestLookupContact requestLookupContact = new RequestLookupContact();
        DEFAULT_INSTANCE = requestLookupContact;
        CallMerger.registerDefaultInstance(RequestLookupContact.class, requestLookupContact);
    }

    public static void setSearchBridge(RequestLookupContact requestLookupContact, boolean value) {
        requestLookupContact.bitField0_ |= 128;
        requestLookupContact.searchBridge_ = value;
    }

    public static void setSearchBy(RequestLookupContact requestLookupContact, int value) {
        requestLookupContact.bitField0_ |= 64;
        requestLookupContact.searchBy_ = value;
    }

    public static void setSearchCompany(RequestLookupContact requestLookupContact, boolean value) {
        requestLookupContact.bitField0_ |= 256;
        requestLookupContact.searchCompany_ = value;
    }

    public static void setSearchPersonal(RequestLookupContact requestLookupContact, boolean value) {
        requestLookupContact.bitField0_ |= 512;
        requestLookupContact.searchPersonal_ = value;
    }

    public static void setSortBy(RequestLookupContact requestLookupContact, SortContactsBy value) {
        requestLookupContact.getClass();
        requestLookupContact.sortBy_ = value.getNumber();
        requestLookupContact.bitField0_ |= 16;
    }

    public static void setSysExtsMask(RequestLookupContact requestLookupContact, int value) {
        requestLookupContact.bitField0_ |= 1024;
        requestLookupContact.sysExtsMask_ = value;
    }

    public static Builder newBuilder() {
        return new Builder(DEFAULT_INSTANCE);
    }

    public static void setCount(RequestLookupContact requestLookupContact, int value) {
        requestLookupContact.bitField0_ |= 4;
        requestLookupContact.count_ = value;
    }

    public static void setExtIncluded(RequestLookupContact requestLookupContact, boolean value) {
        requestLookupContact.bitField0_ |= 8;
        requestLookupContact.extIncluded_ = value;
    }

    public static void setIncludeCompanyOptions(RequestLookupContact requestLookupContact, int value) {
        requestLookupContact.bitField0_ |= 4096;
        requestLookupContact.includeCompanyOptions_ = value;
    }

    public static void setIncludePersonalOptions(RequestLookupContact requestLookupContact, int value) {
        requestLookupContact.bitField0_ |= 8192;
        requestLookupContact.includePersonalOptions_ = value;
    }

    public static void setInput(RequestLookupContact requestLookupContact, String value) {
        requestLookupContact.getClass();
        value.getClass();
        requestLookupContact.bitField0_ |= 1;
        requestLookupContact.input_ = value;
    }

    public static void setMustHaveEmail(RequestLookupContact requestLookupContact, boolean value) {
        requestLookupContact.bitField0_ |= 32;
        requestLookupContact.mustHaveEmail_ = value;
    }

    public static void setMustHaveMobile(RequestLookupContact requestLookupContact, boolean value) {
        requestLookupContact.bitField0_ |= 2048;
        requestLookupContact.mustHaveMobile_ = value;
    }

    public static void setOffset(RequestLookupContact requestLookupContact, int value) {
        requestLookupContact.bitField0_ |= 2;
        requestLookupContact.offset_ = value;
    }

    @Override
    public final Object dispatchOperation(int methodToInvoke, CallMerger argument) {
        switch (MethodKind.kindOf(methodToInvoke)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new ActiveCallSupplier(DEFAULT_INSTANCE, "\u0001\u000e\u0000\u0001\u0001\u000e\u000e\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1004\u0001\u0003\u1004\u0002\u0004\u1007\u0003\u0005\u180c\u0004\u0006\u1007\u0005\u0007\u1004\u0006\b\u1007\u0007\t\u1007\b\n\u1007\t\u000b\u1004\n\f\u1007\u000b\r\u1004\f\u000e\u1004\r", new Object[]{"bitField0_", "input_", "offset_", "count_", "extIncluded_", "sortBy_", SortContactsBy.SortContactsByVerifier.instance, "mustHaveEmail_", "searchBy_", "searchBridge_", "searchCompany_", "searchPersonal_", "sysExtsMask_", "mustHaveMobile_", "includeCompanyOptions_", "includePersonalOptions_"});
            case 3:
                return new RequestLookupContact();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                PresenceViewModel dataSetToDefault = PARSER;
                if (dataSetToDefault == null) {
                    synchronized (RequestLookupContact.class) {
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

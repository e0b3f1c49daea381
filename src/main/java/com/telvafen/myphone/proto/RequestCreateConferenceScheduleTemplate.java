package com.telvafen.myphone.proto;

import protocol.ActiveCallSupplier;
import protocol.ChatTypingBuilder;
import protocol.CallEntry;
import protocol.PresenceViewModel;
import protocol.CallMerger;

import util.MethodKind;

public final class RequestCreateConferenceScheduleTemplate extends CallMerger implements RequestCreateConferenceScheduleTemplateOrBuilder {
    private static final RequestCreateConferenceScheduleTemplate DEFAULT_INSTANCE;
    private static volatile PresenceViewModel PARSER;

    private RequestCreateConferenceScheduleTemplate() {
    }

    public static Builder newBuilder() {
        return new Builder(DEFAULT_INSTANCE);
    }

    static {
        RequestCreateConferenceScheduleTemplate requestCreateConferenceScheduleTemplate = new RequestCreateConferenceScheduleTemplate();
        DEFAULT_INSTANCE = requestCreateConferenceScheduleTemplate;
        CallMerger.registerDefaultInstance(RequestCreateConferenceScheduleTemplate.class, requestCreateConferenceScheduleTemplate);
    }

    @Override // protocol.CallMerger
    public final Object dispatchMethod(int methodToInvoke, CallMerger callMerger) {
        switch (MethodKind.kindOf(methodToInvoke)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new ActiveCallSupplier(DEFAULT_INSTANCE, "\u0001\u0000", null);
            case 3:
                return new RequestCreateConferenceScheduleTemplate();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                PresenceViewModel presenceViewModel = PARSER;
                if (presenceViewModel == null) {
                    synchronized (RequestCreateConferenceScheduleTemplate.class) {
                        presenceViewModel = PARSER;
                        if (presenceViewModel == null) {
                            presenceViewModel = new CallEntry();
                            PARSER = presenceViewModel;
                        }
                    }
                }
                return presenceViewModel;
            default:
                throw new UnsupportedOperationException();
        }
    }


    public static final class Builder extends ChatTypingBuilder implements RequestCreateConferenceScheduleTemplateOrBuilder {
        public Builder(CallMerger callMerger) {
            super(callMerger);
        }
    }
}

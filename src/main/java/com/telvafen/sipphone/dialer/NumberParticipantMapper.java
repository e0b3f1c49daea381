package com.telvafen.sipphone.dialer;

/** Another name for ContactLookupMapper, under which the schedule presenter maps internal (24) and external (23) numbers. */
public final class NumberParticipantMapper extends ContactLookupMapper {
    public NumberParticipantMapper(int kind, String value, boolean flag) {
        super(kind, value, flag);
    }
}

/*
 * Maps chat message kinds to the wire numbers 0 to 20 and back. forNumber turns a number into a
 * constant or null, and the nested verifier's a accepts exactly the numbers that forNumber
 * recognizes.
 */
package com.telvafen.myphone.proto;

import l8.a0_2;
import l8.y_2;

public enum ChatMessageType implements y_2 {
    CMT_Normal(0),
    CMT_Closed(1),
    CMT_Dealt(2),
    CMT_Reserved(3),
    CMT_Taken(4),
    CMT_Transferred(5),
    CMT_Whisper(6),
    CMT_Emergency(7),
    CMT_License(8),
    CMT_WebMeeting(9),
    CMT_Blocked(10),
    CMT_AutoReply(11),
    CMT_ClosedByProvider(12),
    CMT_PersonInDnd(13),
    CMT_MessageTooLong(14),
    CMT_GenericError(15),
    CMT_AutoClosed(16),
    CMT_ParticipantAdded(17),
    CMT_ParticipantRemoved(18),
    CMT_Muted(19),
    CMT_CallInitiated(20);

    private final int value;

    ChatMessageType(int value) {
        this.value = value;
    }

    public final int getNumber() {
        return this.value;
    }

    /**
     * This indexes values() by the number, so it is correct only while each constant's number
     * equals its declaration position; inserting or reordering constants breaks it. For example,
     * 20 gives CMT_CallInitiated, while 21 or -1 gives null.
     */
    public static ChatMessageType forNumber(int value) {
        return value >= 0 && value < values().length ? values()[value] : null;
    }

    public static final class ChatMessageTypeVerifier implements a0_2 {
        public static final a0_2 INSTANCE = new ChatMessageTypeVerifier();

        @Override
        public final boolean a(int number) {
            return ChatMessageType.forNumber(number) != null;
        }
    }
}

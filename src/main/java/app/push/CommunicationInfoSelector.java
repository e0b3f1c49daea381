/*
 * Bundles seven one-argument selector functions into one class, where the int kind fixed at
 * construction picks the branch that invoke runs. Kinds 0 to 5 read a CommunicationInfo: they test
 * whether it is an email or an extension, return its value, or return its type code. Kind 6 turns
 * a WebMeetingParticipant into a pair of participant id and display name. The constants hold no
 * changing state, so one instance can be shared wherever a single-argument function is expected.
 */
package app.push;

import app.contacts.CommunicationType;

import com.telvafen.myphone.proto.WebMeetingParticipant;
import com.telvafen.sipphone.contacts.CommunicationInfo;

import ke.Function1;

import le.Intrinsics;
import le.Lambda;

import xd.Pair;

public final class CommunicationInfoSelector extends Lambda implements Function1 {
    public static final CommunicationInfoSelector IS_EMAIL = new CommunicationInfoSelector(1, 0);
    public static final CommunicationInfoSelector EMAIL_VALUE = new CommunicationInfoSelector(1, 1);
    public static final CommunicationInfoSelector TYPE_CODE = new CommunicationInfoSelector(1, 2);
    public static final CommunicationInfoSelector VALUE = new CommunicationInfoSelector(1, 3);
    public static final CommunicationInfoSelector IS_EXTENSION = new CommunicationInfoSelector(1, 4);
    public static final CommunicationInfoSelector EXTENSION_VALUE = new CommunicationInfoSelector(1, 5);
    /**
     * This is the only kind that takes a WebMeetingParticipant rather than a CommunicationInfo.
     */
    public static final CommunicationInfoSelector PARTICIPANT_ID_AND_NAME = new CommunicationInfoSelector(1, 6);
    /**
     * Picks the branch in invoke. Any value other than 0 to 5 falls to the participant branch, so
     * a new kind needs its own case before default.
     */
    public final int kind;

    /**
     * arity goes to the superclass unchanged. Every constant here passes 1, matching the single
     * argument that invoke takes.
     */
    public CommunicationInfoSelector(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override // ke.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                CommunicationInfo info = (CommunicationInfo) obj;
                // A null element is rejected here with an error naming "it", before any getter is
                // called.
                Intrinsics.checkNotNullParameter(info, "it");
                return Boolean.valueOf(info.getType() == CommunicationType.EMAIL);
            }
            case 1: {
                CommunicationInfo info = (CommunicationInfo) obj;
                Intrinsics.checkNotNullParameter(info, "it");
                return info.getValue();
            }
            case 2: {
                CommunicationInfo info = (CommunicationInfo) obj;
                Intrinsics.checkNotNullParameter(info, "it");
                return info.getType().getCode();
            }
            case 3: {
                CommunicationInfo info = (CommunicationInfo) obj;
                Intrinsics.checkNotNullParameter(info, "it");
                return info.getValue();
            }
            case 4: {
                CommunicationInfo info = (CommunicationInfo) obj;
                Intrinsics.checkNotNullParameter(info, "it");
                return Boolean.valueOf(info.getType() == CommunicationType.EXTENSION);
            }
            case 5: {
                CommunicationInfo info = (CommunicationInfo) obj;
                Intrinsics.checkNotNullParameter(info, "it");
                return info.getValue();
            }
            // Kind 6 and any unlisted kind land here. This branch has no null check, so a null
            // argument fails on the first getter call.
            default: {
                WebMeetingParticipant participant = (WebMeetingParticipant) obj;
                return new Pair(participant.getParticipantId(), participant.getDisplayName());
            }
        }
    }
}

/*
 * Maps ConferenceParticipantStatus ordinals to switch case numbers in an array sized to the enum's
 * constant count: ordinal 5 gives 1, 6 gives 2, and ordinals 0 through 4 give 3 through 7. A slot
 * that is never set stays 0 and matches no case.
 */
package app.conference;

import com.telvafen.myphone.proto.ConferenceParticipantStatus;

public abstract class ConferenceStatusMapping {
    public static final int[] $SwitchMap$com$tcx$myphone$proto$ConferenceParticipantStatus;

    static {
        int[] mapping = new int[ConferenceParticipantStatus.values().length];
        try {
            mapping[5] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[6] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[0] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[1] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[2] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[3] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[4] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$tcx$myphone$proto$ConferenceParticipantStatus = mapping;
    }
}

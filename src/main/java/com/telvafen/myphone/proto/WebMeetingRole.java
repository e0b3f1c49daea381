/*
 * Lists three meeting roles with fixed wire numbers 0 to 2, and its verifier accepts a number only
 * when it names one of those roles.
 */
package com.telvafen.myphone.proto;

import l8.a0_2;
import l8.y_2;
import l8.z;

public enum WebMeetingRole implements y_2 {
    Organizer(0),
    Moderator(1),
    Participant(2);

    private static final z internalValueMap = new z() {
    };
    private final int value;

    WebMeetingRole(int i) {
        this.value = i;
    }

    public final int getNumber() {
        return this.value;
    }

    public static final class WebMeetingRoleVerifier implements a0_2 {
        public static final a0_2 instance = new WebMeetingRoleVerifier();

        // Accepts only numbers that map to a known role
        @Override
        public final boolean a(int i) {
            // The chained conditional turns 0, 1 and 2 into a role and anything else into null, so
            // 3 or -1 makes the verifier return false.
            WebMeetingRole role = i != 0 ? i != 1 ? i != 2 ? null : WebMeetingRole.Participant
                    : WebMeetingRole.Moderator : WebMeetingRole.Organizer;
            return role != null;
        }
    }
}

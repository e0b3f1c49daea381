/*
 * Lists the user folder kinds with wire numbers 0 to 3, maps numbers back to constants, and
 * returns null for unknown numbers.
 */
package com.telvafen.myphone.proto;

import l8.a0_2;
import l8.y_2;

public enum UsersFolder implements y_2 {
    UF_Recordings(0),
    UF_VoiceMails(1),
    UF_Greetings(2),
    UF_Chat(3);

    private final int value;

    UsersFolder(int value) {
        this.value = value;
    }

    public final int getNumber() {
        return this.value;
    }

    /**
     * Here 0 is a valid number and maps to UF_Recordings; any number outside 0 to 3, such as -1 or
     * 4, gives null.
     */
    public static UsersFolder forNumber(int value) {
        switch (value) {
            case 0:
                return UF_Recordings;
            case 1:
                return UF_VoiceMails;
            case 2:
                return UF_Greetings;
            case 3:
                return UF_Chat;
            default:
                return null;
        }
    }

    /**
     * Returns true only for numbers that forNumber can map, so 3 passes and 4 fails.
     */
    public static final class UsersFolderVerifier implements a0_2 {
        public static final a0_2 INSTANCE = new UsersFolderVerifier();

        @Override
        public final boolean a(int number) {
            return UsersFolder.forNumber(number) != null;
        }
    }
}

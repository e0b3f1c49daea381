/*
 * Enumerates four recording actions, Start, Stop, Pause and Resume, each storing the number 0 to 3
 * that getNumber returns.
 */
package com.telvafen.myphone.proto;

import l8.a0_2;
import l8.y_2;
import l8.z;

public enum RecordingAction implements y_2 {
    Start(0),
    Stop(1),
    Pause(2),
    Resume(3);

    public static final class RecordingActionVerifier implements a0_2 {
        public static final a0_2 INSTANCE = new RecordingActionVerifier();

        @Override
        public final boolean a(int number) {
            // Accepts a number only when it maps to a constant, so 0 through 3 return true, while
            // 4 or any negative value falls to null and returns false.
            return (number == 0 ? RecordingAction.Start
                    : number == 1 ? RecordingAction.Stop
                    : number == 2 ? RecordingAction.Pause
                    : number == 3 ? RecordingAction.Resume
                    : null) != null;
        }
    }

    private static final z internalValueMap = new z() {};

    /**
     * Set once per constant by the constructor.
     */
    private final int value;

    RecordingAction(int value) {
        this.value = value;
    }

    public final int getNumber() {
        return this.value;
    }
}

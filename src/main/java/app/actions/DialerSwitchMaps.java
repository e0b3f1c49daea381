/*
 * Builds a table once, at class load, that maps audio warning ordinals to small case labels.
 * Switch statements can index this table by ordinal().
 */
package app.actions;

import app.calls.SupportStatus;

import com.telvafen.sipphone.dialer.AudioWarning;

public abstract class DialerSwitchMaps {
    /**
     * The index is an ordinal and the value is a case label: ordinals 0 to 3 map to labels 1 to 4.
     * Slots left unfilled stay 0 and match no case.
     */
    public static final int[] $SwitchMap$com$tcx$sipphone$dialer$AudioWarning;

    static {
        int[] audioWarnings = new int[AudioWarning.values().length];
        // Each store has its own try block, so a NoSuchFieldError for one constant skips only that
        // entry.
        try {
            audioWarnings[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            AudioWarning warning = AudioWarning.NoAudio;
            audioWarnings[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            AudioWarning warning = AudioWarning.NoAudio;
            audioWarnings[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            AudioWarning warning = AudioWarning.NoAudio;
            audioWarnings[3] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$tcx$sipphone$dialer$AudioWarning = audioWarnings;
        int[] supportStates = new int[SupportStatus.values().length];
        try {
            supportStates[2] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            SupportStatus status = SupportStatus.NotSupported;
            supportStates[3] = 2;
        } catch (NoSuchFieldError e) {
        }
    }
}

/*
 * Orders voicemails by receivedAt, passing the second item's time to the helper before the first
 * item's time.
 */
package app.voicemail;

import java.util.Comparator;

public final class VoicemailDateComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        return e9.c_2.o(((Voicemail) second).receivedAt, ((Voicemail) first).receivedAt);
    }
}

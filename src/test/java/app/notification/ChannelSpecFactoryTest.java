/*
 * Checks the channel specs that three ChannelSpecFactory entries produce: calls the system rings,
 * calls the app rings, and ongoing calls.
 */
package app.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.NotificationManager;

import org.junit.Test;

public class ChannelSpecFactoryTest {
    @Test
    public void callsRingWhenTheSystemRingsAndStayQuietWhenTheAppRings() {
        ChannelParameters calls = (ChannelParameters) ChannelSpecFactory.CALLS.invoke();
        ChannelParameters appRings = (ChannelParameters) ChannelSpecFactory.INCOMING_CALLS.invoke();
        // NotificationChannels.createChannel attaches the ringtone for ordinal 1 and clears sound for 2.
        assertEquals(1, calls.audioSignalType.ordinal());
        assertEquals(2, appRings.audioSignalType.ordinal());
        assertEquals(NotificationManager.IMPORTANCE_HIGH, calls.importance);
        // Both ringing channels show the same name and are told apart by their sound handling.
        assertEquals(calls.nameResId, appRings.nameResId);
        ChannelParameters ongoing = (ChannelParameters) ChannelSpecFactory.ONGOING_CALLS.invoke();
        // Ongoing calls use low importance and no vibration, so a running call's notification
        // makes no sound.
        assertEquals(NotificationManager.IMPORTANCE_LOW, ongoing.importance);
        assertFalse(ongoing.vibration);
    }
}

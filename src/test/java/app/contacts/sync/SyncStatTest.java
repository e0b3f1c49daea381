package app.contacts.sync;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SyncStatTest {
    @Test
    public void newStatIsUnfinishedAndMaskBit2DropsTheStart() {
        // SyncStatService.insertStat builds its row with mask 253: bit 2 clear keeps the start time
        SyncStat started = new SyncStat(253, 1000L);
        assertEquals(1000L, started.startTimestamp);
        assertEquals("Not finished", started.status);
        assertEquals(0L, new SyncStat(255, 1000L).startTimestamp);
    }

    @Test
    public void copyTakesOnlyTheFieldsWhoseMaskBitIsClear() {
        SyncStat stat = new SyncStat(7L, 1000L, 2000L, 3, 4, 5, 6, "ok");
        // 254: the row id from the insert, everything else kept
        SyncStat withId = SyncStat.copy$default(stat, 42L, 0L, 0, 0, 0, 0, null, 254);
        assertEquals(new SyncStat(42L, 1000L, 2000L, 3, 4, 5, 6, "ok"), withId);
        // 251: the last timestamp of an update; the start time is always carried over
        SyncStat updated = SyncStat.copy$default(stat, 0L, 9000L, 0, 0, 0, 0, null, 251);
        assertEquals(new SyncStat(7L, 1000L, 9000L, 3, 4, 5, 6, "ok"), updated);
    }

    @Test(expected = NullPointerException.class)
    public void copyWithoutStatusFailsWhenStatusIsTaken() {
        SyncStat.copy$default(new SyncStat(255, 0L), 0L, 0L, 0, 0, 0, 0, null, 0x7f);
    }
}

/*
 * Checks that BitMasks.toMask sets one bit for each ContactKind, at the kind's ordinal, and that
 * LookupRequest equality and hashing depend on every field they are tested on.
 */
package k2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.telvafen.myphone.proto.SortContactsBy;

import java.util.EnumSet;

import org.junit.Test;

import app.ixtaren.ContactKind;
import app.myphone.LookupRequest;

public class BitMasksTest {
    @Test
    public void lookupMaskHasOneBitPerKindByOrdinal() {
        // ContactLookupFunction always asks for extensions; with bit 4 of the filter the system kinds join
        assertEquals(0b10, BitMasks.toMask(EnumSet.of(ContactKind.Extension)));
        // 0b1000_1110 has bits 1, 2, 3 and 7 set; Extension is bit 1 by the line above, so the
        // other three kinds take bits 2, 3 and 7.
        assertEquals(0b1000_1110, BitMasks.toMask(EnumSet.of(ContactKind.Extension, ContactKind.Queue, ContactKind.RingGroup, ContactKind.Parking)));
        // An empty set gives 0.
        assertEquals(0, BitMasks.toMask(EnumSet.noneOf(ContactKind.class)));
    }

    @Test
    public void lookupCacheKeyMatchesOnlyEqualRequests() {
        LookupRequest first = new LookupRequest("12", false, true, 0, 32, true, false, true, false, false, false, false, false, false, SortContactsBy.LastName);
        LookupRequest same = new LookupRequest("12", false, true, 0, 32, true, false, true, false, false, false, false, false, false, SortContactsBy.LastName);
        // This differs from first only in the fourth argument, 32 against 0, so the inequality
        // shows that field takes part in equals.
        LookupRequest nextPage = new LookupRequest("12", false, true, 32, 32, true, false, true, false, false, false, false, false, false, SortContactsBy.LastName);
        assertEquals(first, same);
        assertEquals(first.hashCode(), same.hashCode());
        assertNotEquals(first, nextPage);
    }
}

/*
 * With kind 5, MappingFunction2 is expected to give true only when both arguments are true, as the
 * three cases here check.
 */
package mapping;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MappingFunction2Test {
    @Test
    public void kindFiveIsTrueOnlyWhenEveryPermissionWasGranted() throws Throwable {
        MappingFunction2 allGranted = new MappingFunction2(5);
        assertEquals(Boolean.TRUE, allGranted.apply(true, true));
        assertEquals(Boolean.FALSE, allGranted.apply(true, false));
        assertEquals(Boolean.FALSE, allGranted.apply(false, true));
    }
}

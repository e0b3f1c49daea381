/*
 * Lookup table from indices of the EnumValues.valuesOf(6) list to case numbers, read by
 * StateMapper's active-job check.
 */
package app.common;

import app.enums.EnumValues;

public abstract class EnumIndexMappings {
    public static final int[] indexMap;

    static {
        // Only indices 0 and 1 get nonzero values, 1 and 2; every other entry stays 0.
        int[] iArr = new int[EnumValues.valuesOf(6).length];
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[1] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        indexMap = iArr;
    }
}

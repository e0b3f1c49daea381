/*
 * Four screen orientations. ENTRIES is built once in the static initializer from values() and is
 * handed out by getEntries as Kotlin EnumEntries.
 */
package com.telvafen.vce;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum Orientation {
    Portrait,
    Landscape,
    PortraitInverse,
    LandscapeInverse;

    private static final /* synthetic */ EnumEntries ENTRIES;

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    static {
        ENTRIES = EnumEntriesKt.enumEntries(values());
    }
}

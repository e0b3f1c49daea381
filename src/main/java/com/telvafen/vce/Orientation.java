package com.telvafen.vce;

import enumsupport.ReportLog;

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
        // Built once when the class loads, from values(), so entries follow declaration order.
        ENTRIES = ReportLog.enumEntries(values());
    }
}

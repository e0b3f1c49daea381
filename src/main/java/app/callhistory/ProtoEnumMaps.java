package app.callhistory;

import com.telvafen.myphone.proto.IxtaRen;
import com.telvafen.myphone.proto.Quality;

public abstract class ProtoEnumMaps {
    /**
     * Indexed by IxtaRen ordinal. Ordinals 6, 4, 5, 7 and 9 map to 1 through 5; every other entry
     * stays 0.
     */
    public static final int[] $SwitchMap$com$tcx$myphone$proto$IxtaRen;

    static {
        // The literal indexes require at least ten IxtaRen and eleven Quality constants. Otherwise
        // ArrayIndexOutOfBoundsException escapes the static block and class initialization fails.
        int[] ixtaRenMap = new int[IxtaRen.values().length];
        try {
            ixtaRenMap[6] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ixtaRenMap[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ixtaRenMap[5] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ixtaRenMap[7] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ixtaRenMap[9] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$tcx$myphone$proto$IxtaRen = ixtaRenMap;
        // Quality lookup table, filled but not kept
        int[] qualityMap = new int[Quality.values().length];
        try {
            // Quality ordinals 0 through 10 map to 1 through 11: each label is its ordinal plus
            // one.
            qualityMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            qualityMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            qualityMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            qualityMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            qualityMap[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            qualityMap[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            qualityMap[6] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            qualityMap[7] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            qualityMap[8] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            qualityMap[9] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            qualityMap[10] = 11;
        } catch (NoSuchFieldError e) {}
    }
}

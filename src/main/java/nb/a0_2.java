package nb;

import com.telvafen.myphone.proto.IxtaRen;

/** The switch map a recording participant's number is picked with: 1 the DN name, 2 the caller id, 0 the DN. */
public final class a0_2 {
    public static final int[] $SwitchMap$com$tcx$myphone$proto$IxtaRen;

    static {
        int[] types = new int[IxtaRen.values().length];
        types[IxtaRen.None.ordinal()] = 1;
        types[IxtaRen.ExternalLine.ordinal()] = 2;
        $SwitchMap$com$tcx$myphone$proto$IxtaRen = types;
    }

    private a0_2() {
    }
}

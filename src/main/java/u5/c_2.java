package u5;

import java.util.ArrayList;

/** Glide's GroupedLinkedMap.LinkedEntry: a key's bucket of values in a circular list (c next, d previous). */
public final class c_2 {
    public final h_2 a;
    public ArrayList b;
    public c_2 c;
    public c_2 d;

    public c_2(h_2 key) {
        this.d = this;
        this.c = this;
        this.a = key;
    }
}

package g6;

import android.content.Context;

/** The context and flag a merged library object was built with (TaggedDelegate kind 8 keeps it as its target). */
public final class m_2 {
    public final Context a;
    public final boolean b;

    public m_2(Context a, boolean b) {
        this.a = a;
        this.b = b;
    }
}

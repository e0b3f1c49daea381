/*
 * Rx Function whose apply ignores its input. Both kinds return yd.m_2.y0 applied to the set
 * captured at construction, so every emission maps from the same set.
 */
package app.recordings;

import java.util.Set;

public final class SetMapper implements io.reactivex.rxjava3.functions.Function {
    public final int kind;
    public final Set set;

    public SetMapper(int kind, Set set) {
        this.kind = kind;
        this.set = set;
    }

    @Override
    public final Object apply(Object o) {
        switch (kind) {
            case 0:
                {
                    return yd.m_2.y0(this.set);
                }
            default:
                {
                    return yd.m_2.y0(this.set);
                }
        }
    }
}

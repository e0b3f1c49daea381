package kg;

import java.util.List;

/** jsoup's Node under its minified name: a parent, b index among its siblings. */
public abstract class p_2 {
    public p_2 a;
    public int b;

    /** The child nodes. */
    public abstract List k();

    /** The number of child nodes. */
    public int f() {
        return k().size();
    }

    /** The next sibling, or null. */
    public p_2 o() {
        if (a == null) {
            return null;
        }
        List siblings = a.k();
        int next = b + 1;
        return siblings.size() > next ? (p_2) siblings.get(next) : null;
    }
}

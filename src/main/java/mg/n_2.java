package mg;

import kg.p_2;

/** jsoup's NodeVisitor under its minified name: p head (entering a node), s tail (leaving it). */
public interface n_2 {
    void p(p_2 node, int depth);

    void s(p_2 node, int depth);
}

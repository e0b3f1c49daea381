package i1;

import android.util.SparseArray;

/** emoji2's MetadataRepo.Node as the merged code names it: a trie of codepoints; used only by library-copy cases. */
public final class q_2 {
    public final SparseArray<q_2> children;
    public t data;

    public q_2(int capacity) {
        this.children = new SparseArray<>(capacity);
    }

    /** Adds the emoji under its codepoints start..end, one trie level per codepoint. */
    public void a(t emoji, int start, int end) {
        int codepoint = emoji.codepointAt(start);
        q_2 node = children.get(codepoint);
        if (node == null) {
            node = new q_2(1);
            children.put(codepoint, node);
        }
        if (end > start) {
            node.a(emoji, start + 1, end);
        } else {
            node.data = emoji;
        }
    }
}

package visitors;

import nodes.TreeNode;

/** Stands in for jsoup's NodeVisitor: called when a node is entered (head) and left (tail). */
public interface TreeVisitor {
    void head(TreeNode node, int depth);

    void tail(TreeNode node, int depth);
}

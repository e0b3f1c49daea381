package nodes;

import java.io.IOException;

/** Stands in for jsoup's Node as its HTML writer sees it (those members are package-private there). */
public abstract class TreeNode {
    public abstract String nodeName();

    public abstract void outerHtmlHead(StringBuilder accum, int depth, OutputSettings out) throws IOException;

    public abstract void outerHtmlTail(StringBuilder accum, int depth, OutputSettings out) throws IOException;
}

/*
 * A mutable named rectangle given by its left, top, right and bottom edges.
 */
package geometry;

public final class
Region {
    public int left;
    public int top;
    public int right;
    public int bottom;
    public String name;
}

package i4;

/* A part of the selection that can be put back to its idle state: d() says a reset is due, c() does it. */
public interface e0_2 {
    boolean d();

    void c();
}

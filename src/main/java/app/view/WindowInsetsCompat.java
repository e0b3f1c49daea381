package app.view;

/** AndroidX's WindowInsetsCompat as the coordinator layout reads it: d() the top system inset, a its implementation. */
public abstract class WindowInsetsCompat {
    public InsetsImpl a;

    public abstract int d();
}

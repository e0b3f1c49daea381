package x0;

/** AndroidX ContentInfoCompat (around its Compat) as the merged code names it; used only by library-copy cases. */
public final class f_2 {
    public final c_2 a;

    public f_2(c_2 compat) {
        this.a = compat;
    }
}

package l;

/** AppCompat's ActionMode as the merged code names it; used only by library-copy cases. */
public abstract class a_2 extends androidx.appcompat.view.ActionMode {
}

package layouts;

// View bindings merged by the minifier into one shape: two views. kind tells which layout filled
// it (2: fragment_wizard, the pager and the root).
public final class PagerBinding {
    public final int kind;
    public final Object firstView;
    public final Object secondView;
    // The wizard's consumers read the pager under this name.
    public final Object viewPager;

    public PagerBinding(int kind, Object firstView, Object secondView) {
        this.kind = kind;
        this.firstView = firstView;
        this.secondView = secondView;
        this.viewPager = firstView;
    }
}

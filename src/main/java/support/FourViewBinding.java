package support;

// View bindings merged by the minifier into one shape: a root and three views. kind tells which
// layout filled it (21: fragment_setup_group_chat).
public final class FourViewBinding {
    public final Object root;
    public final Object firstView;
    public final Object secondView;
    public final Object thirdView;
    public final int kind;

    public FourViewBinding(Object root, Object firstView, Object secondView, Object thirdView, int kind) {
        this.root = root;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.kind = kind;
    }
}

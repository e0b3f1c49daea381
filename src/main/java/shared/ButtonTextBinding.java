package shared;

// View bindings merged by the minifier into one shape: a root, a button and a text. kind tells
// which layout filled it (12: fragment_wizard_permissions).
public final class ButtonTextBinding {
    public final Object root;
    public final Object firstView;
    public final Object secondView;
    public final int kind;

    public ButtonTextBinding(Object root, Object firstView, Object secondView, int kind) {
        this.root = root;
        this.firstView = firstView;
        this.secondView = secondView;
        this.kind = kind;
    }
}

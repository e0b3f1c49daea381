package androidx.lifecycle;

/** AndroidX's ViewModel under its minified name; g() is onCleared. */
public abstract class y0_2 extends ViewModel {
    public void g() {
    }

    @Override
    protected void onCleared() {
        g();
    }
}

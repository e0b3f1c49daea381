package app.core2;

import com.telvafen.sipphone.DesktopFragmented;

import io.reactivex.rxjava3.functions.Consumer;

/** Kind 9: the verbose logging setting read at start goes to the crash log's verbose flag. */
public final class FragmentConsumer implements Consumer {
    public final DesktopFragmented fragment;
    public final int kind;

    public FragmentConsumer(DesktopFragmented fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void accept(Object verbose) {
        fragment.getDebugState().setVerbose((Boolean) verbose);
    }
}

package app.core2;

import account.MultiListener;
import app.sync.ChainedTask;

import com.telvafen.sipphone.DesktopFragmented;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.functions.Function;

/**
 * Callbacks of the main screen's drawer that the minifier merged; kind 2 takes the developer-unlock
 * flag and shows the About dialog, which ends when the dialog is dismissed.
 */
public final class DesktopCallback implements Function {
    public final DesktopFragmented desktop;
    public final int kind;

    public DesktopCallback(DesktopFragmented desktop, int kind) {
        this.desktop = desktop;
        this.kind = kind;
    }

    @Override
    public Object apply(Object o) {
        switch (kind) {
            case 2:
                // MultiListener's completable branch (any kind but 6) builds and shows the dialog.
                return Completable.create(new MultiListener(14, new ChainedTask(desktop, (Boolean) o)));
            default:
                throw new AssertionError(kind);
        }
    }
}

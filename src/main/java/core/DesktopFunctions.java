package core;

import app.core2.DesktopActionHandler;
import com.telvafen.sipphone.DesktopFragmented;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

/**
 * The main screen's stream functions under the name DesktopFragmented uses: the lambda group
 * app.core2.DesktopActionHandler, whose kind switch holds every branch (0 silent-mode dialog, 3
 * keep-active state, 6 calls at start, 9 window per destination, 12 dialog results, 14 licence,
 * 15 start intent, 16 the current call's video text; test is kind 5's profile check, ...).
 */
public final class DesktopFunctions implements Function, Predicate {
    public final DesktopActionHandler handler;

    public DesktopFunctions(DesktopFragmented desktop, int kind) {
        this.handler = new DesktopActionHandler(desktop, kind);
    }

    @Override
    public final Object apply(Object o) {
        return handler.apply(o);
    }

    @Override
    public final boolean test(Object o) {
        return handler.test(o);
    }
}

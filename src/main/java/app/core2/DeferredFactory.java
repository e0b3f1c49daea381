/*
 * Supplies zero-argument factories whose static instances each fix a kind. invoke switches on that
 * kind to build a publish subject, the result of StringParsingKt.create, a tone generator or a
 * single-thread executor, and it builds a new object on every call.
 */
package app.core2;

import android.media.ToneGenerator;

import java.util.concurrent.Executors;

import app.text2.StringParsingKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeferredFactory extends Lambda implements Function0 {
    public static final DeferredFactory sessionStore = new DeferredFactory(0, 0);
    public static final DeferredFactory desktopServiceName = new DeferredFactory(0, 1);
    public static final DeferredFactory desktopServiceNameCopy = new DeferredFactory(0, 2);
    public static final DeferredFactory toneGenerator = new DeferredFactory(0, 3);
    public static final DeferredFactory executor = new DeferredFactory(0, 4);
    // The names Logger and AppLog use for kinds 1 and 2.
    public static final DeferredFactory DEFAULT_FORMATTER = desktopServiceName;
    public static final DeferredFactory DEFAULT = desktopServiceNameCopy;

    /**
     * Selects the branch in invoke. Values 0 to 3 pick fixed cases, and 4 or any other value falls
     * to the executor branch.
     */
    public final int kind;

    /**
     * arity is passed to Lambda as the parameter count, and every static instance uses 0 to match
     * Function0.
     */
    public DeferredFactory(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override // ke.Function0
    public final Object invoke() {
        // Nothing is cached here, so a caller that wants one shared instance must keep the
        // returned object itself.
        switch (this.kind) {
            case 0:
                return io.reactivex.rxjava3.subjects.PublishSubject.create();
            case 1:
                return StringParsingKt.create(5, "*");
            case 2:
                // Kind 2 makes the same call as kind 1, so DEFAULT and DEFAULT_FORMATTER build
                // objects from identical arguments.
                return StringParsingKt.create(5, "*");
            case 3:
                // The second argument is the volume on the ToneGenerator scale of 0 to 100.
                return new ToneGenerator(4, 30);
            default:
                // Each call starts a new single-thread executor, and nothing here shuts it down.
                return Executors.newSingleThreadExecutor(new NamedThreadFactory(0));
        }
    }
}

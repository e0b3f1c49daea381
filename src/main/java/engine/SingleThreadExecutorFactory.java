/*
 * Zero-argument Kotlin lambda, shared through INSTANCE, whose every invoke creates a fresh
 * single-thread ExecutorService backed by a NamedThreadFactory. EngineBuilder hands it to its
 * Lazy.
 */
package engine;

import app.core2.NamedThreadFactory;

import java.util.concurrent.Executors;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SingleThreadExecutorFactory extends Lambda implements Function0 {
    public static final SingleThreadExecutorFactory INSTANCE = new SingleThreadExecutorFactory(0);

    public SingleThreadExecutorFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return Executors.newSingleThreadExecutor(new NamedThreadFactory(2));
    }
}

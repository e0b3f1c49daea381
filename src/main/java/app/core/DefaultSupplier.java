/*
 * A shared no-argument function that does nothing and returns Unit; ProgressResponseBody uses it
 * as its default progress callback.
 */
package app.core;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class DefaultSupplier extends Lambda implements Function0 {
    public static final DefaultSupplier INSTANCE = new DefaultSupplier(0);

    public DefaultSupplier(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}

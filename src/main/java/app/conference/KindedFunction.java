package app.conference;

import kotlin.jvm.internal.Lambda;

/**
 * Pairs a lambda with an int kind. It holds no behaviour of its own.
 */
public final class KindedFunction {
    public final int kind;
    public final Lambda function;

    public KindedFunction(Lambda function, int kind) {
        this.kind = kind;
        this.function = function;
    }
}

package app.lang;

import kotlin.jvm.internal.Lambda;

/** Kotlin's Lambda base (arity given), under the name the mappers extend. */
public abstract class LambdaBase extends Lambda {
    public LambdaBase(int arity) {
        super(arity);
    }
}

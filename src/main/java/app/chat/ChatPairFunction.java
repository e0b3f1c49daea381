/*
 * Adapts a ValueTransformFunction to java.util.function.BiFunction, returning its transform of the
 * two arguments cast to ChatMessage2; both action codes take the same path.
 */
package app.chat;

import kotlin.jvm.internal.Lambda;

import java.util.function.BiFunction;

public final class ChatPairFunction implements BiFunction {
    public final int action;
    public final Lambda function;

    public ChatPairFunction(Lambda lambda, int i) {
        this.action = i;
        this.function = lambda;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        switch (this.action) {
            case 0:
                return (ChatMessage2) ((ValueTransformFunction) this.function).transform(obj, obj2);
            default:
                return (ChatMessage2) ((ValueTransformFunction) this.function).transform(obj, obj2);
        }
    }
}

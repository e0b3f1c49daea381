package app.chatlist;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

/** A Kotlin boolean function as a java.util.function.Predicate (kind 2, the one the chat list uses). */
public final class FunctionAdapter implements Predicate {
    public final Function1 function;
    public final int kind;

    public FunctionAdapter(Function1 function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public final boolean test(Object value) {
        return ((Boolean) function.invoke(value)).booleanValue();
    }
}

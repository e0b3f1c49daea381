package app.photo;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FunctionPair
{
    public final Lambda first;
    public final Lambda second;
    
    /**
     * Both functions must be Lambda subclasses; any other Function1 fails the cast.
     */
    public FunctionPair(final Function1 first, final Function1 second) {
        this.first = (Lambda) first;
        this.second = (Lambda) second;
    }
}

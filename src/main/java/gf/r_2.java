/*
 * Extends ScopeCoroutine and makes the library's internal makeCompletingOnce reachable under the
 * short name I.
 */
package gf;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.ScopeCoroutine;

/** kotlinx.coroutines' ScopeCoroutine under its minified name; I is makeCompletingOnce. */
public class r_2 extends ScopeCoroutine {
    public r_2(CoroutineContext context, Continuation uCont) {
        super(context, uCont);
    }

    public final Object I(Object proposedUpdate) {
        // Forwards the proposed update unchanged and returns the library's result as it is.
        return makeCompletingOnce$kotlinx_coroutines_core(proposedUpdate);
    }
}

/*
 * Extends RxJava's Supplier without adding members, so implementers provide only get().
 */
package app.queue;

import io.reactivex.rxjava3.functions.Supplier;

public interface ChainedSource extends Supplier {
}

/*
 * Lets a Unit event through only while the shared BooleanRef is false; both variants behave the
 * same.
 */
package app.chatlist;

import kotlin.jvm.internal.Ref.BooleanRef;
import app.jvm.Intrinsics;
import io.reactivex.rxjava3.functions.Predicate;
import kotlin.Unit;

public final class NegatedFlagPredicate implements Predicate {
	public final int variant;
	public final BooleanRef flag;

	public NegatedFlagPredicate(BooleanRef flag, int i) {
		this.variant = i;
		this.flag = flag;
	}

	@Override
	public final boolean test(Object obj) {
		switch (variant) {
			case 0:
				Intrinsics.e((Unit) obj, "it");
				// flag.element is read on every test, so writes made through the shared reference
				// take effect on the next event.
				return !flag.element;
			default:
				Intrinsics.e((Unit) obj, "it");
				return !flag.element;
		}
	}
}

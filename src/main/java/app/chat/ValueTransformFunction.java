/*
 * A two-argument Kotlin lambda that null-checks its Integer index and otherwise ignores it. It
 * applies the wrapped function to the ChatMessage2, passing a null message through as null without
 * calling the function; both kinds take this same path.
 */
package app.chat;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import le.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ValueTransformFunction extends Lambda implements Function2 {

	public ValueTransformFunction(int kind, Function1 function) {
		super(2);
		this.kind = kind;
		// The function is stored as a Lambda, so it must be a Kotlin Lambda subclass or this cast
		// throws.
		this.function = (Lambda) function;
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		Integer index = (Integer) p1;
		ChatMessage2 changed = (ChatMessage2) p2;
		Intrinsics.checkNotNullParameter(index, "<anonymous parameter 0>");
		switch (kind) {
			case 0:
				return changed != null ? (ChatMessage2) ((Function1) function).invoke(changed) : null;
		}
		return changed != null ? (ChatMessage2) ((Function1) function).invoke(changed) : null;
	}

	/** The same as invoke, for callers that hold the pair. */
	public final Object transform(Object p1, Object p2) {
		return invoke(p1, p2);
	}

	public final Lambda function;
	public final int kind;
}

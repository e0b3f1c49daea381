package actions;

import kotlin.jvm.functions.Function0;

/** A deferred action, run once for its effect when the pending step is reached. */
public interface PendingAction extends Function0 {
}

package app.worker;

import androidx.work.impl.utils.futures.AbstractFuture;

/** The future the resolvable futures of this package build on: WorkManager's AbstractFuture. */
public abstract class ClickHandler extends AbstractFuture {

    /** Sets the value through AbstractFuture; false when the future is already done. */
    final boolean setValue(Object value) {
        return super.set(value);
    }
}

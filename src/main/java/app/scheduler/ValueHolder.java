/*
 * Wraps a single WorkGenerationalId in a final field.
 */
package app.scheduler;

import app.work.WorkGenerationalId;

public final class ValueHolder {

    public final WorkGenerationalId value;

    public ValueHolder(final WorkGenerationalId value) {
        this.value = value;
    }
}

/*
 * Forwards string values from a preference change to a StatusConsumer, such as a stream emitter,
 * and still lets the change be saved.
 */
package app.dispatch5;

import androidx.preference.Preference;

import app.observables.StatusConsumer;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class PreferenceValueListener implements Preference.OnPreferenceChangeListener {

    /**
     * Picks a branch in onPreferenceChange; both branches currently behave the same.
     */
    public final int kind;
    public final StatusConsumer callback;

    public PreferenceValueListener(StatusConsumer callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    /** Publishes each new value into the emitter of the preference's value stream. */
    public PreferenceValueListener(io.reactivex.rxjava3.core.ObservableEmitter emitter, int kind) {
        this(emitter::onNext, kind);
    }

    @Override
    public final boolean onPreferenceChange(Preference preference, Object newValue) {
        // Non-String values, such as a Boolean from a switch, are dropped without publishing. true
        // is returned either way, so the preference library stores the new value.
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(preference, "<anonymous parameter 0>");
                if (newValue instanceof String) {
                    callback.publish(newValue);
                }
                return true;
            default:
                Intrinsics.checkNotNullParameter(preference, "<anonymous parameter 0>");
                if (newValue instanceof String) {
                    callback.publish(newValue);
                }
                return true;
        }
    }
}

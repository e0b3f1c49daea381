/*
 * Turns one of the adapter's three event subjects into a one-argument Kotlin function, so a view
 * holder can forward events without holding the adapter itself. The kind fixed at construction
 * picks the subject, and each call publishes its argument there and returns Unit.
 */
package app.profiles;

import android.view.View;

import app.core2.Profile;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AdapterCallback extends Lambda implements Function1 {
    // 0: click subject, 1: long click subject, otherwise: menu subject
    public final int kind;
    public final ProfileAdapter adapter;

    public AdapterCallback(ProfileAdapter owner, int kind) {
        // Arity one tells the Kotlin Lambda base that invoke takes a single argument.
        super(1);
        this.kind = kind;
        this.adapter = owner;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0: {
                View it = (View) value;
                this.adapter.clickSubject.onNext(it);
                return Unit.INSTANCE;
            }
            case 1: {
                View it = (View) value;
                this.adapter.longClickSubject.onNext(it);
                return Unit.INSTANCE;
            }
            default: {
                // Any kind other than 0 or 1 casts to Profile, so those callbacks must be given a
                // Profile, not a View, or the cast throws ClassCastException.
                Profile it = (Profile) value;
                this.adapter.menuSubject.onNext(it);
                return Unit.INSTANCE;
            }
        }
    }
}

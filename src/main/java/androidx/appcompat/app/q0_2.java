package androidx.appcompat.app;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import java.util.List;

import app.contacts.ContactsResponse;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Ref;

/**
 * Lambdas of one captured value and a flag that the minifier merged; a (the kind) picks one: 2
 * makes the dialer's new call the active one (c the dialer manager), 5
 * reports each new bottom inset (keyboard counted when b) to the emitter c and passes the insets
 * on, 4 stores a provisioning document's profile (c the provisioning, b activate it), 6 loads a
 * forwarding profile into its item (c the loader), 10 picks a schedule's participant rows, 11
 * wraps a page of loaded contacts with the next position c and whether the end was reached.
 */
public final class q0_2 implements Function, BiFunction, OnApplyWindowInsetsListener {
    public final int a;
    public final boolean b;
    public final Object c;

    public q0_2(Object c, boolean b, int a) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    public q0_2(boolean b, Object c, int a) {
        this(c, b, a);
    }

    @Override
    public Object apply(Object value) {
        switch (a) {
            case 4:
                // c is the provisioning (a Function2 of the document and b, activate the profile):
                // the document of the first server to answer updates or adds its profile.
                return ((kotlin.jvm.functions.Function2) c).invoke(value, b);
            case 6:
                // c loads one forwarding profile (a Function2 of the profile and b) into its item.
                return ((kotlin.jvm.functions.Function2) c).invoke(value, b);
            case 2:
                // c is the dialer manager: the call just made becomes the active one, then its state is awaited.
                return new app.dispatch2.DeferredCompletable(1, new com.telvafen.sipphone.dialer.ActiveCallSupplier((com.telvafen.sipphone.dialer.DialerManagerImpl) c, (app.calls.Call2) value));
            case 11:
                return new ContactsResponse(((Ref.IntRef) c).element, (List) value, b);
            default:
                throw new AssertionError(a);
        }
    }

    @Override
    public Object apply(Object value, Object value2) {
        switch (a) {
            case 10:
                // An edited schedule's participant rows: a meeting with video (b) lists its
                // scheduled invitees (value), a phone conference its participants with their
                // live state (value2) while it has any, else its invitees too.
                return b || ((List) value2).isEmpty() ? value : value2;
            default:
                throw new AssertionError(a);
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        switch (a) {
            case 5:
                ((ObservableEmitter) c).onNext(com.bumptech.glide.d_2.a(insets, b));
                return insets;
            default:
                throw new AssertionError(a);
        }
    }
}

/*
 * Adapts three kinds of lifecycle observer to one event callback, chosen by the mode in a. Mode 0
 * forwards to a default observer and then to an optional event observer. Mode 1 runs a listener
 * once on the first start event. Mode 2 dispatches through per-class callback lists from the
 * shared cache d_2.c. The casts of b and c in j must match the constructor that set a.
 */
package androidx.lifecycle;

import java.util.HashMap;
import java.util.List;

public final class g_2 implements s_2 {
    public final int a;
    public final Object b;
    public final Object c;

    public g_2(t observer) {
        this.a = 2;
        this.b = observer;
        d_2 cache = d_2.c;
        Class<?> cls = observer.getClass();
        b_2 info = (b_2) cache.a.get(cls);
        // Reuses the cache entry for the observer's class when present and otherwise asks the
        // cache to build one, so the lookup happens once at construction, not per event.
        this.c = info == null ? cache.a(cls, null) : info;
    }

    @Override // androidx.lifecycle.s_2
    public final void j(u_2 source, n_2 event) {
        switch (this.a) {
            case 0:
                e_2 defaultLifecycleObserver = (e_2) this.b;
                // Ordinals 0 and 3 invoke no callback, and ON_ANY at ordinal 6 is rejected with an
                // exception.
                switch (event.ordinal()) {
                    case 0:
                        defaultLifecycleObserver.getClass();
                        break;
                    case 1:
                        defaultLifecycleObserver.onStart(source);
                        break;
                    case 2:
                        defaultLifecycleObserver.a(source);
                        break;
                    case 3:
                        defaultLifecycleObserver.getClass();
                        break;
                    case 4:
                        defaultLifecycleObserver.onStop(source);
                        break;
                    case 5:
                        defaultLifecycleObserver.onDestroy(source);
                        break;
                    case 6:
                        throw new IllegalArgumentException("ON_ANY must not been send by anybody");
                    default:
                        break;
                }
                s_2 lifecycleEventObserver = (s_2) this.c;
                if (lifecycleEventObserver != null) {
                    lifecycleEventObserver.j(source, event);
                    return;
                }
                return;
            case 1:
                // Only the start event acts: the adapter unregisters itself from the lifecycle
                // before calling the listener's d, so d runs once per registration.
                if (event == n_2.ON_START) {
                    ((p_2) this.b).b(this);
                    ((n4.d_2) this.c).d();
                    return;
                }
                return;
            default:
                HashMap map = ((b_2) this.c).a;
                List list = (List) map.get(event);
                t observer = (t) this.b;
                b_2.a(list, source, event, observer);
                // Handlers registered for ON_ANY run after the event's own list and receive the
                // actual event.
                b_2.a((List) map.get(n_2.ON_ANY), source, event, observer);
                return;
        }
    }

    public g_2(e_2 defaultLifecycleObserver, s_2 lifecycleEventObserver) {
        this.a = 0;
        le.h_2.e(defaultLifecycleObserver, "defaultLifecycleObserver");
        this.b = defaultLifecycleObserver;
        this.c = lifecycleEventObserver;
    }

    public g_2(p_2 lifecycle, n4.d_2 listener) {
        this.a = 1;
        this.b = lifecycle;
        this.c = listener;
    }
}

package androidx.lifecycle;

import androidx.savedstate.SavedStateRegistry;
import java.util.List;

public final class g_2 implements LifecycleEventObserver {
    public final int a;
    public final Object b;
    public final Object c;

    /**
     * Reuses the cached b_2 for the observer's class and builds one through cache.a only when none
     * is cached.
     */
    public g_2(LifecycleObserver observer) {
        this.a = 2;
        this.b = observer;
        ClassesInfoCache cache = ClassesInfoCache.sInstance;
        Class<?> cls = observer.getClass();
        ClassesInfoCache.CallbackInfo info = cache.getInfo(cls);
        this.c = info;
    }

    @Override // androidx.lifecycle.s_2
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Field a selects the wrapped kind: 0 is a default observer plus an optional event
        // observer, 1 is a start listener, and anything else is reflective dispatch.
        switch (this.a) {
            case 0:
                e_2 defaultLifecycleObserver = (e_2) this.b;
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
                // The optional event observer always runs after the default callback, for the same
                // event.
                LifecycleEventObserver lifecycleEventObserver = (LifecycleEventObserver) this.c;
                if (lifecycleEventObserver != null) {
                    lifecycleEventObserver.onStateChanged(source, event);
                    return;
                }
                return;
            case 1:
                // Only ON_START acts: this adapter is passed to b() on the lifecycle, then d()
                // runs. Every other event is ignored.
                if (event == Lifecycle.Event.ON_START) {
                    ((Lifecycle) this.b).removeObserver(this);
                    ((SavedStateRegistry) this.c).runOnNextRecreation(LegacySavedStateHandleController.OnRecreation.class);
                    return;
                }
                return;
            default:
                ClassesInfoCache.CallbackInfo info = (ClassesInfoCache.CallbackInfo) this.c;
                Object observer = this.b;
                // Handlers registered for the exact event run first, then those registered for
                // ON_ANY, with the real event passed to both.
                info.invokeCallbacks(source, event, observer);
                return;
        }
    }

    public g_2(e_2 defaultLifecycleObserver, LifecycleEventObserver lifecycleEventObserver) {
        this.a = 0;
        le.h_2.e(defaultLifecycleObserver, "defaultLifecycleObserver");
        this.b = defaultLifecycleObserver;
        this.c = lifecycleEventObserver;
    }

    public g_2(Lifecycle lifecycle, SavedStateRegistry listener) {
        this.a = 1;
        this.b = lifecycle;
        this.c = listener;
    }
}

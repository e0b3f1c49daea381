/*
 * Fans media load events out to a list of listeners, tagging each with the window index a and
 * media period id b fixed at construction. Each of the five methods walks the list in order and
 * calls one listener callback, so listeners get events in the order the methods are called.
 */
package i2;

import java.io.IOException;
import java.util.List;

import o2.b0_2;
import o2.o_2;
import o2.t;
import o2.x_2;

/** Stands in for media3's MediaSourceEventListener.EventDispatcher: hands each event to the listeners for one window and period. */
public final class c_2 {
    public final int a;
    public final x_2 b;
    public final List c;

    /**
     * The list reference is stored as given, and each listener is cast to b0_2 only when an event
     * is sent.
     */
    public c_2(List listeners, int windowIndex, x_2 mediaPeriodId) {
        this.c = listeners;
        this.a = windowIndex;
        this.b = mediaPeriodId;
    }

    public void a(t mediaLoadData) {
        for (Object listener : c) {
            ((b0_2) listener).f(a, b, mediaLoadData);
        }
    }

    public void b(o_2 loadEventInfo, t mediaLoadData) {
        for (Object listener : c) {
            ((b0_2) listener).e(a, b, loadEventInfo, mediaLoadData);
        }
    }

    public void c(o_2 loadEventInfo, t mediaLoadData) {
        for (Object listener : c) {
            ((b0_2) listener).A(a, b, loadEventInfo, mediaLoadData);
        }
    }

    public void d(o_2 loadEventInfo, t mediaLoadData, IOException error, boolean wasCanceled) {
        for (Object listener : c) {
            ((b0_2) listener).q(a, b, loadEventInfo, mediaLoadData, error, wasCanceled);
        }
    }

    public void e(o_2 loadEventInfo, t mediaLoadData) {
        for (Object listener : c) {
            ((b0_2) listener).x(a, b, loadEventInfo, mediaLoadData);
        }
    }
}

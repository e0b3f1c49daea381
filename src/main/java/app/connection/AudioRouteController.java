/*
 * Contract for one call's audio routing and state transitions. A route switch returns a
 * Completable, route changes arrive as an Observable, and a listener receives callbacks; FakeCall
 * implements it.
 */
package app.connection;

import app.core3.TaggedFunction;
import io.reactivex.rxjava3.core.Observable;

public interface AudioRouteController {
    io.reactivex.rxjava3.core.Completable switchRoute(AudioDevice audioDevice);

    Observable routeEvents();

    void setActive();

    void disconnect(int cause);

    void setDialing();

    void setListener(TaggedFunction taggedFunction);

    void setOnHold();

    void setRinging();
}

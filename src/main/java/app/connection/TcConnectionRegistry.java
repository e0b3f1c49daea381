/*
 * Keeps the set of live TcConnection instances and publishes whether any exist. TcConnection adds
 * itself here in its constructor and removes itself in disconnect, pushing the new non-empty flag
 * into hasConnectionsSubject each time and logging the set's description.
 */
package app.connection;

import com.telvafen.core.tcom.TcService;
import com.telvafen.sipphone.Logger;
import com.telvafen.util.asserts.Asserts;

import a2.StringUtils;

import bd.AppSchedulers;

import app.core2.Strings;

import id.MappedObservable;

import java.util.LinkedHashSet;

import io.reactivex.rxjava3.subjects.BehaviorSubject;
import x7.e_2;
import yd.CollectionsKt;

public final class TcConnectionRegistry {
    public static final String TAG = StringUtils.concat(TcService.TAG, ".TcConnectionRegistry");
    public final Asserts asserts;
    public final Logger logger;
    /**
     * Insertion order is kept, so describeConnections lists connections in the order they
     * registered.
     */
    public final LinkedHashSet connections;
    public final BehaviorSubject hasConnectionsSubject;
    public final MappedObservable hasConnectionsObservable;

    public TcConnectionRegistry(
            Logger log,
            Asserts asserts) {
        this.asserts = asserts;
        this.logger = log;
        connections = new LinkedHashSet();
        // Starts at false, so a subscriber sees no connections before any registration.
        hasConnectionsSubject = BehaviorSubject.createDefault(Boolean.FALSE);

        e_2 scheduler = AppSchedulers.defaultScheduler;
        hasConnectionsObservable = new MappedObservable(hasConnectionsSubject, scheduler, AppSchedulers.defaultOption, 0);
    }

    public final String describeConnections() {
        // Yields text such as "Active connections: [ a, b ]", with each entry produced by
        // ConnectionDescriber.callDescriber.
        return Strings.concat("Active connections: [ ",
                CollectionsKt.joinToString(
                        connections,
                        ", ", null, null,
                        ConnectionDescriber.callDescriber, 30),
                " ]");
    }
}

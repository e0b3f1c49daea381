package app.connection;

import connection.CallConnectionManager;

/** Marker of the service component; the TcService injector. */
public interface ConnectionListener extends CallConnectionManager {
}

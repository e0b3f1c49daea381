package app.contacts.sync;

import sync.EndpointState;

/** Marker of the service component; the SyncService injector. */
public interface ContactsSyncListener extends EndpointState {
}

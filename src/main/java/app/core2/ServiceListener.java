package app.core2;

import core.SipServiceInjector;

/** Marker of the service component; the SipService injector. */
public interface ServiceListener extends SipServiceInjector {
}

/*
 * Groups six startup services behind one Initable so that they can be started and released
 * together. The constructor checks each argument with h_2.e and packs the services into a list in
 * argument order. start() walks that list and calls startTagged on each service, passing its own
 * class name as the tag. release() walks the same list in the same order and calls releaseTagged.
 * The started flag turns a repeated start() or release() into a no-op until the opposite call has
 * been made.
 */
package app.telephony;

import app.common.NetworkStateNotifier;

import app.contacts.AndroidContactsProvider;

import app.forwarding2.ForwardProfileRepo;

import app.provisioning.StartupProvisioningController;

import app.push.ConferenceSessionManager;

import app.push.FcmTokenUpdater;

import java.util.Iterator;
import java.util.List;

import le.h_2;

import yd.n_2;

public final class CompositeInitable implements Initable {
    public final List initables;
    /**
     * This is set before the loop runs. If a service throws during start(), the composite still
     * counts as started, so a later start() does nothing and only release() clears the flag.
     */
    public boolean started;

    public
    CompositeInitable(NetworkStateNotifier networkStateNotifier,
                      ConferenceSessionManager mfConnControl,
                      FcmTokenUpdater fcmTokenUpdater,
                      ForwardProfileRepo forwardProfileRepo,
                      StartupProvisioningController startupProvisioningController,
                      AndroidContactsProvider androidContactsService
    ) {
        h_2.e(networkStateNotifier, "networkStateNotifier");
        h_2.e(mfConnControl, "mfConnControl");
        h_2.e(fcmTokenUpdater, "fcmTokenUpdater");
        h_2.e(forwardProfileRepo, "forwardProfileRepo");
        h_2.e(startupProvisioningController, "startupProvisioningController");
        h_2.e(androidContactsService, "androidContactsService");

        // The order of this array fixes the order in which both start() and release() reach the
        // services.
        initables = n_2.G(new Initable[]{
                networkStateNotifier,
                mfConnControl,
                fcmTokenUpdater,
                forwardProfileRepo,
                startupProvisioningController,
                androidContactsService
        });
    }

    public void
    start() {
        if (!started) {
            started = true;
            Iterator iterator = initables.iterator();

            while(iterator.hasNext()) {
                Initable initable = (Initable)iterator.next();
                initable.startTagged("CompositeInitable");
            }
        }

    }

    public void
    release() {
        // Release runs in the same order as start, not in reverse.
        if (started) {
            started = false;
            Iterator iterator = initables.iterator();

            while(iterator.hasNext()) {
                Initable initable = (Initable)iterator.next();
                initable.releaseTagged("CompositeInitable");
            }
        }

    }
}

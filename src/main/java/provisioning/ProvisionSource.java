/*
 * A Function0 callback that logs a success message through the controller's logger under
 * ProvisioningController.TAG and returns Unit.
 */
package provisioning;

import app.core2.LogLevel;
import app.license.ProvisioningController;

import com.telvafen.sipphone.Logger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Completion of a profile's re-provisioning started from the desktop (kind 4): it is logged. */
public final class ProvisionSource implements Function0 {
    public final int kind;
    public final ProvisioningController controller;

    public ProvisionSource(int kind, ProvisioningController controller) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public Object invoke() {
        Logger logger = controller.logger;
        // The message is sent only when the logger's level does not come after Info in LogLevel's
        // order; a logger set to a later level drops it.
        if (logger.level.compareTo(LogLevel.Info) <= 0) {
            logger.compositeSink.log(LogLevel.Info, ProvisioningController.TAG, "Successfully re-provisioned the profile");
        }
        // Returns Unit so the Kotlin caller receives a value of the Function0 result type.
        return Unit.INSTANCE;
    }
}

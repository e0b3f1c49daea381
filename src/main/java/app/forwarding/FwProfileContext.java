/*
 * Holds the controller and the ForwardDestinationService that forwarding profile loading needs;
 * both must be non-null, and ForwardingChainSupplier reads destService to resolve destinations.
 */
package app.forwarding;

import com.telvafen.myphone.IMyPhoneController;

import app.forwarding.destination.ForwardDestinationService;

public final class FwProfileContext {
    public final IMyPhoneController controller;
    public final ForwardDestinationService destService;

    public FwProfileContext(IMyPhoneController controller, ForwardDestinationService destService) {
        le.h_2.e(controller, "controller");
        le.h_2.e(destService, "destService");
        this.controller = controller;
        this.destService = destService;
    }
}

/*
 * Holds the service name string that ForwardingChainSupplier uses as its debug log tag.
 */
package app.forwarding;

public abstract class EditFwProfileConstants {
    public static final String serviceName = "Voxline.".concat("EditFwProfileService");
}

/*
 * Mutable counterpart of AwayFwProfile, with the same ten fields and the same constructor order.
 * id, name and type are final, while the names, status message, both forwarding destinations, both
 * voicemail flags and the push flag can be reassigned. Object arguments go through Intrinsics.e
 * only at construction; later assignments to the public fields do not.
 */
package app.forwarding;

import com.telvafen.sipphone.forwarding.destcontrol.ForwardDestinationState;

import le.Intrinsics;

public final class FwProfileDraft {
    public boolean acceptPush;
    public String customName;
    public ForwardDestinationState externalsForwardTo;
    public boolean externalsVMail;
    public final int id;
    public ForwardDestinationState internalsForwardTo;
    public boolean internalsVMail;
    public final String name;
    public String statusMessage;
    public final ProfileContact type;

    public FwProfileDraft(int id, String name, ProfileContact type, String customName, String statusMessage,
                          ForwardDestinationState internalsForwardTo, boolean internalsVMail, ForwardDestinationState externalsForwardTo,
                          boolean externalsVMail, boolean acceptPush) {
        Intrinsics.e(name, "name");
        Intrinsics.e(type, "type");
        Intrinsics.e(customName, "customName");
        Intrinsics.e(statusMessage, "statusMessage");
        Intrinsics.e(internalsForwardTo, "internalsForwardTo");
        Intrinsics.e(externalsForwardTo, "externalsForwardTo");
        this.id = id;
        this.name = name;
        this.type = type;
        this.customName = customName;
        this.statusMessage = statusMessage;
        this.internalsForwardTo = internalsForwardTo;
        this.internalsVMail = internalsVMail;
        this.externalsForwardTo = externalsForwardTo;
        this.externalsVMail = externalsVMail;
        this.acceptPush = acceptPush;
    }
}

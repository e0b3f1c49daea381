/*
 * Immutable value object for an available forwarding profile. It holds identity fields (id, name,
 * type, custom name, status message), a ring count, and forwarding destinations for no-answer and
 * busy-or-unregistered calls, each with a separate destination for internal callers. It also holds
 * two voicemail flags and two push flags. FwProfileBuilder.build returns it, and
 * EditFwProfileEvents reads it field by field for profiles of the available types.
 */
package app.forwarding;

import com.telvafen.sipphone.forwarding.destcontrol.ForwardDestinationState;

import le.Intrinsics;

public final class FwProfile implements FwProfileItem {
    public final boolean acceptPush;
    public final boolean acceptPushInternal;
    public final ForwardDestinationState busyOrUnregisteredForwardTo;
    public final ForwardDestinationState busyOrUnregisteredInternalsTo;
    public final String customName;
    public final boolean externalsVMail;
    public final int id;
    public final boolean internalsVMail;
    public final String name;
    public final ForwardDestinationState noAnswerForwardTo;
    public final ForwardDestinationState noAnswerInternalsTo;
    public final int ringCount;
    public final String statusMessage;
    public final ProfileContact type;

    /**
     * noAnswerForwardInternalsTo and busyForwardInternalsTo are stored in noAnswerInternalsTo and
     * busyOrUnregisteredInternalsTo. FwProfileBuilder and EditFwProfileEvents pass these arguments
     * by position, and neighbouring parameters share types, so swapping the order here would still
     * compile.
     */
    public FwProfile(int id, String name, ProfileContact type, String customName, String statusMessage,
                     int ringCount, ForwardDestinationState noAnswerForwardTo, ForwardDestinationState noAnswerForwardInternalsTo,
                     ForwardDestinationState busyForwardTo, ForwardDestinationState busyForwardInternalsTo,
                     boolean internalsVMail, boolean externalsVMail, boolean acceptPush, boolean acceptPushInternal) {
        Intrinsics.e(name, "name");
        Intrinsics.e(type, "type");
        Intrinsics.e(customName, "customName");
        Intrinsics.e(statusMessage, "statusMessage");
        Intrinsics.e(noAnswerForwardTo, "noAnswerForwardTo");
        Intrinsics.e(noAnswerForwardInternalsTo, "noAnswerForwardInternalsTo");
        Intrinsics.e(busyForwardTo, "busyForwardTo");
        Intrinsics.e(busyForwardInternalsTo, "busyForwardInternalsTo");
        this.id = id;
        this.name = name;
        this.type = type;
        this.customName = customName;
        this.statusMessage = statusMessage;
        this.ringCount = ringCount;
        this.noAnswerForwardTo = noAnswerForwardTo;
        this.noAnswerInternalsTo = noAnswerForwardInternalsTo;
        this.busyOrUnregisteredForwardTo = busyForwardTo;
        this.busyOrUnregisteredInternalsTo = busyForwardInternalsTo;
        this.internalsVMail = internalsVMail;
        this.externalsVMail = externalsVMail;
        this.acceptPush = acceptPush;
        this.acceptPushInternal = acceptPushInternal;
    }

    @Override
    public final ProfileContact getType() {
        return this.type;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final int getId() {
        return this.id;
    }
}

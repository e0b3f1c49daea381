/*
 * Editable copy of an FwProfile: id, name and type are fixed at construction, while every other
 * field may be reassigned. build snapshots the current values into a new FwProfile.
 * EditFwProfileEvents fills one from an emitted profile and hands it to an
 * AvailableFwChangeListener, so edits collect here between builds.
 */
package app.forwarding;

import com.telvafen.sipphone.forwarding.destcontrol.ForwardDestinationState;

import le.Intrinsics;

public final class FwProfileBuilder {
    /**
     * These fields are public and have no setters, so edits are assigned directly. The
     * constructor's Intrinsics.e calls do not cover later assignments.
     */
    public boolean acceptPush;
    public boolean acceptPushInternal;
    public ForwardDestinationState busyOrUnregisteredForwardTo;
    public ForwardDestinationState busyOrUnregisteredInternalsTo;
    public String customName;
    public boolean externalsVMail;
    public final int id;
    public boolean internalsVMail;
    public final String name;
    public ForwardDestinationState noAnswerForwardTo;
    public ForwardDestinationState noAnswerInternalsTo;
    public int ringCount;
    public String statusMessage;
    public final ProfileContact type;

    /**
     * Takes the same fourteen arguments, in the same order, as the FwProfile constructor, and
     * passes each object argument through Intrinsics.e before storing it.
     */
    public FwProfileBuilder(int id, String name, ProfileContact type, String customName, String statusMessage,
                            int ringCount, ForwardDestinationState noAnswerForwardTo, ForwardDestinationState noAnswerForwardInternalsTo,
                            ForwardDestinationState busyOrUnregisteredForwardTo, ForwardDestinationState busyOrUnregisteredForwardInternalsTo,
                            boolean internalsVMail, boolean externalsVMail, boolean acceptPush, boolean acceptPushInternal) {
        Intrinsics.e(name, "name");
        Intrinsics.e(type, "type");
        Intrinsics.e(customName, "customName");
        Intrinsics.e(statusMessage, "statusMessage");
        Intrinsics.e(noAnswerForwardTo, "noAnswerForwardTo");
        Intrinsics.e(noAnswerForwardInternalsTo, "noAnswerForwardInternalsTo");
        Intrinsics.e(busyOrUnregisteredForwardTo, "busyOrUnregisteredForwardTo");
        Intrinsics.e(busyOrUnregisteredForwardInternalsTo, "busyOrUnregisteredForwardInternalsTo");
        this.id = id;
        this.name = name;
        this.type = type;
        this.customName = customName;
        this.statusMessage = statusMessage;
        this.ringCount = ringCount;
        this.noAnswerForwardTo = noAnswerForwardTo;
        this.noAnswerInternalsTo = noAnswerForwardInternalsTo;
        this.busyOrUnregisteredForwardTo = busyOrUnregisteredForwardTo;
        this.busyOrUnregisteredInternalsTo = busyOrUnregisteredForwardInternalsTo;
        this.internalsVMail = internalsVMail;
        this.externalsVMail = externalsVMail;
        this.acceptPush = acceptPush;
        this.acceptPushInternal = acceptPushInternal;
    }

    /**
     * Each field is read once and passed by position. Reassigning builder fields afterwards leaves
     * the returned profile as it was, and each call returns a new FwProfile. Destination objects
     * are passed by reference.
     */
    public final FwProfile build() {
        int id = this.id;
        String name = this.name;
        ProfileContact type = this.type;
        String customName = this.customName;
        String statusMessage = this.statusMessage;
        int ringCount = this.ringCount;
        ForwardDestinationState noAnswerForwardTo = this.noAnswerForwardTo;
        ForwardDestinationState noAnswerInternalsTo = this.noAnswerInternalsTo;
        ForwardDestinationState busyForwardTo = this.busyOrUnregisteredForwardTo;
        ForwardDestinationState busyInternalsTo = this.busyOrUnregisteredInternalsTo;
        boolean internalsVMail = this.internalsVMail;
        boolean externalsVMail = this.externalsVMail;
        boolean acceptPush = this.acceptPush;
        boolean acceptPushInternal = this.acceptPushInternal;
        return new FwProfile(id, name, type, customName, statusMessage, ringCount, noAnswerForwardTo, noAnswerInternalsTo,
                busyForwardTo, busyInternalsTo, internalsVMail, externalsVMail, acceptPush, acceptPushInternal);
    }
}

package android.support.v4.media.session;

import com.telvafen.myphone.proto.ForwardDestinationType;
import com.telvafen.myphone.proto.GroupMember;
import com.telvafen.myphone.proto.ResponseSystemParametersOrBuilder;
import com.telvafen.sipphone.Hilt_App;
import com.telvafen.sipphone.presence.Status;

import app.push.PresenceStatus;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** Static helpers the minifier merged: a lazy value, a colleague's presence status. */
public final class CommonHelpers {
    private CommonHelpers() {
    }

    public static Lazy lazy(Function0 initializer) {
        return LazyKt.lazy(initializer);
    }

    /**
     * The member's status: the override profile while one is active, else the current one; the
     * label is the localized profile name, or the custom status name for the custom profiles.
     */
    public static Status memberStatus(Hilt_App context, GroupMember member, ResponseSystemParametersOrBuilder systemParams) {
        boolean override = member.isOverrideActive();
        String name = override ? member.getOverrideProfileName() : member.getCurrentProfileName();
        String message = override ? member.getOverrideCustomMessage() : member.getCurrentCustomMessage();
        String label = PresenceStatus.statusLabel(context, systemParams, name, message);
        return new Status(name, "", label, "", ForwardDestinationType.FD_Disconnect, message,
                member.isRegistered(), member.isBusy(), member.isDnd(), member.isRinging());
    }
}

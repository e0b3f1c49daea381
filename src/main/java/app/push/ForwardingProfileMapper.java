/*
 * An RxJava mapping function that takes the user's extension info and asks the controller to
 * switch to the forwarding profile of the wanted type. Profiles are scanned in list order, and the
 * first one whose name ProfileFunctions.fromName maps to forwardingType wins. That profile's id
 * goes into a RequestChangeStatus, which is sent through the controller held in CallDependencies.
 * The send result is wrapped in a DeferredCompletable. If no profile matches, apply throws instead
 * of returning.
 */
package app.push;

import app.dispatch2.DeferredCompletable;
import app.forwarding.ProfileContact;
import app.forwarding.ProfileFunctions;

import com.telvafen.myphone.IMyPhoneController;
import com.telvafen.myphone.proto.ForwardingProfile;
import com.telvafen.myphone.proto.MyExtensionInfo;
import com.telvafen.myphone.proto.RequestChangeStatus;
import com.telvafen.myphone.proto.RequestChangeStatusKt;

import le.Intrinsics;

import java.util.Iterator;

public final class ForwardingProfileMapper implements io.reactivex.rxjava3.functions.Function {
    public final ProfileContact forwardingType;
    public final CallDependencies deps;

    public ForwardingProfileMapper(ProfileContact profileContact, CallDependencies callDependencies) {
        this.forwardingType = profileContact;
        this.deps = callDependencies;
    }

    public final Object apply(Object obj) {
        Object match;
        MyExtensionInfo myExtensionInfo = (MyExtensionInfo) obj;
        Intrinsics.e(myExtensionInfo, "myInfo");
        Iterable profiles = myExtensionInfo.getMyProfiles().getItemsList();
        Intrinsics.d(profiles, "getItemsList(...)");
        Iterator it = profiles.iterator();
        // Linear search that breaks on the first match, so duplicates after it are never seen.
        // match is left null when the iterator runs out, and the check below treats that as no
        // profile of this type.
        while (true) {
            if (!it.hasNext()) {
                match = null;
                break;
            }
            match = it.next();
            ForwardingProfile forwardingProfile = (ForwardingProfile) match;
            ProfileFunctions companion = ProfileContact.Companion;
            String name = forwardingProfile.getName();
            Intrinsics.d(name, "getName(...)");
            companion.getClass();
            if (ProfileFunctions.fromName(name) == this.forwardingType) {
                break;
            }
        }
        ForwardingProfile forwardingProfile2 = (ForwardingProfile) match;
        if (forwardingProfile2 != null) {
            IMyPhoneController iMyPhoneController = this.deps.controller;
            RequestChangeStatus.Builder builder = RequestChangeStatus.newBuilder();
            Intrinsics.d(builder, "newBuilder(...)");
            RequestChangeStatusKt.Dsl dsl = new RequestChangeStatusKt.Dsl(builder);
            // The profile id goes into the request's count field, and no other field of the
            // request is set.
            dsl.setCount(forwardingProfile2.getId());
            return new DeferredCompletable(5, iMyPhoneController.sendChatMessage(dsl.build()));
        }
        // An exception thrown inside apply reaches the surrounding RxJava stream as an error
        // signal.
        throw new IllegalArgumentException("No forwarding profile of type " + this.forwardingType);
    }
}

/*
 * Builds and sends a request that replaces one destination of a forwarding profile. get() turns
 * the current state's mode and flags into a protobuf ForwardDestination, which is null for
 * IDX_DEFAULT. It then places that destination in the Away or Available section chosen by the
 * destination type. The profile, carrying the given id with its destinations cleared, is wrapped
 * in a ForwardingProfiles and a RequestUpdateFwdProfile and sent through
 * controller.sendChatMessage. Any failure, including a malformed state, is rethrown unchanged from
 * get().
 */
package app.forwarding.destination;

import com.telvafen.myphone.IMyPhoneController;
import com.telvafen.myphone.proto.AvailableFPType;
import com.telvafen.myphone.proto.AwayFPType;
import com.telvafen.myphone.proto.ForwardDestination;
import com.telvafen.myphone.proto.ForwardingProfile;
import com.telvafen.myphone.proto.ForwardingProfiles;
import com.telvafen.myphone.proto.MyExtensionInfo;
import com.telvafen.myphone.proto.RequestUpdateFwdProfile;
import com.telvafen.sipphone.forwarding.destcontrol.ExtensionItem;
import com.telvafen.sipphone.forwarding.destcontrol.ForwardDestinationState;
import com.telvafen.sipphone.forwarding.destcontrol.ForwardDestinationType;
import com.telvafen.sipphone.forwarding.destcontrol.FwdMode;

import app.ixtaren.ContactKind;

import id.y0_2;

import kotlin.jvm.internal.Intrinsics;

import l8.u_2;

import io.reactivex.rxjava3.functions.Supplier;

public final class UpdateForwardingProfileCallable implements Supplier {

  /**
   * Written into the request as the id of the profile being updated.
   */
  public final int profileId;

  public final ForwardDestinationService service;

  /**
   * Supplies the mode, the chosen extension or system extension, the external number and the
   * voicemail, rebound and deflect flags.
   */
  public final ForwardDestinationState currentState;

  /**
   * Decides which field of the Away or Available section receives the destination.
   */
  public final ForwardDestinationType fwDestinationType;

  public UpdateForwardingProfileCallable(int profileId, ForwardDestinationService service, ForwardDestinationState currentState, ForwardDestinationType fwDestinationType) {
    super();
    this.profileId = profileId;
    this.service = service;
    this.currentState = currentState;
    this.fwDestinationType = fwDestinationType;
  }

  @Override
  public final Object get() {
    try {
      Intrinsics.checkNotNullParameter(this.service, "this$0");
      Intrinsics.checkNotNullParameter(this.currentState, "$currentState");
      Intrinsics.checkNotNullParameter(this.fwDestinationType, "$fwDestinationType");
      u_2 profileBuilder = ForwardingProfile.newBuilder();
      profileBuilder.e();
      ForwardingProfile.clearDestinations((ForwardingProfile)profileBuilder.a);
      profileBuilder.e();
      ForwardingProfile.setProfileId((ForwardingProfile)profileBuilder.a, this.profileId);
      IMyPhoneController controller = this.service.controller;
      // Own extension info, read at call time; it supplies the user's own number for voicemail and
      // the mobile number.
      MyExtensionInfo extensionInfo = controller.getState().extensionInfo;
      ForwardDestination.Builder builder = ForwardDestination.newBuilder();
      ExtensionItem extension = this.currentState.getExtension();
      ExtensionItem systemExtension = this.currentState.getSystemExtension();
      ForwardDestination destination = null;
      FwdMode mode = this.currentState.getMode();
      com.telvafen.myphone.proto.ForwardDestinationType internal = com.telvafen.myphone.proto.ForwardDestinationType.FD_Internal;
      com.telvafen.myphone.proto.ForwardDestinationType external = com.telvafen.myphone.proto.ForwardDestinationType.FD_External;
      com.telvafen.myphone.proto.ForwardDestinationType deflect = com.telvafen.myphone.proto.ForwardDestinationType.FD_Deflect;
      com.telvafen.myphone.proto.ForwardDestinationType rebound = com.telvafen.myphone.proto.ForwardDestinationType.FD_Rebound;
      com.telvafen.myphone.proto.ForwardDestinationType voiceMail = com.telvafen.myphone.proto.ForwardDestinationType.FD_VoiceMail;
      switch (mode) {
        // Modes without their own case get a ForwardDestination with no fields set.
        default:
          destination = (ForwardDestination) builder.c();
          break;
        case IDX_SEND_BUSY:
          // Send-busy is expressed as a disconnect destination with no number.
          ForwardDestination.setType((ForwardDestination) builder.a, com.telvafen.myphone.proto.ForwardDestinationType.FD_Disconnect);
          destination = (ForwardDestination) builder.c();
          break;
        case IDX_MY_VOICE_MAIL:
          ForwardDestination.setType((ForwardDestination) builder.a, voiceMail);
          ForwardDestination.setNumber((ForwardDestination) builder.a, extensionInfo.getNumber());
          destination = (ForwardDestination) builder.c();
          break;
        case IDX_SYSTEM_EXTENSION:
          // A system-extension mode without a chosen system extension cannot be encoded, so it
          // throws instead of sending a partial request.
          if (systemExtension == null) {
            throw new Exception("malformed state - " + this.currentState);
          }

          // Voicemail applies only to ring groups and queues; for example a queue with the
          // voicemail flag gives FD_VoiceMail, but an IVR with the flag still gives FD_Internal.
          if (this.currentState.getVoiceMail() && (systemExtension.getType() == ContactKind.RingGroup || systemExtension.getType() == ContactKind.Queue)) {
            ForwardDestination.setType((ForwardDestination) builder.a, voiceMail);
          } else {
            ForwardDestination.setType((ForwardDestination) builder.a, internal);
          }

          ForwardDestination.setNumber((ForwardDestination) builder.a, systemExtension.getNumber());
          destination = (ForwardDestination) builder.c();
          break;
        case IDX_EXTENSION:
          if (extension == null) {
            throw new Exception("malformed state - " + this.currentState);
          }

          // Here voicemail applies only when the chosen item is a plain extension, so a system
          // kind picked in this mode is always sent as internal.
          if (extension.getType() == ContactKind.Extension && this.currentState.getVoiceMail()) {
            ForwardDestination.setType((ForwardDestination) builder.a, voiceMail);
          } else {
            ForwardDestination.setType((ForwardDestination) builder.a, internal);
          }

          ForwardDestination.setNumber((ForwardDestination) builder.a, extension.getNumber());
          destination = (ForwardDestination) builder.c();
          break;
        case IDX_MY_MOBILE:
          // Rebound takes priority over deflect, and deflect over plain external, when both flags
          // are set.
          if (this.currentState.getRebound()) {
            ForwardDestination.setType((ForwardDestination) builder.a, rebound);
          } else if (this.currentState.getDeflect()) {
            ForwardDestination.setType((ForwardDestination) builder.a, deflect);
          } else {
            ForwardDestination.setType((ForwardDestination) builder.a, external);
          }

          // The number is the user's own mobile number from extension info, not a number held in
          // the state.
          String number = extensionInfo.getMobileNumber();
          Intrinsics.checkNotNullExpressionValue(number, "getMobileNumber(...)");
          ForwardDestination.setNumber((ForwardDestination) builder.a, ue.i.B0(number).toString());
          destination = (ForwardDestination) builder.c();
          break;
        case IDX_EXTERNAL_NUMBER:
          String externalNumber = this.currentState.getExternalNumber();
          // A null or empty external number falls back to the user's own voicemail instead of
          // sending an empty external destination.
          boolean isEmptyOrNull = externalNumber == null || externalNumber.length() == 0;
          if (isEmptyOrNull) {
            ForwardDestination.setType((ForwardDestination) builder.a, voiceMail);
            ForwardDestination.setNumber((ForwardDestination) builder.a, extensionInfo.getNumber());
            destination = (ForwardDestination) builder.c();
          } else {
            if (this.currentState.getRebound()) {
              ForwardDestination.setType((ForwardDestination) builder.a, rebound);
            } else if (this.currentState.getDeflect()) {
              ForwardDestination.setType((ForwardDestination) builder.a, deflect);
            } else {
              ForwardDestination.setType((ForwardDestination) builder.a, external);
            }

            ForwardDestination.setNumber((ForwardDestination) builder.a, this.currentState.getExternalNumber());
            destination = (ForwardDestination) builder.c();
          }
          break;
        case IDX_DEFAULT:
          // Leaves destination null, which the section code below treats as no destination.
          destination = null;
      }

      switch (this.fwDestinationType) {
        case AwayExternal:
        // Both away types share one AwayFPType builder; the inner switch picks the external or
        // internal slot.
        case AwayInternal: {
          u_2 awayBuilder = AwayFPType.newBuilder();
          switch (this.fwDestinationType) {
            case AwayExternal:
              awayBuilder.e();
              AwayFPType.setExternalDestination((AwayFPType) awayBuilder.a, destination);
              break;
            case AwayInternal:
              awayBuilder.e();
              AwayFPType.setInternalDestination((AwayFPType) awayBuilder.a, destination);
              break;
          }

          profileBuilder.e();
          ForwardingProfile.setAway((ForwardingProfile)profileBuilder.a, (AwayFPType) awayBuilder.c());
          break;
        }
        // Every non-away type builds an AvailableFPType; a type not listed in the inner switch
        // leaves it empty.
        default: {
          u_2 availableBuilder = AvailableFPType.newBuilder();
          switch (this.fwDestinationType) {
            case AvailableBusyOrUnregisteredInternal: {
              // The destination and fallback are set only when a destination exists, so
              // IDX_DEFAULT leaves both unset.
              if (destination != null) {
                availableBuilder.e();
                AvailableFPType.setBusyInternalDestination((AvailableFPType) availableBuilder.a, destination);
                availableBuilder.e();
                AvailableFPType.setBusyInternalFallback((AvailableFPType) availableBuilder.a, destination);
              }

              // The disabled flag is true exactly when no destination was built, as in
              // IDX_DEFAULT.
              boolean disabled = destination == null;
              availableBuilder.e();
              AvailableFPType.setBusyInternalDisabled((AvailableFPType) availableBuilder.a, disabled);
              boolean enabled = destination == null;
              availableBuilder.e();
              AvailableFPType.setBusyInternalEnabled((AvailableFPType) availableBuilder.a, enabled);
              break;
            }
            case AvailableNoAnswerInternal: {
              if (destination != null) {
                availableBuilder.e();
                AvailableFPType.setNoAnswerInternalDestination((AvailableFPType) availableBuilder.a, destination);
              }

              // For no-answer internal, a null destination is expressed by setting the none flag.
              boolean none = destination == null;
              availableBuilder.e();
              AvailableFPType.setNoAnswerInternalNone((AvailableFPType) availableBuilder.a, none);
              break;
            }
            case AvailableBusyOrUnregisteredExternal: {
              availableBuilder.e();
              // The same destination is written as both the busy-external destination and its
              // fallback.
              AvailableFPType.setBusyExternalDestination((AvailableFPType) availableBuilder.a, destination);
              availableBuilder.e();
              AvailableFPType.setBusyExternalFallback((AvailableFPType) availableBuilder.a, destination);
              break;
            }
            case AvailableNoAnswerExternal:
              availableBuilder.e();
              AvailableFPType.setNoAnswerExternalDestination((AvailableFPType) availableBuilder.a, destination);
              break;
          }

          profileBuilder.e();
          ForwardingProfile.setAvailable((ForwardingProfile)profileBuilder.a, (AvailableFPType) availableBuilder.c());
        }
      }

      // Only the single edited profile is sent.
      u_2 profilesBuilder = ForwardingProfiles.newBuilder();
      profilesBuilder.e();
      ForwardingProfiles.addProfile((ForwardingProfiles)profilesBuilder.a, (ForwardingProfile) profileBuilder.c());
      profilesBuilder.e();
      ForwardingProfiles.markComplete((ForwardingProfiles)profilesBuilder.a);
      u_2 requestBuilder = RequestUpdateFwdProfile.newBuilder();
      requestBuilder.e();
      RequestUpdateFwdProfile.setProfiles((RequestUpdateFwdProfile)requestBuilder.a, (ForwardingProfiles) profilesBuilder.c());
      // The request is sent through the controller's sendChatMessage, and its return value is
      // wrapped in the object returned from get().
      y0_2 completable = controller.sendChatMessage((RequestUpdateFwdProfile) requestBuilder.c());
      return new ed.f_2(5, completable);
    } catch (Throwable thrown) {
      // Checked exceptions such as the malformed-state Exception leave get() as they are, without
      // being wrapped.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows checked exceptions without declaring them.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

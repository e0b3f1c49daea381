/*
 * Resolves a protobuf ForwardDestination into a stream of ForwardDestinationState using the
 * controller, the contact services and the system extensions service it holds. resolveDestination
 * first obtains a DisplayContact for the destination number: an empty number gives
 * DisplayContact.EMPTY, and any other number starts a ChainedTask lookup once status and
 * system-parameter values are available. A second ChainedTask then turns that contact into state,
 * and ParsedStateLogger is attached last. toExtensionItem is the shared conversion from
 * DisplayContact to ExtensionItem.
 */
package app.forwarding.destination;

import app.contacts.ContactsListener;
import app.contacts.DataSource;
import app.ixtaren.ContactKind;

import com.telvafen.myphone.IMyPhoneController;
import com.telvafen.myphone.proto.ForwardDestination;
import com.telvafen.myphone.proto.ForwardDestinationType;
import com.telvafen.sipphone.forwarding.destcontrol.ExtensionItem;

import io.reactivex.rxjava3.internal.operators.observable.ObservableElementAtSingle;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import services.SystemExtensionsService;

import app.sync.ChainedTask;

import util.CommonUtils;

public final class ForwardDestinationService {

  @NotNull
  public static final String tag = "VoxClient.".concat("ForwardDestinationService");

  @NotNull public final IMyPhoneController controller;
  @NotNull public final ContactsListener lookupService;
  @NotNull public final DataSource contactsService;
  @NotNull public final SystemExtensionsService systemExtensionsService;
  /**
   * Built from the six kinds Fax, IVR, Queue, RingGroup, SpecialMenu and Conference.
   */
  @NotNull public final List systemExtensionKinds;

  public ForwardDestinationService(@NotNull IMyPhoneController controller, @NotNull ContactsListener lookupService, @NotNull DataSource contactsService, @NotNull SystemExtensionsService systemExtensionsService) {
    super();
    Intrinsics.checkNotNullParameter(controller, "controller");
    Intrinsics.checkNotNullParameter(lookupService, "lookupService");
    Intrinsics.checkNotNullParameter(contactsService, "contactsService");
    Intrinsics.checkNotNullParameter(systemExtensionsService, "systemExtensionsService");
    this.controller = controller;
    this.lookupService = lookupService;
    this.contactsService = contactsService;
    this.systemExtensionsService = systemExtensionsService;
    this.systemExtensionKinds = yd.n_2.G(new ContactKind[]{ContactKind.Fax, ContactKind.IVR, ContactKind.Queue, ContactKind.RingGroup, ContactKind.SpecialMenu, ContactKind.Conference});
  }

  /**
   * Copies only the name, number and type; the other DisplayContact fields are dropped.
   */
  public static ExtensionItem toExtensionItem(DisplayContact contact) {
    String name = contact.name;
    String number = contact.number;
    ContactKind type = contact.type;
    return new ExtensionItem(name, number, type);
  }

  public final jd.d_2 resolveDestination(ForwardDestination fwdDestination, boolean updateState) {
    // Voicemail counts as internal because it targets an extension number; every other destination
    // type is treated as not internal.
    boolean isInternalDestination = fwdDestination.getType() == ForwardDestinationType.FD_Internal || fwdDestination
        .getType() == ForwardDestinationType.FD_VoiceMail;
    String number = fwdDestination.getNumber();
    Intrinsics.checkNotNullExpressionValue(number, "getNumber(...)");
    io.reactivex.rxjava3.core.Single contactSingle;
    // An empty number skips the lookup and the waits on status and parameters entirely.
    if (number.length() == 0) {
       contactSingle = io.reactivex.rxjava3.core.Single.just(DisplayContact.EMPTY);
    } else {
      // Emits only after at least one status event and one system-parameters value; the parameters
      // are first reduced to their isLastFirst flag.
      Observable combined = Observable.combineLatest(CommonUtils.observeStatusEvents(this.controller), CommonUtils.observeSystemParameters(this.controller).map(ExtensionItemMapper.systemParametersMapper), pd.a_2.c);
      // Keeps only the first combined value, so the lookup runs once per call.
      ObservableElementAtSingle firstCombined = new ObservableElementAtSingle(combined, 0L, null);
      // Mode 1 of ChainedTask carries the internal flag, the number and this service into the
      // lookup.
      ChainedTask lookupTask = new ChainedTask(isInternalDestination, number, this, 1);
      contactSingle = new jd.g_2(firstCombined, lookupTask, 0);
    }

    // Mode 2 receives the original destination and the updateState flag, whichever way the contact
    // was obtained.
    ChainedTask stateTask = new ChainedTask(this, fwdDestination, updateState, 2);
    jd.g_2 stateSingle = new jd.g_2(contactSingle, stateTask, 0);
    // ParsedStateLogger casts what it receives to ForwardDestinationState and logs it.
    return new jd.d_2(stateSingle, ParsedStateLogger.instance, 3);
  }
}

/*
 * Turns a contact lookup result into a forwarding ExtensionItem, with the branch chosen by kind.
 * Kind 0 takes an Optional contact and returns a Single: the contact itself when present,
 * otherwise the user's own extension built from the controller's extension info and display name.
 * Every other kind takes a list of contacts, picks one with yd.m_2.Y and converts it through
 * DisplayContact and ForwardDestinationService.toExtensionItem.
 */
package app.forwarding.destination;

import com.telvafen.myphone.IMyPhoneController;
import com.telvafen.sipphone.contacts.ImmutableContact;
import com.telvafen.sipphone.forwarding.destcontrol.ExtensionItem;

import app.ixtaren.ContactKind;

import io.reactivex.rxjava3.internal.operators.observable.ObservableElementAtSingle;
import id.l0_2;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Optional;

import kotlin.jvm.internal.Intrinsics;

import app.myphone.ChatRecipientKindCompanion;
import app.myphone.MyPhoneState;

import io.reactivex.rxjava3.functions.Function;

public final class ContactToExtensionMapper implements Function {

  /**
   * Selects the branch in apply: 0 expects an Optional, and any other value expects a List.
   */
  public final int kind;
  /**
   * Supplies the controller for the own-extension fallback in kind 0.
   */
  public final ForwardDestinationService service;

  public ContactToExtensionMapper(ForwardDestinationService service, int kind) {
    this.kind = kind;
    this.service = service;
  }


  @Override
  public final Object apply(Object obj) {
    switch (this.kind) {
      case 0: {
        Optional anyExtension = (Optional) obj;
        Intrinsics.checkNotNullParameter(anyExtension, "anyExtension");
        ImmutableContact contact = null;
        if (anyExtension.isPresent()) {
          contact = (ImmutableContact)anyExtension.get();
        }

        io.reactivex.rxjava3.core.Single extensionSingle;
        if (contact != null) {
          // A found contact is always labelled ContactKind.Extension, whatever number type it
          // carries.
          ExtensionItem extensionItem = new ExtensionItem(contact.getDisplayName(), contact.getMainNumber(), ContactKind.Extension);
          extensionSingle = io.reactivex.rxjava3.core.Single.just(extensionItem);
        } else {
          extensionSingle = null;
        }

        // Reached only when the Optional was empty, so the destination falls back to the user's
        // own extension.
        if (extensionSingle == null) {
          IMyPhoneController controller = this.service.controller;
          // Index 0 with a null default emits the subject's first value, or signals an error if
          // the subject completes without one.
          ObservableElementAtSingle extensionInfoSingle = new ObservableElementAtSingle(controller.getState().extensionInfoSubject, 0L, null);
          MyPhoneState state = controller.getState();
          io.reactivex.rxjava3.subjects.BehaviorSubject source1 = state.extensionInfoSubject;
          Intrinsics.checkNotNullParameter(source1, "source1");
          io.reactivex.rxjava3.subjects.BehaviorSubject source2 = state.systemParamsSubject;
          Intrinsics.checkNotNullParameter(source2, "source2");
          // combineLatest emits only after both the extension info and the system parameters
          // subjects hold a value.
          Observable displayNames = Observable.combineLatest(source1, source2, pd.a_2.c).map(ChatRecipientKindCompanion.displayNameMapper);
          ObservableElementAtSingle displayNameSingle = new ObservableElementAtSingle(displayNames, 0L, null);
          // zip waits for both Singles; extensionItemMapper then reads the result as a Pair of
          // MyExtensionInfo and display name.
          io.reactivex.rxjava3.core.Single zipped = io.reactivex.rxjava3.core.Single.zip(extensionInfoSingle, displayNameSingle, pd.a_2.h);
          extensionSingle = zipped.map(ExtensionItemMapper.extensionItemMapper);
        }

        // This branch returns a Single, while the list branch below returns a plain ExtensionItem.
        return extensionSingle;
      }
      default: {
        List it = (List) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        ImmutableContact first = (ImmutableContact) yd.m_2.Y(it);
        return ForwardDestinationService.toExtensionItem(new DisplayContact(first.getMainNumber(), first.getDisplayName(), first.getNumberType(), first.isMyExtension(), first.isMyMobile()));
      }
    }
  }
}

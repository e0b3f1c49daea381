/*
 * Handles the events of a SelectExtensionFragment, and kind chooses which one. Kinds 0 and 1 push
 * list data into the fragment's contact list, kind 2 asks the phone view model to look up a query,
 * and kind 3 asks it to refresh. Any other kind treats the value as the chosen contact. It stores
 * the contact as an ExtensionItem in the ForwardDestinationViewModel, republishes that state and
 * leaves the screen.
 */
package app.forwarding.destination;

import androidx.lifecycle.ViewModelLazy;

import app.binding.ContactResolver;

import com.telvafen.sipphone.contacts.ContactListData;
import com.telvafen.sipphone.contacts.ImmutableContact;
import com.telvafen.sipphone.forwarding.destcontrol.ExtensionItem;
import com.telvafen.sipphone.forwarding.destcontrol.SelectExtensionFragment;
import com.telvafen.sipphone.hms.R;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SelectExtensionConsumer implements io.reactivex.rxjava3.functions.Consumer {
    // Selects which of the fragment's subscriptions this consumer serves.
    public final int kind;
    public final SelectExtensionFragment fragment;

    public SelectExtensionConsumer(SelectExtensionFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        // Kinds 0 and 1 behave the same and differ only in the parameter name reported if the
        // value is null.
        switch (kind) {
            case 0:
                {
                    ContactListData data = (ContactListData) obj;
                    Intrinsics.checkNotNullParameter(data, "it");
                    ContactResolver binding = fragment.binding;
                    // checkNotNull throws NullPointerException when the fragment's binding is
                    // null, so this must only run while the binding is set.
                    Intrinsics.checkNotNull(binding);
                    binding.contactList.setItems(data);
                    return;
                }
            case 1:
                {
                    ContactListData data = (ContactListData) obj;
                    Intrinsics.checkNotNullParameter(data, "data");
                    ContactResolver binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.contactList.setItems(data);
                    return;
                }
            case 2:
                {
                    String query = (String) obj;
                    Intrinsics.checkNotNullParameter(query, "it");
                    fragment.getPhoneViewModel().requestLookup(query);
                    return;
                }
            case 3:
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                fragment.getPhoneViewModel().refresh();
                return;
            default:
                {
                    ImmutableContact contact = (ImmutableContact) obj;
                    Intrinsics.checkNotNullParameter(contact, "contact");
                    ExtensionItem extensionItem = new ExtensionItem(
                        contact.getDisplayName(),
                        contact.getMainNumber(),
                        contact.getNumberType()
                    );
                    SelectExtensionFragment selectExtensionFragment = this.fragment;
                    // The fragment's arguments decide the slot: with isSystem the contact is
                    // stored as the system extension, otherwise as the ordinary extension.
                    boolean isSystem = ((SelectExtensionFragmentArgs) selectExtensionFragment.settingsModel
                        .getValue()).isSystem();
                    ViewModelLazy selectionViewModel = selectExtensionFragment.selectionViewModel;
                    if (isSystem) {
                        ForwardDestinationViewModel forwardDestinationViewModel = (ForwardDestinationViewModel) selectionViewModel
                            .getValue();
                        // state is changed in place and the same object is then passed to onNext,
                        // which makes observers of stateFlow see the new extension. Skipping
                        // onNext would leave them with the earlier emission.
                        forwardDestinationViewModel.state
                            .setSystemExtension(extensionItem);
                        forwardDestinationViewModel.stateFlow
                            .onNext(forwardDestinationViewModel.state);
                    } else {
                        ForwardDestinationViewModel forwardDestinationViewModel2 = (ForwardDestinationViewModel) selectionViewModel
                            .getValue();
                        forwardDestinationViewModel2.state
                            .setExtension(extensionItem);
                        forwardDestinationViewModel2.stateFlow
                            .onNext(forwardDestinationViewModel2.state);
                    }
                    // popBackStack with inclusive true also removes selectFwExtensionFragment
                    // itself, returning to the screen beneath it.
                    androidx.navigation.fragment.NavHostFragment
                        .findNavController(selectExtensionFragment)
                        .popBackStack(R.id.selectFwExtensionFragment, true);
                    return;
                }
        }
    }
}

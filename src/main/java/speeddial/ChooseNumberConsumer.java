/*
 * Routes values from the number chooser's streams into its contact list view or its view models,
 * and `caseId` picks what each instance does. Cases 0 and 1 both apply a chosen filter id to the
 * list. Case 2 pushes loaded contact data and the filter visibility into the list. Cases 3 to 5
 * forward search text, a filter choice or a refresh request to `getViewModel()`. Every other
 * `caseId` sends the activity's position paired with a picked contact. The activity reference is
 * kept for the consumer's lifetime and read on every call.
 */
package speeddial;

import app.binding.ContactResolver;
import app.contacts.LabeledId;
import com.telvafen.sipphone.contacts.ContactListData;
import com.telvafen.sipphone.contacts.ImmutableContact;
import com.telvafen.sipphone.widgets.speeddial.ChooseNumberActivity;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ChooseNumberConsumer implements Consumer {
    // Selects which of the merged handlers this instance runs.
    public final int caseId;
    public final ChooseNumberActivity activity;

    public ChooseNumberConsumer(ChooseNumberActivity chooseNumberActivity, int i) {
        this.caseId = i;
        this.activity = chooseNumberActivity;
    }

    @Override
    public final void accept(Object obj) {
        ChooseNumberActivity chooseNumberActivity = this.activity;
        // Any `caseId` other than 0 to 5 falls to default and is treated as a contact pick. Each
        // caller must pass the input type its `caseId` expects, or the cast throws
        // `ClassCastException`.
        switch (this.caseId) {
            case 0: {
                LabeledId labeledId = (LabeledId) obj;
                Intrinsics.checkNotNullParameter(labeledId, "it");
                ContactResolver contactResolver = chooseNumberActivity.binding;
                // `binding` is null-checked on every access, so a value arriving after the binding
                // is cleared throws `NullPointerException` instead of being dropped.
                Intrinsics.checkNotNull(contactResolver);
                contactResolver.contactList.setSelectedFilter(labeledId.id);
                return;
            }
            case 1: {
                LabeledId labeledId2 = (LabeledId) obj;
                Intrinsics.checkNotNullParameter(labeledId2, "it");
                ContactResolver contactResolver2 = chooseNumberActivity.binding;
                Intrinsics.checkNotNull(contactResolver2);
                contactResolver2.contactList.setSelectedFilter(labeledId2.id);
                return;
            }
            case 2: {
                ContactListData contactListData = (ContactListData) obj;
                Intrinsics.checkNotNullParameter(contactListData, "data");
                ContactResolver contactResolver3 = chooseNumberActivity.binding;
                Intrinsics.checkNotNull(contactResolver3);
                // The filter control is hidden when `isFilterIgnored` is true. For example,
                // `isFilterIgnored=false` leads to `setFilterVisibility(true)`.
                contactResolver3.contactList.setFilterVisibility(!contactListData.isFilterIgnored);
                ContactResolver contactResolver4 = chooseNumberActivity.binding;
                Intrinsics.checkNotNull(contactResolver4);
                contactResolver4.contactList.setItems(contactListData);
                return;
            }
            case 3: {
                String searchText = (String) obj;
                Intrinsics.checkNotNullParameter(searchText, "searchText");
                int i = ChooseNumberActivity.DEFAULT_INDEX;
                chooseNumberActivity.getViewModel().requestLookup(searchText);
                return;
            }
            case 4: {
                LabeledId labeledId3 = (LabeledId) obj;
                Intrinsics.checkNotNullParameter(labeledId3, "it");
                int i2 = ChooseNumberActivity.DEFAULT_INDEX;
                chooseNumberActivity.getViewModel().filterSubject.onNext(labeledId3);
                return;
            }
            case 5: {
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                int i3 = ChooseNumberActivity.DEFAULT_INDEX;
                chooseNumberActivity.getViewModel().refresh();
                return;
            }
            default: {
                ImmutableContact immutableContact = (ImmutableContact) obj;
                Intrinsics.checkNotNullParameter(immutableContact, "contact");
                int i4 = ChooseNumberActivity.DEFAULT_INDEX;
                // Unlike the other cases, this one reads the view model from `contactViewModel`.
                // It emits a `(position, contact)` `Pair`, so the `filterSubject` subscriber gets
                // the slot position together with the chosen contact. The boxed `position` is
                // passed exactly as read.
                ChooseNumberViewModel viewModel = (ChooseNumberViewModel) chooseNumberActivity.contactViewModel.getValue();
                Integer position = chooseNumberActivity.position;
                Pair pair = new Pair(position, immutableContact);
                viewModel.filterSubject.onNext(pair);
                return;
            }
        }
    }
}

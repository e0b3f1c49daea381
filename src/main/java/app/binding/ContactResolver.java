/*
 * Maps values in two RxJava streams of the contacts list, and kind chooses which mapping runs.
 * With kind 8, an event becomes the current search text. With any other kind, a tapped contact
 * becomes a Completable that updates the list's participant selection. A contact's communication
 * entries are kept only when their type's bit is set in the list's data type. A single candidate
 * goes straight to SelectionUpdateTask, while several open a ChooseNumbersDialog whose outcome
 * SelectionFilter handles, raced against the first phone state.
 */
package app.binding;

import android.content.Context;
import android.text.Editable;
import android.view.ViewGroup;

import app.contacts.ChooseNumbersDialog;
import app.contacts.CommunicationType;
import app.contacts.ContactFieldMapper;
import app.contacts.ContactMapper;
import app.contacts.PhoneFunctions;
import app.contacts.SelectedParticipant;
import app.contacts.SelectionUpdateTask;

import com.telvafen.sipphone.contacts.CommunicationInfo;
import com.telvafen.sipphone.contacts.ContactList;
import com.telvafen.sipphone.contacts.ContactsGroup;
import com.telvafen.sipphone.contacts.ImmutableContact;
import com.telvafen.sipphone.contacts.SelectionFilter;
import com.telvafen.widget.SearchInput;

import io.reactivex.rxjava3.internal.operators.observable.ObservableElementAtSingle;
import id.h0_2;
import id.y0_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import profiles.ProfileUtils;
import sequences.SequenceUtils;

public final class ContactResolver implements io.reactivex.rxjava3.functions.Function {
    // Selects which mapping apply() performs.
    public final int kind;
    public final ContactList contactList;
    // The contacts screen sets the list's filter through this name.
    public final ContactList filterView;

    /**
     * Both constructors store the same list in contactList and filterView, so the two fields
     * always refer to one object.
     */
    public ContactResolver(ViewGroup group, ContactList contactList, int kind) {
        this.kind = kind;
        this.contactList = contactList;
        this.filterView = contactList;
    }

    public ContactResolver(ContactList contactList, int kind) {
        this.kind = kind;
        this.contactList = contactList;
        this.filterView = contactList;
    }

    @Override
    public Object apply(Object obj) {
        switch (kind) {
            case 8:
                {
                    // The event value carries nothing; the text is read from the search input at
                    // the moment the event arrives.
                    Intrinsics.checkNotNullParameter((Unit) obj, "it");
                    Editable text = ((SearchInput) contactList.binding.searchInput).getTextInput().getText();
                    Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
                    return ue.i.B0(text).toString();
                }
            default:
                {
                    ImmutableContact contact = (ImmutableContact) obj;
                    Intrinsics.checkNotNullParameter(contact, "contact");
                    // The current selection from the contacts group is passed on to the dialog and
                    // to whichever update step runs below.
                    List<SelectedParticipant> items = ((ContactsGroup) contactList.binding.contactsGroup).getItems();
                    List<CommunicationInfo> communication = contact.getCommunication();
                    int dataType = contactList.getDataType();
                    String tag = ContactMapper.serviceName;
                    Intrinsics.checkNotNullParameter(communication, "<this>");
                    Iterable<CommunicationInfo> iterable = communication;
                    ArrayList matching = new ArrayList<>();
                    Iterator<CommunicationInfo> iterator = iterable.iterator();
                    while (iterator.hasNext()) {
                        CommunicationInfo info = iterator.next();
                        // Data type bit of this communication kind: 1, 2, 4, or 8 for the rest.
                        int mask = 8;
                        // Worked example: an entry whose type ordinal is 3 gets mask 2, and one
                        // with ordinal 11 keeps 8. An ordinal above 11 throws
                        // NoWhenBranchMatchedException and fails the mapping.
                        switch (info.getType().ordinal()) {
                            case 0:
                                mask = 1;
                                break;
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                                mask = 2;
                                break;
                            case 7:
                            case 8:
                            case 9:
                            case 10:
                                mask = 4;
                                break;
                            case 11:
                                break;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                        // dataType works as a bit set. With dataType 6, an ordinal 8 entry (mask
                        // 4) is kept since 4 & 6 is 4, while an ordinal 0 entry (mask 1) is
                        // dropped since 1 & 6 is 0.
                        if ((mask & dataType) != 0) {
                            matching.add(info);
                        }
                    }
                    io.reactivex.rxjava3.core.Completable result;
                    if (matching.isEmpty()) {
                        result = ed.j.b;
                    } else {
                        // numbers is built from the matching entries through
                        // ContactFieldMapper.IS_NOT_EMAIL and SequenceUtils.distinct.
                        List numbers = te.p_2.b0(SequenceUtils.distinct(te.p_2.Q(yd.m_2.U(matching), ContactFieldMapper.IS_NOT_EMAIL)));
                        List emails;
                        // When the list's data type is not 8 and numbers has entries, emails are
                        // gathered from all of the contact's entries of type EMAIL, not only the
                        // matching ones. Otherwise no emails are passed and every matching entry
                        // is offered as a number.
                        if (contactList.getDataType() != 8 && !numbers.isEmpty()) {
                            Iterable<CommunicationInfo> allCommunication = contact.getCommunication();
                            ArrayList emailList = new ArrayList<>();
                            for (CommunicationInfo info : allCommunication) {
                                if (info.getType() == CommunicationType.EMAIL) {
                                    emailList.add(info);
                                }
                            }
                            emails = emailList;
                        } else {
                            emails = kotlin.collections.EmptyList.INSTANCE;
                            numbers = matching;
                        }
                        // numbers is never empty here, because the fallback above replaces it with
                        // the non-empty matching list. So exactly one entry skips the dialog, and
                        // two or more show it.
                        if (numbers.size() > 1) {
                            Context context = contactList.getContext();
                            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                            String displayName = contact.getDisplayName();
                            String extension = contactList.getProfileRegistry().getActiveExtension();
                            Intrinsics.checkNotNullParameter(displayName, "title");
                            Intrinsics.checkNotNullParameter(items, "currentSelection");
                            // The dialog is titled with the contact's display name and receives
                            // the active extension, the current selection and the candidate
                            // numbers.
                            ChooseNumbersDialog dialog = new ChooseNumbersDialog(context, extension, items, numbers, displayName);
                            io.reactivex.rxjava3.core.Maybe selection = ProfileUtils.toSingle(new y0_2(1, dialog), contactList.getProfileRegistry());
                            SelectionFilter handler = new SelectionFilter(contactList, items, contact,
                                    numbers, emails);
                            gd.k_2 selectionTask = new gd.k_2(selection, handler, 1);
                            gd.p_2 selectionCompletable = new gd.p_2(selectionTask);
                            // ObservableElementAtSingle with index 0 and no default takes the
                            // first mapped phone state, and errors if the stream ends without one.
                            h0_2 phoneState = new h0_2(app.util.CommonUtils.connected(contactList.getMyPhoneController()), PhoneFunctions.STATE_MAPPER, 2);
                            ObservableElementAtSingle firstPhoneState = new ObservableElementAtSingle(phoneState, 0L, null);
                            // ambArray subscribes to both sources, and the first to finish, with
                            // success or error, decides the result while the other is disposed. So
                            // a phone state that arrives before the user chooses disposes the
                            // selection step.
                            result = io.reactivex.rxjava3.core.Completable.ambArray(selectionCompletable, new ed.f_2(5, firstPhoneState));
                        } else {
                            // A single candidate is applied directly, with no dialog.
                            SelectionUpdateTask task = new SelectionUpdateTask(contactList, items, contact, numbers, emails);
                            result = new ed.f_2(3, task);
                        }
                    }
                    return result;
                }
        }
    }
}

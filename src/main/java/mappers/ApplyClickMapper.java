package mappers;

import android.net.Uri;

import app.contacts.CommunicationType;
import app.contacts.ContactSource;
import app.contacts.ContactsPresenter;
import app.contacts.CreateContactRequest;

import com.telvafen.sipphone.contacts.AddContactFragment;
import com.telvafen.sipphone.contacts.Contact;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.List;

import phonebook.PhonebookType;

/** Kind 3: an Apply click on the contact form sends the form as a create request to the view model. */
public final class ApplyClickMapper implements Function {
    public final int kind;
    public final Object owner;

    public ApplyClickMapper(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object apply(Object click) {
        switch (this.kind) {
            default: {
                AddContactFragment fragment = (AddContactFragment) this.owner;
                return Completable.fromAction(() -> save(fragment));
            }
        }
    }

    static void save(AddContactFragment fragment) {
        var b = fragment.binding;
        Contact contact = new Contact(fragment.contactId, ContactSource.Tcx);
        contact.setFirstName(ue.i.B0(b.txtFirstName.getText().toString()).toString());
        contact.setLastName(ue.i.B0(b.txtLastName.getText().toString()).toString());
        contact.setCompany(ue.i.B0(b.txtCompany.getText().toString()).toString());
        contact.setDepartment(ue.i.B0(b.txtDepartment.getText().toString()).toString());
        contact.setTitle(ue.i.B0(b.txtTitle.getText().toString()).toString());
        contact.setInitials(fragment.initials);
        AddContactFragment.addCommunication(contact, b.txtMobile, CommunicationType.MOBILE);
        AddContactFragment.addCommunication(contact, b.txtMobile2, CommunicationType.MOBILE2);
        AddContactFragment.addCommunication(contact, b.txtHome, CommunicationType.HOME);
        AddContactFragment.addCommunication(contact, b.txtHome2, CommunicationType.HOME2);
        AddContactFragment.addCommunication(contact, b.txtBusiness, CommunicationType.BUSINESS);
        AddContactFragment.addCommunication(contact, b.txtBusiness2, CommunicationType.BUSINESS2);
        AddContactFragment.addCommunication(contact, b.txtEmail, CommunicationType.EMAIL);
        AddContactFragment.addCommunication(contact, b.txtOther, CommunicationType.OTHER);
        AddContactFragment.addCommunication(contact, b.txtBusinessFax, CommunicationType.BUSINESS_FAX);
        AddContactFragment.addCommunication(contact, b.txtHomeFax, CommunicationType.HOME_FAX);
        List phonebooks = new ArrayList();
        if (AddContactFragment.isCheckedVisible(b.chkPhonebookPersonal)) {
            phonebooks.add(PhonebookType.Personal);
        }
        if (AddContactFragment.isCheckedVisible(b.chkPhonebookCompany)) {
            phonebooks.add(PhonebookType.Company);
        }
        ContactsPresenter viewModel = fragment.getViewModel();
        Uri avatar = (Uri) viewModel.primaryUriSubject.getValue();
        viewModel.searchSubject.onNext(new CreateContactRequest(contact, avatar, phonebooks));
    }
}

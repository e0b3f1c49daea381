package filters;

import app.contacts.ContactListPresenter;
import app.contacts.ContactListState;
import app.dispatch.SharedCallback;

import com.telvafen.myphone.proto.ResponseSystemParameters;
import com.telvafen.sipphone.chats.viewholders.ChatsLambda;
import com.telvafen.sipphone.contacts.ImmutableContact;

import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Contact list steps the minifier merged (class id 2, the one ContactsLoader uses): a loaded page
 * without the excluded contacts (by unique identifier), with Android contacts holding phones and
 * several e-mails split in two entries (SharedCallback 19) and queues and ring groups followed by
 * their group voicemail entry (ChatsLambda 18), as the list's settings ask.
 */
public final class ContactFilterMapper implements Function {
    public final Set excludedContacts;
    public final boolean splitMultipleEmails;
    public final boolean addGroupVoicemail;
    public final ContactListPresenter presenter;
    public final ResponseSystemParameters systemParameters;
    public final int classId;

    public ContactFilterMapper(Set excludedContacts, boolean splitMultipleEmails, boolean addGroupVoicemail,
            ContactListPresenter presenter, ResponseSystemParameters systemParameters, int classId) {
        this.excludedContacts = excludedContacts;
        this.splitMultipleEmails = splitMultipleEmails;
        this.addGroupVoicemail = addGroupVoicemail;
        this.presenter = presenter;
        this.systemParameters = systemParameters;
        this.classId = classId;
    }

    @Override
    public Object apply(Object obj) {
        ContactListState state = (ContactListState) obj;
        SharedCallback split = new SharedCallback(19, null);
        ChatsLambda groupVoicemail = new ChatsLambda(presenter, 18, systemParameters);
        ArrayList contacts = new ArrayList();
        for (Object item : state.contacts) {
            ImmutableContact contact = (ImmutableContact) item;
            if (excludedContacts.contains(contact.getUniqueIdentifier())) {
                continue;
            }
            List parts = splitMultipleEmails ? (List) split.invoke(contact) : Collections.singletonList(contact);
            for (Object part : parts) {
                contacts.addAll(addGroupVoicemail ? (List) groupVoicemail.invoke(part) : Collections.singletonList(part));
            }
        }
        return ContactListState.withContacts(state, contacts);
    }
}

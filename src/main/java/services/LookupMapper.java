package services;

import androidx.annotation.NonNull;

import com.telvafen.myphone.proto.Contact;
import com.telvafen.myphone.proto.GenericMessage;
import com.telvafen.myphone.proto.ResponseLookup;
import com.telvafen.sipphone.contacts.ImmutableContact;

import app.contacts.ContactMapper;

import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.List;

import yd.m_2;

/**
 * Maps a lookup response to a list of contacts, or a list of contacts to the conference number.
 */
public final class LookupMapper implements Function {

	/**
	 * Shared instances: kind 0 maps a lookup response to contacts, and kind 1 maps a contact list
	 * to a conference number.
	 */
	public static final LookupMapper CONTACTS = new LookupMapper(0);

	public static final LookupMapper CONFERENCE_NUMBER = new LookupMapper(1);

	public final int kind;

	public LookupMapper(int kind) {
		this.kind = kind;
	}

	@NonNull
	@Override
	public final Object apply(@NonNull Object value) throws Exception {
		Object object = value;
		switch (kind) {
			case 0: {
				GenericMessage message = (GenericMessage) object;

				List<ImmutableContact> lookupResponse = new ArrayList<>();

				// Check if the message contains lookup
				ResponseLookup lookup = message.getResponseLookup();

				// A missing lookup or contact list gives an empty list, never null.
				if (lookup != null) {
					Iterable<Contact> contacts = lookup.getContactsList();

					// Only map contacts if the lookup carries a contact list
					if (contacts != null) {

						for (Contact contact : contacts) {
							// Contacts are mapped in response order, with every flag false and
							// empty strings.
							lookupResponse.add(ContactMapper.fromContact(contact, false, false, false,
									false, "", "", null));
						}
					}
				}
				return lookupResponse;
			}
			// Any kind other than 0 is handled as a conference-number lookup.
			case 1:
			default: {
				ImmutableContact contact = (ImmutableContact) m_2.Z((List) object);
				// If no contact is obtained from the list, the switch breaks out to the exception
				// below.
				if (contact != null) {
					return contact.getMainNumber();
				}
				break;
			}
		}
		// Only the conference path reaches this line, when no contact was found.
		throw new Exception("the conference number has not been found");
	}
}

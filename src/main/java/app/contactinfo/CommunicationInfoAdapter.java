package app.contactinfo;

import com.telvafen.sipphone.contacts.CommunicationInfo;

import io.reactivex.rxjava3.functions.Consumer;

/** The list of a contact's communication entries; a click on a row hands its entry to listener, when one is set. */
public class CommunicationInfoAdapter {
    public Consumer<CommunicationInfo> listener;
}

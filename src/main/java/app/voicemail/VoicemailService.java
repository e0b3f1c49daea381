package app.voicemail;

import app.calls.NumberSanitizer;
import app.contacts.AndroidContactsService;
import app.contacts.ContactsListener;
import app.contacts.DataSource;

import com.telvafen.myphone.IMyPhoneController;
import com.telvafen.myphone.proto.MyExtensionInfo;
import com.telvafen.myphone.proto.VoiceMail;
import com.telvafen.sipphone.Hilt_App;
import com.telvafen.sipphone.ProfileRegistry;
import com.telvafen.sipphone.SchedulerProvider;
import com.telvafen.sipphone.contacts.ImmutableContact;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount;

import java.time.Duration;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;

/**
 * The voicemail box of the active profile as the phone system reports it in the extension info:
 * the voicemails as list items, and the count of those not heard yet.
 */
public final class VoicemailService {
    public final Hilt_App context;
    public final AndroidContactsService contactsService;
    public final IMyPhoneController myPhoneController;
    public final SchedulerProvider schedulerProvider;
    public final ProfileRegistry profileRegistry;
    public final DataSource dataSource;
    public final ContactsListener contactsListener;
    public final NumberSanitizer numberSanitizer;
    /** The voicemails, newest box state first; shared while subscribed. */
    public final ObservableRefCount voicemails;
    /** How many voicemails are not heard yet. */
    public final Observable unreadCount;

    public VoicemailService(Hilt_App context, AndroidContactsService contactsService, IMyPhoneController myPhoneController,
                            SchedulerProvider schedulerProvider, ProfileRegistry profileRegistry, DataSource dataSource,
                            ContactsListener contactsListener, NumberSanitizer numberSanitizer) {
        this.context = context;
        this.contactsService = contactsService;
        this.myPhoneController = myPhoneController;
        this.schedulerProvider = schedulerProvider;
        this.profileRegistry = profileRegistry;
        this.dataSource = dataSource;
        this.contactsListener = contactsListener;
        this.numberSanitizer = numberSanitizer;
        Observable boxes = myPhoneController.getState().extensionInfoSubject
                .map(info -> ((MyExtensionInfo) info).getVoiceMailBox().getItems());
        this.voicemails = new ObservableRefCount(boxes.switchMapSingle(items -> withContacts((List) items)).replay(1));
        this.unreadCount = this.voicemails.map(list -> countNew((List) list)).distinctUntilChanged();
    }

    /**
     * The voicemails with their callers' contacts: the caller ids in one batch lookup, then each voicemail's
     * contact (ActionDispatcher 28: a CRM contact the server attached, the matched one, or the device's). A failed
     * lookup leaves them without contacts.
     */
    public final io.reactivex.rxjava3.core.Single withContacts(List items) {
        java.util.LinkedHashSet callerIds = new java.util.LinkedHashSet();
        for (Object item : items) {
            callerIds.add(((VoiceMail) item).getCallerId());
        }
        return ((app.contacts.LookupService) contactsListener).batchRequest.fetch(callerIds)
                .flatMap(new app.dispatch5.ActionDispatcher(items, 28, this))
                .onErrorReturn(error -> toVoicemails(items));
    }

    public final List toVoicemails(List items) {
        ArrayList list = new ArrayList(items.size());
        for (Object item : items) {
            list.add(toVoicemail((VoiceMail) item, null, false));
        }
        return list;
    }

    static int countNew(List voicemails) {
        int count = 0;
        for (Object item : voicemails) {
            if (((Voicemail) item).isNew) {
                count++;
            }
        }
        return count;
    }

    /**
     * The list item of a voicemail. The caller shows as the contact when one is known, otherwise
     * as its number; lookedUp tells a contact found by number from one the server attached. The
     * box reports no time or length, so those stay unknown (epoch, zero).
     */
    public final Voicemail toVoicemail(VoiceMail voiceMail, ImmutableContact contact, boolean lookedUp) {
        String callerId = voiceMail.getCallerId();
        String name = "";
        String initials = "";
        String picture = "";
        String extension = "";
        String bridge = "";
        if (contact != null) {
            name = contact.getDisplayName();
            initials = contact.getInitials();
            picture = lookedUp ? contact.getThumbnailUri() : contact.getPictureUrl();
            extension = contact.getExtensionWithoutPrefix();
            bridge = contact.getBridgeNumber();
        }
        ZonedDateTime receivedAt = ZonedDateTime.ofInstant(Instant.EPOCH, ZoneId.systemDefault());
        return new Voicemail(voiceMail.getId(), name, callerId, Duration.ZERO, receivedAt, !voiceMail.getHeard(),
                voiceMail.getFileName(), "", picture, initials, extension, bridge);
    }
}

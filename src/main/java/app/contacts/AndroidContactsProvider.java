/*
 * Reads the device phonebook into Contact objects and serves lookups as RxJava Singles that run on
 * the io scheduler and deliver on the Android main thread. readContact folds the consecutive
 * cursor rows of one contact (name, email and phone rows) into a single Contact. Two maps,
 * contactCache and lookupCache, are each guarded by their own lock and emptied by clearCache.
 * start attaches a ContactsObserver to the contacts URI when the ReadContacts permission is held;
 * release detaches it and clears both caches.
 */
package app.contacts;

import android.database.Cursor;
import android.provider.ContactsContract;

import app.core2.CallNotificationTask;
import app.core2.LogLevel;
import app.errors.ExceptionFormatter;
import app.observers.ContactsObserver;
import app.permissions.Permission;
import app.permissions.PermissionRegistry;
import app.telephony.Initable;
import com.telvafen.myphone.IMyPhoneController;
import com.telvafen.sipphone.Hilt_App;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.SchedulerProvider;
import com.telvafen.sipphone.contacts.CommunicationInfo;
import com.telvafen.sipphone.contacts.Contact;
import com.telvafen.util.asserts.Asserts;

import java.util.Collection;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;
import java.util.Optional;

public final class AndroidContactsProvider implements AndroidContactsService, Initable {
    /**
     * This is the shared log tag, also used by ResolveFailureLogger and in assertion failures.
     */
    public static final String TAG = "3CXPhone.".concat("AndroidContactsService");
    /**
     * These are the columns readContact reads by name. data1 holds the email or phone value, while
     * data2 holds the phone type on phone rows and the given name on name rows, which is why data2
     * appears twice.
     */
    public static final String[] PROJECTION = {"display_name", "display_name_alt", "data2", "data3", "photo_uri",
            "photo_thumb_uri", "contact_id", "data1", "data2", "mimetype"};
    public final Asserts asserts;
    public final io.reactivex.rxjava3.core.Single contactsFlow;
    public final ContactsObserver contactsObserver;
    /**
     * Access to this map is guarded by synchronizing on the map itself, as clearCache does, and
     * lookupCache follows the same rule.
     */
    public final HashMap contactCache;
    public final Optional emptyResult;
    public final Hilt_App context;
    public final Logger log;
    public final HashMap lookupCache;
    public final IMyPhoneController myPhoneController;
    public final PermissionRegistry permissionRegistry;
    public final SchedulerProvider schedulers;

    public AndroidContactsProvider(Hilt_App context, IMyPhoneController myPhoneController, PermissionRegistry permissionRegistry, SchedulerProvider schedulers, Asserts asserts, Logger log) {
        le.h_2.e(context, "context");
        le.h_2.e(myPhoneController, "myPhoneController");
        le.h_2.e(permissionRegistry, "permissionRegistry");
        le.h_2.e(schedulers, "schedulers");
        le.h_2.e(asserts, "asserts");
        le.h_2.e(log, "log");
        this.context = context;
        this.myPhoneController = myPhoneController;
        this.permissionRegistry = permissionRegistry;
        this.schedulers = schedulers;
        this.asserts = asserts;
        this.log = log;
        this.contactCache = new HashMap<>();
        this.lookupCache = new HashMap<>();
        Optional optionalEmpty = Optional.empty();
        le.h_2.d(optionalEmpty, "empty(...)");
        this.emptyResult = optionalEmpty;
        // contactsFlow is a ready-made Single that emits only this empty Optional.
        this.contactsFlow = io.reactivex.rxjava3.core.Single.just(this.emptyResult);
        // The observer is created here but is only attached to the content resolver in start.
        this.contactsObserver = new ContactsObserver(this);
    }

    /** loadContacts under the name and argument order (limit, then offset) the assistant lookup uses. */
    public final io.reactivex.rxjava3.core.Single search(ContactSearchParams search, int limit, int offset) {
        return loadContacts(search, offset, limit);
    }

    /**
     * startIndex and limit reach CallNotificationTask in the order (limit, startIndex).
     * Subscribing runs the task on the io scheduler and delivers the result on the main thread, so
     * subscribers may touch views.
     */
    public final io.reactivex.rxjava3.core.Single loadContacts(ContactSearchParams search, int startIndex, int limit) {
        io.reactivex.rxjava3.core.Single flowActual = new id.y0_2(2, new CallNotificationTask(search, this, limit, startIndex, 1));
        SchedulerProvider schedulerProvider = this.schedulers;
        schedulerProvider.getClass();
        return flowActual.subscribeOn(SchedulerProvider.ioScheduler()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Builds one Contact from the cursor's current row onward, or returns null if the cursor is
     * already past its end. Rows must be grouped by contact_id: the loop consumes rows until the
     * id changes or the cursor ends, leaving it on the first row of the next contact. A caller can
     * therefore call this repeatedly to walk the whole cursor. The provider argument is used only
     * for its asserts.
     */
    public static final Contact readContact(AndroidContactsProvider androidContactsProvider, Cursor cursor, boolean lastNameFirst) {
        Objects.requireNonNull(androidContactsProvider);
        if (!cursor.isAfterLast()) {
            int contactIdIndex = cursor.getColumnIndex("contact_id");
            long contactId = cursor.getLong(contactIdIndex);
            Contact contact = new Contact((int) contactId, ContactSource.Android);
            contact.setContactType(ContactType2.Android);
            // lastNameFirst selects the alternative display name column; the same flag also orders
            // the initials below.
            int displayNameIndex = cursor.getColumnIndex(lastNameFirst ? "display_name_alt" : "display_name");
            // Null display name, photo and thumbnail values become empty strings, so the Contact
            // never holds null for these three.
            String displayName = cursor.isNull(displayNameIndex) ? null : cursor.getString(displayNameIndex);
            if (displayName == null) {
                displayName = "";
            }
            contact.setDisplayName(displayName);
            int photoIndex = cursor.getColumnIndex("photo_uri");
            int thumbnailIndex = cursor.getColumnIndex("photo_thumb_uri");
            String photoUri = cursor.isNull(photoIndex) ? null : cursor.getString(photoIndex);
            if (photoUri == null) {
                photoUri = "";
            }
            contact.setPictureUrl(photoUri);
            String thumbnailUri = cursor.isNull(thumbnailIndex) ? null : cursor.getString(thumbnailIndex);
            if (thumbnailUri == null) {
                thumbnailUri = "";
            }
            contact.setPictureThumbnailUri(thumbnailUri);
            int mimeTypeIndex = cursor.getColumnIndex("mimetype");
            // Both this index and givenNameIndex read data2. Which meaning applies depends on the
            // row's mimetype: phone type on phone rows, given name on name rows.
            int phoneTypeIndex = cursor.getColumnIndex("data2");
            int dataIndex = cursor.getColumnIndex("data1");
            int givenNameIndex = cursor.getColumnIndex("data2");
            int familyNameIndex = cursor.getColumnIndex("data3");
            do {
                // rows are grouped by contact; stop at the first row of the next contact
                if (cursor.getLong(contactIdIndex) != contactId) {
                    break;
                }
                String mimeType = cursor.getString(mimeTypeIndex);
                if (mimeType != null) {
                    // The switch is on the mimetype's hash, and each case confirms the match with
                    // equals. A different mimetype with the same hash therefore does nothing, and
                    // rows of any unlisted mimetype are skipped.
                    switch (mimeType.hashCode()) {
                        case -1569536764:
                            if (!mimeType.equals("vnd.android.cursor.item/email_v2")) {
                                break;
                            } else {
                                String email = cursor.getString(dataIndex);
                                if (email == null) {
                                    // A null email is reported through asserts and the row is
                                    // skipped rather than adding an empty entry.
                                    androidContactsProvider.asserts.fail(TAG, "email is null");
                                    break;
                                } else {
                                    contact.getCommunication().add(new CommunicationInfo(email, CommunicationType.EMAIL));
                                    break;
                                }
                            }
                        case -1079224304:
                            if (!mimeType.equals("vnd.android.cursor.item/name")) {
                                break;
                            } else if (contact.getInitials().length() != 0) {
                                break;
                            } else {
                                String givenName = cursor.isNull(givenNameIndex) ? null : cursor.getString(givenNameIndex);
                                String firstName = givenName != null ? ue.i.B0(givenName).toString() : "";
                                String familyName = cursor.isNull(familyNameIndex) ? null : cursor.getString(familyNameIndex);
                                String lastName = familyName != null ? ue.i.B0(familyName).toString() : "";
                                // A name row with both parts empty leaves the contact untouched.
                                if (firstName.length() <= 0 && lastName.length() <= 0) {
                                    break;
                                } else {
                                    // Each part contributes its character only if it is a letter
                                    // or digit. For example, characters 'j' and 'd' give "JD", or
                                    // "DJ" with lastNameFirst; if the given name's character is
                                    // '(' only "D" remains.
                                    Character firstChar = ue.i.a0(firstName);
                                    String firstInitial = firstChar != null && Character.isLetterOrDigit(firstChar.charValue()) ? firstChar.toString() : "";
                                    Character lastChar = ue.i.a0(lastName);
                                    String lastInitial = lastChar != null && Character.isLetterOrDigit(lastChar.charValue()) ? lastChar.toString() : "";
                                    // Locale.ROOT keeps the upper-casing independent of the device
                                    // language.
                                    String upperCase = (lastNameFirst ? lastInitial.concat(firstInitial) : firstInitial.concat(lastInitial)).toUpperCase(Locale.ROOT);
                                    le.h_2.d(upperCase, "toUpperCase(...)");
                                    contact.setInitials(upperCase);
                                    contact.setFirstName(firstName);
                                    contact.setLastName(lastName);
                                    break;
                                }
                            }
                        case 684173810:
                            if (!mimeType.equals("vnd.android.cursor.item/phone_v2")) {
                                break;
                            } else {
                                CommunicationType communicationType;
                                // The phone type code from data2 is mapped to a CommunicationType.
                                // Codes 6 and 18 both become PAGER, and any code not listed
                                // becomes OTHER.
                                switch (cursor.getInt(phoneTypeIndex)) {
                                    case 1:
                                        communicationType = CommunicationType.HOME;
                                        break;
                                    case 2:
                                        communicationType = CommunicationType.MOBILE;
                                        break;
                                    case 3:
                                        communicationType = CommunicationType.BUSINESS;
                                        break;
                                    case 4:
                                        communicationType = CommunicationType.BUSINESS_FAX;
                                        break;
                                    case 5:
                                        communicationType = CommunicationType.HOME_FAX;
                                        break;
                                    case 6:
                                    case 18:
                                        communicationType = CommunicationType.PAGER;
                                        break;
                                    case 10:
                                        communicationType = CommunicationType.BUSINESS2;
                                        break;
                                    case 17:
                                        communicationType = CommunicationType.MOBILE2;
                                        break;
                                    default:
                                        communicationType = CommunicationType.OTHER;
                                        break;
                                }
                                String phoneNumber = cursor.getString(dataIndex);
                                if (phoneNumber == null) {
                                    // A null number is reported together with its mapped type, and
                                    // the row is skipped.
                                    androidContactsProvider.asserts.fail(TAG, communicationType + " phoneNumber is null");
                                    break;
                                } else {
                                    // A number that, after NumberNormalizer.normalize, equals an
                                    // existing entry whose type isPhoneNumber is dropped. The
                                    // first row's type and original formatting are kept, and
                                    // emails are never compared.
                                    String normalized = NumberNormalizer.normalize(phoneNumber);
                                    // skip numbers already present in normalized form
                                    boolean duplicate = false;
                                    Iterable<CommunicationInfo> communication = (Iterable) contact.getCommunication();
                                    // This test only lets an empty collection skip the loop; a
                                    // non-empty or non-Collection iterable is always scanned.
                                    if (!(communication instanceof Collection) || !((Collection) communication).isEmpty()) {
                                        for (CommunicationInfo communicationInfo : communication) {
                                            if (communicationInfo.getType().isPhoneNumber()
                                                    && NumberNormalizer.normalize(communicationInfo.getValue()).equals(normalized)) {
                                                duplicate = true;
                                                break;
                                            }
                                        }
                                    }
                                    if (!duplicate) {
                                        contact.getCommunication().add(new CommunicationInfo(phoneNumber, communicationType));
                                    }
                                    break;
                                }
                            }
                    }
                }
                // Each processed row advances the cursor. The id check at the top of the loop
                // breaks before advancing, so the next contact's first row is not consumed.
                cursor.moveToNext();
            } while (!cursor.isAfterLast());
            return contact;
        }
        return null;
    }

    /**
     * The two maps are locked and cleared one after the other, so another thread can briefly see
     * one cleared and the other still filled.
     */
    public final void clearCache() {
        Logger log = this.log;
        LogLevel level = LogLevel.Debug;
        if (log.level.compareTo(level) <= 0) {
            log.backend.write(level, TAG, "clearing cache");
        }
        synchronized (this.contactCache) {
            this.contactCache.clear();
        }
        synchronized (this.lookupCache) {
            this.lookupCache.clear();
        }
    }

    /**
     * This Single never signals an error: the chain ends with onErrorReturnItem, which turns any
     * failure into an empty Optional. ResolveFailureLogger is attached with kind 1, which selects
     * its by-number message. Work runs on io and results arrive on the main thread.
     */
    public final io.reactivex.rxjava3.core.Single findByNumber(String number) {
        le.h_2.e(number, "number");
        io.reactivex.rxjava3.core.Single flowWithDefault = new jd.d_2(new id.y0_2(2, new ContactLookupSupplier(number, this, 1)), new ResolveFailureLogger(this, 1), 1).onErrorReturnItem(Optional.empty());
        SchedulerProvider schedulerProvider = this.schedulers;
        schedulerProvider.getClass();
        return flowWithDefault.subscribeOn(SchedulerProvider.ioScheduler()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
    }

    @Override // app.telephony.Initable
    public final void release() {
        // Unregisters the observer from the application context's resolver, the same resolver
        // start registered it with, then drops both caches.
        this.context.getApplicationContext().getContentResolver().unregisterContentObserver(this.contactsObserver);
        clearCache();
    }

    @Override // app.telephony.Initable
    public final void start() {
        try {
            // Without ReadContacts nothing is registered, and phonebook changes go unobserved
            // until start runs again while the permission is held.
            if (this.permissionRegistry.isGranted(Permission.ReadContacts)) {
                // Passing true also delivers changes for URIs below the contacts URI.
                this.context.getApplicationContext().getContentResolver().registerContentObserver(ContactsContract.Contacts.CONTENT_URI, true, this.contactsObserver);
            }
        } catch (Exception e) {
            LogLevel level = LogLevel.Error;
            Logger log = this.log;
            if (log.level.compareTo(level) <= 0) {
                log.backend.write(level, TAG, ExceptionFormatter.format(e, "Failed to register Android Phonebook observer", false));
            }
        }
    }
}

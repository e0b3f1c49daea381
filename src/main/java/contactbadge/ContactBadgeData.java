/*
 * Flattens an ImmutableContact into what a contact badge shows: flags about contact type and
 * ownership, a subtitle from title, department and company, the main number, email and chat
 * address, the list of badge rows, and a title string resource. All of it is computed once in the
 * constructor and kept in final fields. The row list holds the phone and extension rows in the
 * contact's order, followed by one email row per address. The optional temporaryContactType only
 * affects isMessagingTemporary and the title.
 */
package contactbadge;

import app.contacts.CommunicationType;
import app.contacts.ContactSource;
import app.contacts.ContactType2;
import app.worker.WorkUtils;

import com.telvafen.sipphone.contacts.CommunicationInfo;
import com.telvafen.sipphone.contacts.ImmutableContact;
import com.telvafen.sipphone.contacts.TemporaryContactType;
import com.telvafen.sipphone.hms.R;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;

public final class ContactBadgeData {
    public final boolean addedByExternal;
    public final boolean canCallMain;
    @NotNull
    public final String chatAddress;

    @NotNull
    public final String displayName;
    public final boolean hasEmail;
    public final boolean isBusinessContact;
    public final boolean isCompany;
    public final boolean isLocalUser;
    public final boolean isMessagingTemporary;
    public final boolean isPersonal;
    @NotNull
    public final String mainEmail;

    @NotNull
    public final String mainNumber;
    public final boolean mainNumberCallable;
    public final boolean myExtension;

    @NotNull
    public final ArrayList phoneItems;

    @NotNull
    public final String subtitle;
    public final int titleResId;

    public ContactBadgeData(@NotNull ImmutableContact contact, TemporaryContactType temporaryContactType) {
        this.myExtension = contact.isMyExtension();
        this.isBusinessContact = contact.getContactType().isBusiness();
        CommunicationType mainNumberType = contact.getMainNumberType();
        // A contact with no main number type counts as not callable.
        this.mainNumberCallable = mainNumberType != null ? mainNumberType.isCallable() : false;
        this.isPersonal = contact.getContactType() == ContactType2.PersonalPhonebook;
        this.isCompany = contact.getContactType() == ContactType2.CompanyPhonebook;
        this.addedByExternal = contact.getAddedBy() != ContactSource.Tcx;
        this.displayName = contact.getDisplayName();
        Iterable subtitleParts = (Iterable) yd.n_2.G(new String[]{contact.getTitle(), contact.getDepartment(), contact.getCompany()});
        ArrayList nonBlankParts = new ArrayList();
        for (Object part : subtitleParts) {
            // Parts for which this check is true are dropped before the remaining parts are
            // combined into subtitle.
            if (!ue.q_2.Q((String) part)) {
                nonBlankParts.add(part);
            }
        }
        this.subtitle = yd.m_2.e0(nonBlankParts, " - ", null, null, null, 62);
        this.mainNumber = contact.getMainNumber();
        this.chatAddress = contact.getChatAddress();
        this.mainEmail = contact.getMainEmail();
        ArrayList arrayList = new ArrayList();
        Iterator it = WorkUtils.asShared(contact.getPhones()).iterator();
        while (true) {
            boolean isPager = false;
            if (!it.hasNext()) {
                break;
            }
            CommunicationInfo communicationInfo = (CommunicationInfo) it.next();
            // The own-extension skip applies only when the contact is the user's own extension;
            // other contacts keep their extension numbers.
            boolean isOwnExtension = this.myExtension && communicationInfo.getType() == CommunicationType.EXTENSION;
            if (communicationInfo.getType() == CommunicationType.PAGER) {
                isPager = true;
            }
            // The user's own extension and pager numbers are not listed
            if (!isOwnExtension && !isPager) {
                // Example: phones EXTENSION 101, PAGER 555 and a mobile 600 with myExtension false
                // give an extension row, then a phone row; with myExtension true only the mobile
                // row is left.
                if (communicationInfo.getType() == CommunicationType.EXTENSION) {
                    // Extension rows carry the contact's chat address, which the extension copy
                    // button emits.
                    arrayList.add(new ContactBadgeItem(ItemType.EXTENSION, new ContactBadgeExtensionItem(communicationInfo.getValue(), contact.getChatAddress()), null, null, 12));
                } else {
                    // For BridgeExtension contacts the second argument is the mobile number
                    // without the bridge prefix; for any other contact type it repeats the raw
                    // value.
                    arrayList.add(new ContactBadgeItem(ItemType.PHONE, null, new ContactBadgePhoneItem(communicationInfo.getValue(), contact.getContactType() == ContactType2.BridgeExtension ? contact.getMobileWithoutBridgePrefix() : communicationInfo.getValue(), communicationInfo.getType()), null, 10));
                }
            }
        }
        // Emails are added after all phone rows, so they always end the list.
        Iterator it2 = contact.getEmails().iterator();
        while (it2.hasNext()) {
            arrayList.add(new ContactBadgeItem(ItemType.EMAIL, null, null, new ContactBadgeEmailItem((String) it2.next()), 6));
        }
        this.phoneItems = arrayList;
        // Unlike mainNumberCallable, an extension main number counts here even when not callable,
        // but only when the contact is not the user's own extension; for example main type
        // EXTENSION with myExtension false gives true.
        this.canCallMain = !this.myExtension && (mainNumberType = contact.getMainNumberType()) != null && (mainNumberType.isCallable() || mainNumberType == CommunicationType.EXTENSION);
        this.isLocalUser = contact.getContactType() == ContactType2.LocalUser;
        // Depends only on the main email; the email rows above are built from getEmails on their
        // own.
        this.hasEmail = contact.getMainEmail().length() > 0;
        this.isMessagingTemporary = contact.getContactType() == ContactType2.Temporary && (temporaryContactType == TemporaryContactType.Sms || temporaryContactType == TemporaryContactType.WhatsApp || temporaryContactType == TemporaryContactType.WebVisitor);
        int titleRes = R.string.empty;
        int sourceRes;
        // Title source: addedBy ordinal 0 goes by the contact type's ordinal (0 to 3 pick the four
        // strings listed below, anything else R.string.empty); ordinals 1 to 4 pick the crm,
        // Office 365, Google and device strings; a higher ordinal throws
        // NoWhenBranchMatchedException.
        int ordinal = contact.getAddedBy().ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal != 4) {
                            throw new NoWhenBranchMatchedException();
                        }
                        sourceRes = R.string.pbtype_device;
                    } else {
                        sourceRes = R.string.google;
                    }
                } else {
                    sourceRes = R.string.office_365;
                }
            } else {
                sourceRes = R.string.crm;
            }
        } else {
            int typeOrdinal = contact.getContactType().ordinal();
            sourceRes = typeOrdinal == 0 ? R.string.pref_srv_local_ip : typeOrdinal == 1 ? R.string.cnt_type_company : typeOrdinal == 2 ? R.string.cnt_type_personal : typeOrdinal == 3 ? R.string.cnt_type_bridgedext : R.string.empty;
        }
        // A temporary type replaces the source title: Sms, WebVisitor, Facebook and WhatsApp get
        // their own strings, while System and Unknown keep R.string.empty.
        if (temporaryContactType == null) {
            titleRes = sourceRes;
        } else {
            switch (temporaryContactType) {
                case Sms:
                    titleRes = R.string.sms;
                    break;
                case WebVisitor:
                    titleRes = R.string.live_chat;
                    break;
                case Facebook:
                    titleRes = R.string.facebook;
                    break;
                case WhatsApp:
                    titleRes = R.string.whatsapp;
                    break;
                case System:
                case Unknown:
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        this.titleResId = titleRes;
    }
}

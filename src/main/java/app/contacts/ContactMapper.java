/*
 * Converts protobuf Contact records, and temporary entries given as plain strings, into
 * ImmutableContact values, plus a few helpers for display text. fromContact is the main path: it
 * feeds each phone or address field, tagged with a CommunicationType, through one ChannelUpdater
 * that shares its entries list. It then fills the remaining fields from buildNameParts,
 * resolveSource, getTypeNumber and getBridgeAddress. Two flags decide which address fields become
 * entries: whether the contact is local, and the compact flag. Several mappings depend on proto
 * enum ordinals, so reordering those enums changes the results. initialsOf, stripContactName and
 * normalizeSeparators work on strings on their own.
 */
package app.contacts;

import com.telvafen.myphone.proto.Contact;
import com.telvafen.myphone.proto.ContactType;
import com.telvafen.myphone.proto.IxtaRen;
import com.telvafen.sipphone.contacts.CommunicationInfo;
import com.telvafen.sipphone.contacts.ImmutableContact;
import com.telvafen.sipphone.presence.Status;

import app.common.AppFormatting;
import app.common.DisplayNameInfo;
import app.common.TextUtils2;
import app.ixtaren.ContactKind;
import app.ixtaren.DnKindMapper;
import app.helpers.StringUtils;
import app.notification.ChannelUpdater;
import app.util.CommonUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;
import le.Intrinsics;
import app.text2.Regex;
import app.text2.StringsKt;
import yd.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class ContactMapper {
    /**
     * Used as the log tag by ContactsService.requestServerContacts.
     */
    public static final String serviceName = "VoipPhone.".concat("ContactsService");
    /**
     * Pattern for a run of one or more colons; normalizeSeparators replaces each run with a single
     * colon.
     */
    public static final Regex colonRegex = new Regex(":+");

    /**
     * The caller supplies the compact, fullName, favorite, hidden and status values; fullName goes
     * to buildNameParts as showFullName, and the other flags, both picture URLs and status are
     * passed into the result unchanged.
     */
    public static final ImmutableContact fromContact(Contact src, boolean compact, boolean fullName, boolean favorite, boolean hidden, String thumbnailUrl, String fullPictureUrl, Status status) {
        Intrinsics.checkNotNullParameter(src, "src");
        Intrinsics.checkNotNullParameter(fullPictureUrl, "fullPictureUrl");
        // Local contacts only ever contribute the extension and mobile entries; every address
        // field below is read only for non-local contacts.
        boolean isLocal = CommonUtils.isLocalContact(src.getContactType());
        ArrayList entries = new ArrayList();
        // entries is shared with info and later combined with the email list into allEntries, so
        // the invoke calls below decide which CommunicationType each field is tagged with.
        ChannelUpdater info = new ChannelUpdater(4, entries);
        CommunicationType communicationType = CommunicationType.EXTENSION;
        String number = src.getExtensionNumber();
        Intrinsics.checkNotNullExpressionValue(number, "getExtensionNumber(...)");
        info.invoke(communicationType, number);
        CommunicationType communicationType2 = CommunicationType.MOBILE;
        String number2 = src.getNumber();
        Intrinsics.checkNotNullExpressionValue(number2, "getNumber(...)");
        info.invoke(communicationType2, number2);
        // Non-local contacts map data0 through data9 to typed entries in a fixed order; data5 is
        // skipped here because it is handled as the email further down.
        if (!isLocal) {
            CommunicationType communicationType3 = CommunicationType.MOBILE2;
            String number3 = src.getAddressNumberOrData0();
            Intrinsics.checkNotNullExpressionValue(number3, "getAddressNumberOrData0(...)");
            info.invoke(communicationType3, number3);
            CommunicationType communicationType4 = CommunicationType.HOME;
            String number4 = src.getAddressNumberOrData1();
            Intrinsics.checkNotNullExpressionValue(number4, "getAddressNumberOrData1(...)");
            info.invoke(communicationType4, number4);
            // With compact true, a non-local contact skips data2 and data8 here; they come back as
            // the separate home2 and homeFax values instead.
            if (!compact) {
                CommunicationType communicationType5 = CommunicationType.HOME2;
                String string = src.getAddressNumberOrData2();
                Intrinsics.checkNotNullExpressionValue(string, "getAddressNumberOrData2(...)");
                info.invoke(communicationType5, string);
            }
            CommunicationType communicationType6 = CommunicationType.BUSINESS;
            String number5 = src.getAddressNumberOrData3();
            Intrinsics.checkNotNullExpressionValue(number5, "getAddressNumberOrData3(...)");
            info.invoke(communicationType6, number5);
            CommunicationType communicationType7 = CommunicationType.BUSINESS2;
            String number6 = src.getAddressNumberOrData4();
            Intrinsics.checkNotNullExpressionValue(number6, "getAddressNumberOrData4(...)");
            info.invoke(communicationType7, number6);
            CommunicationType communicationType8 = CommunicationType.OTHER;
            String number7 = src.getAddressNumberOrData6();
            Intrinsics.checkNotNullExpressionValue(number7, "getAddressNumberOrData6(...)");
            info.invoke(communicationType8, number7);
            CommunicationType communicationType9 = CommunicationType.BUSINESS_FAX;
            String number8 = src.getAddressNumberOrData7();
            Intrinsics.checkNotNullExpressionValue(number8, "getAddressNumberOrData7(...)");
            info.invoke(communicationType9, number8);
            if (!compact) {
                CommunicationType communicationType10 = CommunicationType.HOME_FAX;
                String number9 = src.getAddressNumberOrData8();
                Intrinsics.checkNotNullExpressionValue(number9, "getAddressNumberOrData8(...)");
                info.invoke(communicationType10, number9);
            }
            CommunicationType communicationType11 = CommunicationType.PAGER;
            String number10 = src.getAddressNumberOrData9();
            Intrinsics.checkNotNullExpressionValue(number10, "getAddressNumberOrData9(...)");
            info.invoke(communicationType11, number10);
        }
        // Precedence for the kind: an IxtaRen present on the contact always decides it; otherwise
        // local contacts become Extension and all others None.
        ContactKind kind = src.hasIxtaRen() ? DnKindMapper.kindOf(src.getIxtaRen()) : isLocal ? ContactKind.Extension : ContactKind.None;
        DisplayNameInfo nameParts = buildNameParts(src, fullName);
        ContactType2 source = resolveSource(src);
        String typeNumber = getTypeNumber(src);
        String bridgeAddress = getBridgeAddress(src);
        String email = src.getAddressNumberOrData5();
        Intrinsics.checkNotNullExpressionValue(email, "getAddressNumberOrData5(...)");
        List emails;
        // A non-empty data5 becomes a single EMAIL entry; an empty one gives an empty list, so no
        // blank email entry is created.
        if (email.length() > 0) {
            String emailAddress = src.getAddressNumberOrData5();
            Intrinsics.checkNotNullExpressionValue(emailAddress, "getAddressNumberOrData5(...)");
            emails = u.e_2.v(new CommunicationInfo(emailAddress, CommunicationType.EMAIL));
        } else {
            emails = EmptyList.INSTANCE;
        }
        // data7 is copied into bridgeFax only for BridgeExtension contacts; any other type gets
        // "".
        String bridgeFax = src.getContactType() == ContactType.BridgeExtension ? src.getAddressNumberOrData7() : "";
        // In compact mode HOME_FAX and HOME2 are carried as separate fields instead of entries
        String homeFax = (!isLocal && compact) ? src.getAddressNumberOrData8() : "";
        String home2 = (!isLocal && compact) ? src.getAddressNumberOrData2() : "";
        int id = src.getId();
        // Maps by the ordinal of the proto source enum: 0 Tcx, 1 Crm, 2 Office365, 3 Google. Any
        // other ordinal throws NoWhenBranchMatchedException, so a new proto value fails the whole
        // mapping.
        int ordinal = src.getContactSource().ordinal();
        ContactSource contactSource;
        switch (ordinal) {
            case 0:
                contactSource = ContactSource.Tcx;
                break;
            case 1:
                contactSource = ContactSource.Crm;
                break;
            case 2:
                contactSource = ContactSource.Office365;
                break;
            case 3:
                contactSource = ContactSource.Google;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        List allEntries = CollectionsKt.l0(entries, (Iterable) emails);
        String company = src.getCompany();
        Intrinsics.checkNotNullExpressionValue(company, "getCompany(...)");
        String crmData = src.getCrmContactData();
        Intrinsics.checkNotNullExpressionValue(crmData, "getCrmContactData(...)");
        // The two "" arguments fill slots that this path never populates. When called from
        // ContactsService.toImmutableContact, status is null.
        return new ImmutableContact(id, source, contactSource, kind, allEntries, nameParts.displayName, nameParts.initials, nameParts.firstName, nameParts.lastName, company, homeFax, home2, "", fullPictureUrl, thumbnailUrl, bridgeAddress, "", typeNumber, bridgeFax, crmData, favorite, hidden, status);
    }

    /**
     * Builds a contact that has no proto record behind it, with id 0, source Tcx, favorite and
     * hidden false, and a null status. Example: an extension source, name "" and number "101" give
     * one EXTENSION entry, displayName "101" and typeNumber "101".
     */
    public static final ImmutableContact fromTemporary(ContactType2 source, String nameOfTemporary, String email, String numberOfTemporary, String bridgeNumber, String rawThumbnail, String fullPictureUrl) {
        ContactKind kind = source.isExtension() ? ContactKind.Extension : ContactKind.ExternalLine;
        CommunicationType numberType = source.isExtension() ? CommunicationType.EXTENSION : CommunicationType.MOBILE;
        List emptyList = EmptyList.INSTANCE;
        // Empty strings produce empty lists, so a temporary contact never gets a blank number or
        // email entry.
        List numbers = numberOfTemporary.length() > 0 ? u.e_2.v(new CommunicationInfo(numberOfTemporary, numberType)) : emptyList;
        List emails = email.length() > 0 ? u.e_2.v(new CommunicationInfo(email, CommunicationType.EMAIL)) : emptyList;
        List allEntries = CollectionsKt.l0((Collection) numbers, (Iterable) emails);
        // An empty name falls back to the number, so the display name is "" only when both are
        // empty.
        String displayName = nameOfTemporary.length() == 0 ? numberOfTemporary : nameOfTemporary;
        String typeNumber = source.isExtension() ? numberOfTemporary : "";
        return new ImmutableContact(0, source, ContactSource.Tcx, kind, allEntries, displayName, "", nameOfTemporary, "", "", "", "", "", rawThumbnail, fullPictureUrl, bridgeNumber, "", typeNumber, "", "", false, false, null);
    }

    /**
     * Returns data9 only for BridgeExtension contacts and "" for any other type. For non-local
     * contacts, fromContact also adds data9 as the PAGER entry.
     */
    public static final String getBridgeAddress(Contact contact) {
        String address;
        if (contact.getContactType() == ContactType.BridgeExtension) {
            address = contact.getAddressNumberOrData9();
            Intrinsics.checkNotNullExpressionValue(address, "getAddressNumberOrData9(...)");
        } else {
            address = "";
        }
        return address;
    }

    /**
     * A contact with no type set maps to Temporary. Ordinals 0 to 4 map in order to LocalUser,
     * CompanyPhonebook, PersonalPhonebook, BridgeExtension and External, and any other ordinal
     * throws NoWhenBranchMatchedException.
     */
    public static final ContactType2 resolveSource(Contact contact) {
        if (!contact.hasContactType()) {
            return ContactType2.Temporary;
        }
        switch (contact.getContactType().ordinal()) {
            case 0:
                return ContactType2.LocalUser;
            case 1:
                return ContactType2.CompanyPhonebook;
            case 2:
                return ContactType2.PersonalPhonebook;
            case 3:
                return ContactType2.BridgeExtension;
            case 4:
                return ContactType2.External;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static final DisplayNameInfo buildNameParts(Contact contact, boolean showFullName) {
        Intrinsics.checkNotNullParameter(contact, "contact");
        String externalLineDisplayName = contact.getLastName();
        IxtaRen ixtaRen = contact.getIxtaRen();
        int i = DnKindMapper.allFlags;
        // When the IxtaRen number has any DnKindMapper.allFlags bit set and the first and last
        // names are equal, an empty last name is passed on. This keeps the same text from reaching
        // buildContactLabel as both name parts.
        if ((ixtaRen.getNumber() & DnKindMapper.allFlags) != 0 && Intrinsics.areEqual(contact.getFirstName(), contact.getLastName())) {
            externalLineDisplayName = null;
        }
        if (externalLineDisplayName == null) {
            externalLineDisplayName = "";
        }
        kotlin.Lazy formatterLazy = AppFormatting.formatterLazy;
        String name = contact.getFirstName();
        String company = contact.getCompany();
        Intrinsics.checkNotNull(name);
        Intrinsics.checkNotNull(company);
        DisplayNameInfo contactLabel = AppFormatting.buildContactLabel(name, externalLineDisplayName, company, showFullName);
        String displayName = contactLabel.displayName;
        // If the label comes back empty, the fallback is the extension number and then the plain
        // number. Example: label "", extension "", number "5551234" gives "5551234".
        if (displayName.length() == 0) {
            displayName = contact.getExtensionNumber();
            if (displayName.length() == 0) {
                displayName = contact.getNumber();
            }
        }
        Intrinsics.checkNotNullExpressionValue(displayName, "ifEmpty(...)");
        String firstName = contactLabel.firstName;
        Intrinsics.checkNotNullParameter(firstName, "firstName");
        String lastName = contactLabel.lastName;
        Intrinsics.checkNotNullParameter(lastName, "lastName");
        String initials = contactLabel.initials;
        Intrinsics.checkNotNullParameter(initials, "initials");
        // The names and initials come from the label as given; only the display name may have been
        // replaced by the fallback above.
        return new DisplayNameInfo(firstName, lastName, initials, displayName);
    }

    /**
     * Ordinal 3 (the one resolveSource maps to BridgeExtension) yields data8, and ordinal 0
     * (LocalUser) yields the extension number. Every other type yields "".
     */
    public static final String getTypeNumber(Contact contact) {
        ContactType type = contact.getContactType();
        String number;
        switch (type.ordinal()) {
            case 3:
                number = contact.getAddressNumberOrData8();
                Intrinsics.checkNotNullExpressionValue(number, "getAddressNumberOrData8(...)");
                break;
            case 0:
                number = contact.getExtensionNumber();
                Intrinsics.checkNotNullExpressionValue(number, "getExtensionNumber(...)");
                break;
            default:
                number = "";
                break;
        }
        return number;
    }

    /**
     * Returns "" without splitting when the B0 result of the name is empty; otherwise it builds
     * the result from the pieces produced by the whitespace split.
     */
    public static final String initialsOf(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        String trimmed = StringsKt.B0(name).toString();
        int length = trimmed.length();
        String upperCase = "";
        if (length != 0) {
            Regex wordPattern = TextUtils2.WHITESPACE;
            wordPattern.getClass();
            StringsKt.o0(0);
            // Splits on the native pattern of TextUtils2.WHITESPACE with limit 0, meaning the
            // number of pieces is not capped.
            kotlin.sequences.Sequence matches = new kotlin.text.Regex(wordPattern.nativePattern).splitToSequence(trimmed, 0);
            kotlin.sequences.FilteringSequence letters = te.p_2.Q(te.p_2.W(matches, ContactFieldMapper.FIRST_CHAR), ContactFieldMapper.IS_LETTER);
            // take keeps at most two items, so the result has at most two parts. Locale.ROOT makes
            // the upper-casing the same on every device locale, for example Turkish.
            upperCase = te.p_2.V(kotlin.sequences.SequencesKt.take(letters, 2), "", null, 62)
                    .toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
        }
        return upperCase;
    }

    /**
     * Which name forms are passed to ue.q_2.T with an empty replacement depends on which names are
     * set. Only the last name: that alone. Only the first name: that alone. Both: "First Last",
     * "Last First" and "Last, First", in that order, each applied to the previous output. With
     * neither name, the text goes straight to normalizeSeparators.
     */
    public static final String stripContactName(String text, ImmutableContact contact) {
        Intrinsics.checkNotNullParameter(text, "text");
        if (contact.getFirstName().length() == 0) {
            if (contact.getLastName().length() > 0) {
                text = ue.q_2.T(text, contact.getLastName(), "", false);
            }
        } else if (contact.getLastName().length() == 0) {
            text = ue.q_2.T(text, contact.getFirstName(), "", false);
        } else {
            text = ue.q_2.T(ue.q_2.T(ue.q_2.T(text, StringUtils.concat(contact.getFirstName(), " ", contact.getLastName()), "", false), StringUtils.concat(contact.getLastName(), " ", contact.getFirstName()), "", false), StringUtils.concat(contact.getLastName(), ", ", contact.getFirstName()), "", false);
        }
        return normalizeSeparators(text);
    }

    /**
     * First collapses every run of colons into one, then passes the result through StringsKt.m0
     * and StringsKt.n0 with ":".
     */
    public static final String normalizeSeparators(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        return StringsKt.n0(StringsKt.m0(colonRegex.replace(str, ":"), ":"), ":");
    }
}

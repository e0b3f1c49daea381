/*
 * Builds one CallHistoryItem for a call history party by combining values fixed at construction
 * with each emitted Pair of an optional matched contact and a DN name. It resolves a display name
 * from the party's DN name, its type and the contact. It then formats the start time and the
 * connected-to-ended duration, and copies the picture, initials, addresses and numbers from the
 * contact. Finally it derives flags saying whether the number is valid, unknown, special or
 * callable. The helper supplies the Context for strings and durations, the URI resolver and the
 * number-stripping pattern.
 */
package app.callhistory;

import android.content.Context;

import com.telvafen.myphone.proto.CallHistoryParty;
import com.telvafen.myphone.proto.DateTime;
import com.telvafen.sipphone.chats.viewholders.ChatsLambda;
import com.telvafen.sipphone.contacts.CommunicationInfo;
import com.telvafen.sipphone.contacts.ImmutableContact;
import com.telvafen.sipphone.hms.R;

import calls.NumberSanitizer;
import app.calls.NumberValidator;
import app.common.AppFormatting;
import contacts.ContactType2;
import app.ixtaren.ContactKind;
import app.helpers.AppUtils;
import app.push.DateTimeUtils;

import io.reactivex.rxjava3.functions.Function;

import java.time.Duration;
import java.util.Optional;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class CallHistoryRowMapper implements Function<Pair, CallHistoryItem> {
    public final QualityReportMapper helper;
    public final CallHistoryParty party;
    public final String number;
    public final ContactKind lineType;
    public final int position;
    public final QualityReport options;
    public final boolean highlight;

    public CallHistoryRowMapper(
            QualityReportMapper helper,
            CallHistoryParty party,
            String number,
            ContactKind lineType,
            int position,
            QualityReport options,
            boolean highlight
    ) {
        this.helper = helper;
        this.party = party;
        this.number = number;
        this.lineType = lineType;
        this.position = position;
        this.options = options;
        this.highlight = highlight;
    }

    @Override
    public final CallHistoryItem apply(Pair pair) {
        // The first component is an Optional matched contact and the second is the DN name string
        // passed into the item.
        Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");

        final Optional<ImmutableContact> contactOptional = (Optional<ImmutableContact>) pair.getFirst();
        final String dnName = (String) pair.getSecond();

        Intrinsics.checkNotNull(contactOptional);
        // The contact's display name, or an empty string when no contact matched or its name is
        // null.
        final ImmutableContact lookupContact1 = contactOptional.isPresent() ? (ImmutableContact) contactOptional.get() : null;
        String displayNameFromContact = lookupContact1 != null ? lookupContact1.getDisplayName() : null;
        if (displayNameFromContact == null) {
            displayNameFromContact = "";
        }

        QualityReportMapper helper = this.helper;
        CallHistoryParty party = this.party;

        String displayName = AppUtils.getPartyDisplayName(party);
        String partyDnName = party.getPartyDNName();

        Context context = helper.context;
        Intrinsics.checkNotNullExpressionValue(partyDnName, "getPartyDNName(...)");
        // This branch runs when the DN name is empty or equals the party display name.
        // getPartyIxtaRen then picks a localized label for the conference, fax, IVR, parking and
        // special-menu types.
        if (partyDnName.length() <= 0 || Intrinsics.areEqual(party.getPartyDNName(), displayName)) {
            switch (party.getPartyIxtaRen()) {
                case CONFERENCE:
                    displayNameFromContact = context.getString(R.string.title_conference);
                    Intrinsics.checkNotNullExpressionValue(displayNameFromContact, "getString(...)");
                    break;
                case FAX:
                    displayNameFromContact = context.getString(R.string.fax);
                    Intrinsics.checkNotNullExpressionValue(displayNameFromContact, "getString(...)");
                    break;
                case IVR:
                    displayNameFromContact = context.getString(R.string.ivr);
                    Intrinsics.checkNotNullExpressionValue(displayNameFromContact, "getString(...)");
                    break;
                default:
                    // The default case runs only for types without a case of their own, and every
                    // path in it ends in break, so it never falls into PARKING. A contact name is
                    // kept as it is. Without one, the result is an empty string if the party
                    // display name is non-empty, and the unknown label if it is empty.
                    if (displayNameFromContact.length() <= 0) {
                        if (displayName.length() != 0) {
                            displayNameFromContact = "";
                            break;
                        } else {
                            displayNameFromContact = context.getString(R.string.unknown);
                            Intrinsics.checkNotNullExpressionValue(displayNameFromContact, "getString(...)");
                            break;
                        }
                    }
                    break;
                case PARKING:
                    displayNameFromContact = context.getString(R.string.parking);
                    Intrinsics.checkNotNullExpressionValue(displayNameFromContact, "getString(...)");
                    break;
                case SPECIAL_MENU:
                    displayNameFromContact = context.getString(R.string.special_menu);
                    Intrinsics.checkNotNullExpressionValue(displayNameFromContact, "getString(...)");
                    break;
            }
        } else if ("Conference".equals(party.getPartyDNName())) {
            displayNameFromContact = context.getString(R.string.title_conference);
            Intrinsics.checkNotNull(displayNameFromContact);
        } else if (displayNameFromContact.length() <= 0) {
            displayNameFromContact = party.getPartyDNName();
            Intrinsics.checkNotNull(displayNameFromContact);
        } else {
            String nameWithSeparators = party.getPartyDNName();
            Intrinsics.checkNotNullExpressionValue(nameWithSeparators, "getPartyDNName(...)");
            // A DN name with no ':' replaces the contact name. One containing ':' is split on ':',
            // each part is trimmed, empty parts are dropped, and each part is mapped through
            // ChatsLambda with displayName, 7 and the contact name. The parts are then joined back
            // with ':'; the limit of -1 means the "..." truncation never applies. For example, "a
            // : b:" gives the parts "a" and "b".
            if (!StringsKt.contains(nameWithSeparators, ':', false)) {
                displayNameFromContact = party.getPartyDNName();
            } else {
                String nameToSplit = party.getPartyDNName();
                Intrinsics.checkNotNullExpressionValue(nameToSplit, "getPartyDNName(...)");
                Sequence splitSequence = StringsKt.splitToSequence(nameToSplit, new char[]{':'}, false, 0);
                Sequence trimmedParts = SequencesKt.map(splitSequence, StringFunction.TRIM);
                Sequence nonEmptyParts = SequencesKt.filter(trimmedParts, StringFunction.NON_EMPTY);
                final ChatsLambda chatsLambda = new ChatsLambda(displayName, 7, displayNameFromContact);
                Sequence mappedParts = SequencesKt.map(nonEmptyParts, chatsLambda);
                displayNameFromContact = SequencesKt.joinToString(mappedParts, ":", "", "", -1, "...", null);
            }
            Intrinsics.checkNotNull(displayNameFromContact);
        }

        DateTime startTime = party.getStartTime();
        Intrinsics.checkNotNullExpressionValue(startTime, "getStartTime(...)");
        String timeText = DateTimeUtils.formatDateTime(DateTimeUtils.toZonedDateTime(startTime));
        String durationText;
        // A duration is produced only when both the connected and ended times exist, and negative
        // spans are clamped to 0 seconds. For example, connected at 10:00:05 and ended at 10:00:00
        // gives 0. Without both times, the duration is null.
        if (party.hasConnectedAt() && party.hasEndedAt()) {
            DateTime connectedTime = party.getConnectedAt();
            DateTime endTime = party.getEndedAt();
            Intrinsics.checkNotNullExpressionValue(endTime, "getEndedAt(...)");
            Intrinsics.checkNotNullExpressionValue(connectedTime, "getConnectedAt(...)");
            Duration callDuration = Duration.between(
                    DateTimeUtils.toZonedDateTime(connectedTime), DateTimeUtils.toZonedDateTime(endTime));
            durationText = AppFormatting.formatDuration(context, Math.max(0L, callDuration.getSeconds()));
        } else {
            durationText = null;
        }
        String displayName2 = displayNameFromContact;

        final ImmutableContact lookupContact2 = contactOptional.isPresent() ? (ImmutableContact) contactOptional.get() : null;
        String thumbnailUri;
        String initials;
        String email;
        String extension;
        String extensionWithoutPrefix;
        String bridgeNumber;
        String mobilePhone;
        String chatAddress;
        // The thumbnail URI is passed through the controller's resolver. Only PBX contacts supply
        // an extension and a bridge number. Their mobilePhone is the first regular phone, or empty
        // for the user's own extension.
        if (lookupContact2 != null) {
            thumbnailUri = lookupContact2.getThumbnailUri();
            thumbnailUri = helper.controller.resolveUri(thumbnailUri);
            initials = lookupContact2.getInitials();
            email = lookupContact2.getMainEmail();
            if (lookupContact2.getContactType().isPbxContact()) {
                extension = lookupContact2.getExtensionWithoutPrefix();
                bridgeNumber = lookupContact2.getBridgeNumber();
                boolean isMyExtension = lookupContact2.isMyExtension();
                if (!isMyExtension) {
                    CommunicationInfo firstPhone = (CommunicationInfo) CollectionsKt.firstOrNull(lookupContact2.getRegularPhones());
                    mobilePhone = firstPhone != null ? firstPhone.getValue() : null;
                    if (mobilePhone == null) {
                        mobilePhone = "";
                    }
                } else {
                    mobilePhone = "";
                }
            } else {
                extension = "";
                bridgeNumber = "";
                mobilePhone = bridgeNumber;
            }
            // A chat address is taken only for contacts that are not the user's own extension and
            // whose number type is not none.
            chatAddress = !lookupContact2.isMyExtension() && !lookupContact2.getNumberType().isNone() ? lookupContact2.getChatAddress() : "";
            extensionWithoutPrefix = lookupContact2.getContactType() == ContactType2.LocalUser ? lookupContact2.getExtensionWithoutPrefix() : "";
        } else {
            // With no contact, the chained assignment leaves every contact-derived string empty.
            extension = "";
            initials = extension;
            email = initials;
            thumbnailUri = email;
            extensionWithoutPrefix = thumbnailUri;
            bridgeNumber = extensionWithoutPrefix;
            mobilePhone = bridgeNumber;
            chatAddress = mobilePhone;
        }
        ImmutableContact selectContact = contactOptional.isPresent() ? (ImmutableContact) contactOptional.get() : null;
        String number = this.number;
        // A contact that is the user's own extension is treated as no contact here, so its dial
        // number falls to the digit-count rule below.
        if (selectContact != null && selectContact.isMyExtension()) {
            selectContact = null;
        }
        String dialNumber;
        if (selectContact != null) {
            // A PBX contact dials its mobilePhone. Other contacts dial the call's number unless
            // their number type is none, in which case nothing is dialed.
            dialNumber = selectContact.getContactType().isPbxContact() ? mobilePhone : !selectContact.getNumberType().isNone() ? number : "";
        } else {
            String trimmedNumber = StringsKt.trim((CharSequence) number).toString();
            // A leading international "00" prefix does not count towards the dialable digits.
            String digits = StringsKt.startsWith(trimmedNumber, "00", false)
                    ? NumberSanitizer.digitsOnly(trimmedNumber.substring(2))
                    : NumberSanitizer.digitsOnly(trimmedNumber);
            // The raw number is dialable only if at least 4 digits remain. For example, "0012"
            // passes only "12" on to digit extraction.
            dialNumber = digits.length() >= 4 ? number : "";
        }
        ContactKind ixtaren = this.lineType;
        final ContactKind externalLine = ContactKind.ExternalLine;
        boolean validNumber = true;
        // validNumber stays true unless the line type is ExternalLine or None, or the number is
        // empty. In those cases it is true only if the stripped number is non-empty and fully
        // matches validNumberPattern, so an empty number is always invalid.
        if (ixtaren == externalLine || ixtaren == ContactKind.None || number.length() <= 0) {
            final String sanitized = ((Regex) this.helper.phoneNumberChecker.numberSanitizer.strippedCharsPattern.getValue()).replace(number, "");
            validNumber = sanitized.length() != 0 && ((Regex) NumberValidator.validNumberPattern.getValue()).matches(sanitized);
        }

        // A number counts as unknown when it is valid but no contact matched it.
        boolean unknownNumber = validNumber && !contactOptional.isPresent();

        ContactKind lineType = this.lineType;
        final ImmutableContact lookupContact3 = contactOptional.isPresent() ? (ImmutableContact) contactOptional.get() : null;
        // isSpecialLine is true for a bridge-extension contact whose extension equals the number,
        // or for the Extension or any internal line type. It is what blocks canBeCalled below.
        boolean isSpecialLine = (lookupContact3 != null && lookupContact3.getContactType() == ContactType2.BridgeExtension && Intrinsics.areEqual(lookupContact3.getExtension(), number)) || lineType == ContactKind.Extension || lineType.isInternal();

        String viaDnName = AppUtils.getViaDisplayName(party);

        // The mapping relies on the declaration order of the call type enum: 0 is Any, 1 Missed, 2
        // Received and 3 Outgoing. Any other ordinal throws NoWhenBranchMatchedException, so
        // reordering that enum changes the result.
        int kind = party.getCallType().ordinal();
        CallDirection callDirection;
        if (kind != 0) {
            if (kind != 1) {
                if (kind == 2) {
                    callDirection = CallDirection.Received;
                } else if (kind == 3) {
                    callDirection = CallDirection.Outgoing;
                } else {
                    throw new NoWhenBranchMatchedException();
                }
            } else {
                callDirection = CallDirection.Missed;
            }
        } else {
            callDirection = CallDirection.Any;
        }

        Intrinsics.checkNotNull(dnName);
        // isSpecial depends only on the SpecialMenu line type and is separate from isSpecialLine.
        boolean isSpecial = lineType == ContactKind.SpecialMenu;
        boolean canBeCalled = (!isSpecialLine) && validNumber;
        int position = this.position;
        QualityReport options = this.options;
        boolean highlight = this.highlight;

        // The argument order must match the CallHistoryItem constructor exactly. The resolved
        // displayName2, not the party display name, becomes the shown name.
        return new CallHistoryItem(
                position,
                number,
                viaDnName,
                extension,
                bridgeNumber,
                callDirection,
                timeText,
                durationText,
                displayName2,
                initials,
                thumbnailUri,
                dnName,
                mobilePhone,
                email,
                chatAddress,
                dialNumber,
                extensionWithoutPrefix,
                isSpecial,
                validNumber,
                canBeCalled,
                unknownNumber,
                options,
                highlight);
    }
}

/*
 * An RxJava Function that builds a ChatRecipientModel from the server's ChatRecipient and
 * ChatRecipientEx records plus an optional locally resolved contact. apply derives a display name,
 * a recipient kind, a ChatSource for external recipients, a contact and an icon, then packs them
 * with the record's ids and numbers. The contact is either the resolved one or a temporary one
 * built from the recipient's numbers. The ChatsService supplies the controller used for the avatar
 * and provider icon URLs.
 */
package app.chat;

import app.contacts.ContactMapper;
import app.contacts.ContactType2;
import app.helpers.AppUtils;
import app.myphone.ChatRecipientKind;
import app.myphone.ChatRecipientModel;
import app.myphone.ChatSource;
import app.push.ImageKind;
import app.util.CommonUtils;
import com.telvafen.myphone.proto.ChatRecipient;
import com.telvafen.myphone.proto.ChatRecipientEx;
import com.telvafen.myphone.proto.ChatRecipientType;
import com.telvafen.sipphone.contacts.ImmutableContact;
import com.telvafen.sipphone.hms.R;
import com.telvafen.sipphone.util.images.DrawableEntity;
import com.telvafen.sipphone.util.images.DrawableEntityLite;
import java.util.Optional;
import kotlin.NoWhenBranchMatchedException;
import le.Intrinsics;
import io.reactivex.rxjava3.functions.Function;

public final class ChatRecipientMapper implements Function<Optional<ImmutableContact>, ChatRecipientModel> {

    public ChatRecipientMapper(ChatRecipient clientRecipient, boolean isMe, ChatsService service, ChatRecipientEx extendedRecipient) {
        this.clientRecipient = clientRecipient;
        this.isMe = isMe;
        this.service = service;
        this.extendedRecipient = extendedRecipient;
    }

    @Override
    public ChatRecipientModel apply(Optional<ImmutableContact> resolvedContact) {
        Intrinsics.checkNotNullParameter(resolvedContact, "resolvedContact");
        ImmutableContact contact = resolvedContact.isPresent() ? resolvedContact.get() : null;

        // Name fallback: a non-null contact display name wins, even if empty. Otherwise the first
        // non-empty of name and phone number is used, and failing both the extension number is
        // used even if it is empty. Example: no contact, empty name and phone 555 gives 555.
        String displayName = contact == null || (displayName = contact.getDisplayName()) == null
                ? !(displayName = this.clientRecipient.getName()).isEmpty()
                ? displayName
                : !(displayName = this.clientRecipient.getPhoneNumber()).isEmpty()
                ? displayName
                : (displayName = this.clientRecipient.getExtNumber())
                : displayName;

        final ChatRecipientType type = this.clientRecipient.getType();
        final ChatRecipientKind recipientKind;
        // isMe wins over the server type, so the current user is always Myself.
        if (this.isMe) {
            recipientKind = ChatRecipientKind.Myself;
        } else {
            // Mapping is by ordinal, so it depends on ChatRecipientType's declaration order: 0
            // LocalExtension, 1 BridgedExtension, 2 LiveChat, 3 External, 4 System. Any other
            // ordinal throws NoWhenBranchMatchedException.
            switch (type.ordinal()) {
                case 0:
                    recipientKind = ChatRecipientKind.LocalExtension;
                    break;
                case 1:
                    recipientKind = ChatRecipientKind.BridgedExtension;
                    break;
                case 2:
                    recipientKind = ChatRecipientKind.LiveChat;
                    break;
                case 3:
                    recipientKind = ChatRecipientKind.External;
                    break;
                case 4:
                    recipientKind = ChatRecipientKind.System;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }

        final ChatSource chatSource;
        // Only External recipients get a source. The bridge id is tested with isSameOrSubdomain
        // for ChatSource.Facebook first, then WhatApp. Failing both, the source is Sms when the id
        // matches sms or a phone number exists, and Unknown otherwise.
        if (recipientKind == ChatRecipientKind.External) {
            String phoneNumber = this.clientRecipient.getPhoneNumber();
            Intrinsics.checkNotNullExpressionValue(phoneNumber, "getPhoneNumber(...)");
            boolean hasPhoneNumber = phoneNumber.length() > 0;
            String bridgeId = this.clientRecipient.getBridgeNumber();
            Intrinsics.checkNotNullExpressionValue(bridgeId, "getBridgeNumber(...)");
            chatSource = AppUtils.isSameOrSubdomain(bridgeId, "facebook.messenger") ? ChatSource.Facebook
                    : AppUtils.isSameOrSubdomain(bridgeId, "whatsapp") ? ChatSource.WhatApp
                    : !AppUtils.isSameOrSubdomain(bridgeId, "sms") && !hasPhoneNumber ? ChatSource.Unknown : ChatSource.Sms;
        } else {
            chatSource = ChatSource.Unknown;
        }

        // With no resolved contact, picture and thumbnail are empty strings, and these feed both
        // the temporary contact and the avatar URL.
        String pictureUrl = resolvedContact.map(ImmutableContact::getPictureUrl).orElse("");

        String thumbnailUri = resolvedContact.map(ImmutableContact::getThumbnailUri).orElse("");

        final ImmutableContact recipientContact;
        // A resolved contact is reused as is; otherwise a temporary one is built whose type and
        // number follow the recipient kind.
        if (resolvedContact.isPresent()) {
            recipientContact = resolvedContact.get();
        } else {
            Intrinsics.checkNotNull(displayName);
            final int kindOrdinal = recipientKind.ordinal();
            // This relies on ChatRecipientKind's declaration order. Ordinals 0 and 1 give a
            // LocalUser contact keyed by extension, 2 a BridgeExtension contact carrying the
            // bridge number, and others a Temporary contact.
            if (kindOrdinal != 0 && kindOrdinal != 1) {
                if (kindOrdinal != 2) {
                    final String number;
                    // For Temporary contacts the number follows ChatSource's ordinal: 0 and 2 use
                    // the phone number, 1 and 3 the extension, and any other ordinal throws
                    // NoWhenBranchMatchedException.
                    switch (chatSource.ordinal()) {
                        case 0:
                            number = this.clientRecipient.getPhoneNumber();
                            break;
                        case 1:
                            number = this.clientRecipient.getExtNumber();
                            break;
                        case 2:
                            number = this.clientRecipient.getPhoneNumber();
                            break;
                        case 3:
                            number = this.clientRecipient.getExtNumber();
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    String email = this.clientRecipient.getEmail();
                    Intrinsics.checkNotNullExpressionValue(email, "getEmail(...)");
                    Intrinsics.checkNotNull(number);
                    // The fifth argument is empty for Temporary and LocalUser contacts; only the
                    // BridgeExtension branch passes the bridge number there.
                    recipientContact = ContactMapper.fromTemporary(ContactType2.Temporary, displayName, email, number, "", pictureUrl, thumbnailUri);
                } else {
                    String email = this.clientRecipient.getEmail();
                    Intrinsics.checkNotNullExpressionValue(email, "getEmail(...)");
                    String extNumber = this.clientRecipient.getExtNumber();
                    Intrinsics.checkNotNullExpressionValue(extNumber, "getExtNumber(...)");
                    String bridgeNumber = this.clientRecipient.getBridgeNumber();
                    Intrinsics.checkNotNullExpressionValue(bridgeNumber, "getBridgeNumber(...)");
                    recipientContact = ContactMapper.fromTemporary(ContactType2.BridgeExtension, displayName, email, extNumber, bridgeNumber, pictureUrl, thumbnailUri);
                }
            } else {
                String email = this.clientRecipient.getEmail();
                Intrinsics.checkNotNullExpressionValue(email, "getEmail(...)");
                String extNumber = this.clientRecipient.getExtNumber();
                Intrinsics.checkNotNullExpressionValue(extNumber, "getExtNumber(...)");
                recipientContact = ContactMapper.fromTemporary(ContactType2.LocalUser, displayName, email, extNumber, "", pictureUrl, thumbnailUri);
            }
        }

        // The icon depends only on the kind: External gets a provider icon URL, LiveChat a
        // drawable resource, and all others the empty drawable.
        final DrawableEntityLite icon = buildRecipientIcon(recipientKind);

        final int recipientType = this.clientRecipient.getId();
        final String extNumber = this.clientRecipient.getExtNumber();
        final String bridgeNumber = this.clientRecipient.getBridgeNumber();
        final boolean isCrmClient = this.extendedRecipient.isCrmClient();
        final boolean isCrmEmployee = this.extendedRecipient.isCrmEmployee();
        // The avatar is whatever buildPictureUrl makes of the picture URL, which is empty when no
        // contact was resolved.
        final String avatar = this.service.myPhoneController.buildPictureUrl(pictureUrl);

        // The recipient id goes first, and the member gid is passed as its decimal string.
        return new ChatRecipientModel(
                recipientType,
                recipientKind,
                chatSource,
                extNumber,
                bridgeNumber,
                isCrmClient,
                isCrmEmployee,
                displayName,
                String.valueOf(this.clientRecipient.getMemberGid()),
                this.clientRecipient.getEmail(),
                avatar,
                icon,
                recipientContact
        );
    }


    /**
     * Myself, local and bridged extensions, and System all return DrawableEntity.Empty; the
     * trailing throw covers a kind that no case handles.
     */
    private DrawableEntityLite buildRecipientIcon(ChatRecipientKind kind) {
        switch (kind) {
            case LocalExtension:
            case BridgedExtension:
            case Myself:
                return DrawableEntity.Empty.INSTANCE;
            case External:
                return buildExternalServiceIcon(this.clientRecipient.getBridgeNumber());
            case LiveChat:
                return new DrawableEntity.Resource(R.drawable.live_chat, 0);
            case System:
                return DrawableEntity.Empty.INSTANCE;
        }

        throw new NoWhenBranchMatchedException();
    }


    /**
     * The bridge id is parsed into a ChatProvider, its parts are joined into a domain, and
     * CommonUtils is asked for an Icon URL. A null at any of these steps falls back to
     * DrawableEntity.Empty.
     */
    private DrawableEntityLite buildExternalServiceIcon(String bridgeId) {
        ChatProvider bridgeName = AppUtils.parseDottedName(bridgeId);

        if (bridgeName != null) {
            final String domain = AppUtils.joinDomainParts(bridgeName);
            if (domain != null) {
                String url = CommonUtils.buildProviderIconUrl(this.service.myPhoneController, domain, ImageKind.Icon);
                if (url != null)
                return new DrawableEntity.Uri(url);
            }
        }

        return DrawableEntity.Empty.INSTANCE;
    }


    public final ChatRecipient clientRecipient;
    public final boolean isMe;
    public final ChatsService service;
    public final ChatRecipientEx extendedRecipient;
}

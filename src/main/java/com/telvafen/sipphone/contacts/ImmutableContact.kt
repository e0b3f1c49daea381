/*
 * Holds a read-only, parcelable snapshot of a contact's details and derives further values from it
 * on demand. The secondary constructor builds the snapshot from a mutable Contact. Eight derived
 * values are computed lazily through ContactFieldGetter, cached per instance and left out of the
 * parcel. Identity checks compare the derived unique identifier, and the chat address depends on
 * both the number kind and the contact type.
 */
package com.telvafen.sipphone.contacts

import android.os.Parcelable
import com.telvafen.sipphone.presence.Status
import app.contacts.CommunicationType
import app.contacts.ContactDetails
import app.contacts.ContactOrderComparator
import app.contacts.ContactFieldGetter
import app.contacts.ContactSource
import app.contacts.ContactType2
import app.ixtaren.ContactKind
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import app.push.PresenceStatus

@Parcelize
data class ImmutableContact(
    override val id: Int,
    override val contactType: ContactType2,
    override val addedBy: ContactSource,
    val numberType: ContactKind,
    val communication: List<CommunicationInfo>,
    val displayName: String,
    override val initials: String,
    val firstName: String,
    val lastName: String,
    val company: String,
    val department: String,
    val title: String,
    val hint: String,
    val pictureUrl: String,
    val thumbnailUri: String,
    val bridgeNumber: String,
    val bridgeName: String,
    val extensionWithoutPrefix: String,
    val mobileWithoutBridgePrefix: String,
    val crmContactUrl: String,
    val isMyExtension: Boolean,
    val isMyMobile: Boolean,
    val status: Status? = null
) : ContactDetails, Parcelable {
    /**
     * Sorts the communication entries with ContactOrderComparator(1) and sets the bridge,
     * bridgeless mobile and CRM fields to empty. extensionWithoutPrefix is the first EXTENSION
     * value from the unsorted source list, or empty if there is none, and status stays null.
     */
    constructor(c: Contact) : this(
        id = c.id,
        contactType = c.contactType,
        addedBy = c.addedBy,
        numberType = c.type,
        communication = c.communication.sortedWith(ContactOrderComparator(1)),
        displayName = c.displayName,
        initials = c.initials,
        firstName = c.firstName,
        lastName = c.lastName,
        company = c.company,
        department = c.department,
        title = c.title,
        hint = c.hint,
        pictureUrl = c.pictureUrl,
        thumbnailUri = c.pictureThumbnailUri,
        bridgeNumber = "",
        bridgeName = "",
        extensionWithoutPrefix = c.communication.firstOrNull { it.type == CommunicationType.EXTENSION }?.value ?: "",
        mobileWithoutBridgePrefix = "",
        crmContactUrl = "",
        isMyExtension = c.isMyExtension,
        isMyMobile = c.isMyMobile
    )

    @IgnoredOnParcel
    val uniqueIdentifier by lazy { buildUniqueIdentifier() }
    @IgnoredOnParcel
    val extension by lazy { buildExtension() }
    @IgnoredOnParcel
    val phones by lazy { buildPhones() }
    @IgnoredOnParcel
    val regularPhones by lazy { buildRegularPhones() }
    @IgnoredOnParcel
    val mainNumber by lazy { buildMainNumber() }
    @IgnoredOnParcel
    val mainNumberType by lazy { buildMainNumberType() }
    @IgnoredOnParcel
    val emails by lazy { buildEmails() }
    @IgnoredOnParcel
    val mainEmail by lazy { buildMainEmail() }

    /**
     * An empty identifier never counts as a match, so two contacts with empty identifiers are not
     * equal, and a null argument always gives false.
     */
    fun identityEquals(c: ImmutableContact?): Boolean {
        return (uniqueIdentifier.isNotEmpty() && uniqueIdentifier == c?.uniqueIdentifier)
    }

    fun identityEquals(uir: String?): Boolean {
        return uniqueIdentifier.isNotEmpty() && uniqueIdentifier == uir
    }

    /**
     * A chat address exists only for the Extension, None and Queue kinds; any other kind returns
     * empty before contactType is checked.
     */
    fun getChatAddress(): String {
        val ct = numberType
        if (ct != ContactKind.Extension && ct != ContactKind.None && ct != ContactKind.Queue) return ""

        // Only the first and fourth contact types have a chat address
        return when (contactType.ordinal) {
            0 -> extensionWithoutPrefix
            3 -> PresenceStatus.withBridgeNumber(extensionWithoutPrefix, bridgeNumber)
            else -> ""
        }
    }

    /**
     * Searches the sorted list, so when several entries share a type, the comparator's order
     * decides which value is returned; returns empty if none match.
     */
    fun getPhoneNumber(type: CommunicationType): String {
        return communication.firstOrNull{ it.type == type }?.value ?: ""
    }

    /**
     * Each builder passes this instance and its own selector number to ContactFieldGetter and
     * casts the result to the property's type.
     */
    private fun buildEmails() = ContactFieldGetter(this, 0).invoke() as Sequence<String>
    private fun buildExtension() = ContactFieldGetter(this, 1).invoke() as String
    private fun buildMainEmail() = ContactFieldGetter(this, 2).invoke() as String
    private fun buildMainNumber() = ContactFieldGetter(this, 3).invoke() as String
    private fun buildMainNumberType() = ContactFieldGetter(this, 4).invoke() as CommunicationType?
    private fun buildPhones() = ContactFieldGetter(this, 5).invoke() as Sequence<CommunicationInfo>
    private fun buildRegularPhones() = ContactFieldGetter(this, 6).invoke() as Sequence<CommunicationInfo>
    private fun buildUniqueIdentifier() = ContactFieldGetter(this, 7).invoke() as String

    companion object {
        const val RAW_INPUT_CONTACT_ID = -1
        const val NO_ID = 0
    }
}

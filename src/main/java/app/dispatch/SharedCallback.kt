/*
 * Bundles many small callbacks into one function type. The kind given at construction picks which
 * branch of invoke runs, and receiver is cast to whatever object that branch needs. The argument
 * is cast per branch as well, so a mismatched kind, receiver or value throws ClassCastException.
 * Branches return Unit, a Boolean, a String, a list or whatever the called method returns. Every
 * logging branch checks the logger's minLevel first, so messages and exception descriptions are
 * built only when that level is enabled.
 */
package app.dispatch

import actions.PendingAction

import android.bluetooth.BluetoothDevice

import app.audio.AudioPlayerControllerImpl
import audio.AudioSource
import audio.PlaybackState

import app.callaudio.CallAudioRouter

import app.call.CallContainer as CallSession
import app.call.DisconnectReason as CallState

import callbacks.ServiceCallback

import com.telvafen.myphone.proto.ActionType
import com.telvafen.myphone.proto.Contact
import com.telvafen.myphone.proto.ContactAddedByEnum
import com.telvafen.myphone.proto.RequestUpdateContact
import com.telvafen.myphone.proto.VoiceMail
import app.core2.LogLevel
import app.core2.Profile
import com.telvafen.sipphone.contacts.CommunicationInfo
import com.telvafen.sipphone.contacts.ContactList
import com.telvafen.sipphone.contacts.ImmutableContact
import com.telvafen.sipphone.hms.R
import com.telvafen.sipphone.profiles.ProfilesDialogFragment
import com.telvafen.sipphone.push.HuaweiPushService
import com.telvafen.sipphone.voicemails.VoicemailsFragment

import app.dispatch5.ActionDispatcher
import app.dispatch5.DeviceConnector as FeatureTrack
import app.dispatch5.RemoteSettingsTracker

import app.contacts.CommunicationType
import app.contacts.ContactListItem
import app.contacts.ContactListPresenter2
import app.contacts.ContactMappers
import app.contacts.ContactType2 as ContactType
import contactlist.ContactType2Holder
import app.contacts.ContactsLoader
import app.contacts.ContactsPresenter
import contactlist.ContactsRepositoryImpl
import app.contacts.ContactsService
import app.contacts.CreateContactResult

import io.reactivex.rxjava3.core.SingleEmitter

import java.nio.ByteBuffer

import app.errors.ExceptionFormatter as ThrowableFormat

import org.pjsip.PjCamera

import app.permissions.Permission
import app.permissions.PermissionRegistry as PermissionChecker

import media.RecordCommand
import media.ChatMediaViewModel as RecordingController

import app.storage.ui.StorageViewModel

import sync.SyncHandler

import syncmodel.SyncUpdate

/** Callbacks sharing one class: [kind] selects the body, [receiver] is the captured object. */
class SharedCallback(
    private val kind: Int,
    private val receiver: Any?,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            // Shows a yes/no prompt and passes it, with ProfileMappers.FILTER, whose test casts
            // the value to Boolean, to gd.e_2. The profile deletion is then chained after it, and
            // errors go to ProfilesDialogConsumer kind 5.
            0 -> {
                val profile = value as Profile
                val fragment = receiver as ProfilesDialogFragment
                val confirmation = ActionDispatcher.promptYesNo(ActionDispatcher(fragment.requireContext()),
                    R.string.confirm_action, R.string.profile_delete_confirm, 0, 0, 12)
                val confirmed = gd.e_2(confirmation, ProfileMappers.FILTER, 1)
                val deletion = ed.n_2(fragment, profile, false, 28)
                ed.f_2(7, ed.b_2(confirmed, 4, deletion).doOnError(app.profiles.ProfilesDialogConsumer(fragment, 5)))
            }
            1 -> {
                val builder = value as nf.a_2
                // Adds element "type" first and element "value" second. The value descriptor's
                // name wraps the text from serializer.a.b() in
                // "kotlinx.serialization.Polymorphic<...>".
                nf.a_2.a(builder, "type", pf.b1_2.b)
                val serializer = receiver as nf.d_2
                nf.a_2.a(
                    builder,
                    "value",
                    com.bumptech.glide.c_2.G(
                        "kotlinx.serialization.Polymorphic<" + serializer.a.b() + ">",
                        nf.k_2.f,
                        arrayOf<kotlinx.serialization.descriptors.SerialDescriptor>(),
                        nf.j.a,
                    ),
                )
                // Copies serializer.b into the builder after both elements are added.
                builder.b = serializer.b
                Unit
            }
            2 -> {
                (receiver as RecordingController).subject.onNext(RecordCommand.StopRecord)
                Unit
            }
            3 -> {
                val e = value as Throwable
                // Logs a failed push message at Error level, including the described exception.
                val logger = (receiver as HuaweiPushService).log
                val tag = HuaweiPushService.TAG
                if (logger.minLevel <= LogLevel.Error) {
                    logger.writer.write(
                        LogLevel.Error,
                        tag,
                        ThrowableFormat.describe(e, "failed to process the message", true),
                    )
                }
                Unit
            }
            4 -> {
                val update = value as SyncUpdate
                (receiver as SyncHandler).handleUpdate(update)
            }
            5 -> {
                val index = (value as Number).toInt()
                val descriptor = receiver as kotlinx.serialization.descriptors.SerialDescriptor
                // Produces "name: serialName". For example, an element "id" of type "kotlin.Int"
                // gives "id: kotlin.Int".
                descriptor.getElementName(index) + ": " + descriptor.getElementDescriptor(index).serialName
            }
            6 -> {
                val buffer = value as ByteBuffer
                // Pushes the frame buffer to PjCamera.PushFrame together with the receiver
                // camera's userData.
                PjCamera.PushFrame(buffer, (receiver as PjCamera).userData)
                Unit
            }
            7 -> {
                val track = value as FeatureTrack
                val tracker = receiver as RemoteSettingsTracker
                val logger = tracker.logger
                val tag = RemoteSettingsTracker.TAG
                if (logger.minLevel <= LogLevel.Verbose) {
                    // The mode is read before it is overwritten, so the log can show the previous
                    // and current track.
                    val current = tracker.mode
                    val message = if (track != current) {
                        "feature track change - prev=$current, curr=$track"
                    } else {
                        "current feature track - $track"
                    }
                    logger.writer.write(LogLevel.Verbose, tag, message)
                }
                // The mode is stored whether or not Verbose logging is enabled.
                tracker.mode = track
                Unit
            }
            8 -> {
                (value as kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder).annotations = emptyList()
                Unit
            }
            9 -> {
                val index = (value as Number).toInt()
                val descriptor = receiver as kotlinx.serialization.descriptors.SerialDescriptor
                // Same formatting as kind 5.
                descriptor.getElementName(index) + ": " + descriptor.getElementDescriptor(index).serialName
            }
            10 -> {
                val e = value as Throwable
                val logger = (receiver as AudioPlayerControllerImpl).logger
                val tag = AudioPlayerControllerImpl.TAG
                if (logger.minLevel <= LogLevel.Error) {
                    // Uses only e.message, so an exception without a message logs "null".
                    logger.writer.write(LogLevel.Error, tag, "audio player resume failed - ${e.message}")
                }
                Unit
            }
            11 -> {
                val state = value as PlaybackState
                // Holds only while playback is active and its source equals the receiver source.
                state.isActive() && state.source == (receiver as AudioSource)
            }
            12 -> {
                val e = value as Throwable
                // Logs a failed stream click at Error level.
                val logger = (receiver as StorageViewModel).log
                val tag = StorageViewModel.TAG
                if (logger.minLevel <= LogLevel.Error) {
                    logger.writer.write(
                        LogLevel.Error,
                        tag,
                        ThrowableFormat.describe(e, "onClickStream failed", true),
                    )
                }
                Unit
            }
            13 -> {
                val diverted = value as Boolean
                val session = receiver as CallSession
                val logger = session.logger
                val tag = CallSession.TAG
                if (logger.minLevel <= LogLevel.Info) {
                    logger.writer.write(LogLevel.Info, tag, "diverted=$diverted")
                }
                // The state becomes DROPPED whatever the diverted flag is; the flag is only
                // logged.
                session.setState(CallState.DROPPED)
                Unit
            }
            14 -> {
                (receiver as PendingAction).invoke()
                Unit
            }
            // Returns the router's description of the Bluetooth device.
            15 -> (receiver as CallAudioRouter).describeDevice(value as BluetoothDevice)
            16 -> {
                val e = value as Throwable
                val presenter = receiver as ContactsPresenter
                // Unlike most branches here, the tag comes from the presenter instance.
                val logger = presenter.logger
                val tag = presenter.logTag
                if (logger.minLevel <= LogLevel.Error) {
                    logger.writer.write(
                        LogLevel.Error,
                        tag,
                        ThrowableFormat.describe(e, "createContactResultStream failed", true),
                    )
                }
                Unit
            }
            17 -> {
                val toRetry = value as CreateContactResult
                (receiver as ContactType2Holder).retries.onNext(toRetry)
                Unit
            }
            18 -> {
                val index = (value as Number).toInt()
                ((receiver as ContactList).listState.items as List<*>).getOrNull(index) as ContactListItem?
            }
            19 -> {
                val contact = value as ImmutableContact
                // An Android contact with phones and several e-mails is split into a phone entry and an e-mail entry
                if (contact.contactType == ContactType.Android) {
                    if (contact.regularPhones.any()) {
                        val emails = contact.emails.iterator()
                        // Reads at most two elements, so no full count of the e-mails is needed.
                        val hasSeveralEmails = if (!emails.hasNext()) {
                            false
                        } else {
                            emails.next()
                            emails.hasNext()
                        }
                        if (hasSeveralEmails) {
                            // The phone entry keeps only regularPhones. The e-mail entry keeps the
                            // EMAIL-typed communication entries, not contact.emails. With one
                            // phone and two e-mails the result is two contacts; with one e-mail it
                            // is the contact alone.
                            val phonesOnly = contact.copy(communication = contact.regularPhones.toList())
                            val emailsOnly = contact.copy(
                                communication = contact.communication.filter { it.type == CommunicationType.EMAIL },
                            )
                            return listOf(phonesOnly, emailsOnly)
                        }
                    }
                }
                listOf(contact)
            }
            20 -> {
                val service = receiver as ContactsService
                // Keeps only Contact elements from the service's update stream.
                val updates = io.reactivex.rxjava3.core.Observable.wrap(service.updates).ofType(Contact::class.java)
                // Takes element 0 as a Single with no default, which fails with
                // NoSuchElementException if the stream completes without a Contact. That Single is
                // handed to jd.g_2 with ServiceCallback kind 7.
                jd.g_2(io.reactivex.rxjava3.internal.operators.observable.ObservableElementAtSingle(updates, 0L, null), ServiceCallback(7, service), 0)
            }
            21 -> {
                val contactId = value as Int
                val repository = (receiver as ContactListPresenter2).repository as ContactsRepositoryImpl
                val type = ActionType.Deleted
                // Both the request and the nested contact carry ActionType.Deleted. The contact
                // carries only its id.
                val request = RequestUpdateContact.newBuilder()
                    .setActionType(type)
                    .setContact(
                        Contact.newBuilder()
                            .setId(contactId)
                            .setActionType(type)
                            .build(),
                    )
                    .build<RequestUpdateContact>()
                com.bumptech.glide.d_2.Q(ed.f_2(5, repository.api.updateContact(request)), Unit)
            }
            22 -> {
                val contact = value as Contact
                ((receiver as ContactsLoader).source as ContactsService).mapContact(contact)
            }
            23 -> {
                val info = value as CommunicationInfo
                (receiver as ArrayList<*>).contains(info.normalizedValue)
            }
            24 -> {
                val result = value as Boolean
                @Suppress("UNCHECKED_CAST")
                val emitter = receiver as SingleEmitter<Boolean>
                // The result is delivered only while the subscriber is still attached.
                if (!emitter.isDisposed) {
                    emitter.onSuccess(result)
                }
                Unit
            }
            25 -> {
                val permission = value as Permission
                val granted = (receiver as PermissionChecker).isGranted(permission)
                "${permission.id}: $granted"
            }
            26 -> {
                val e = value as Throwable
                val fragment = receiver as VoicemailsFragment
                // Logs a failed dialog stream using the fragment's own tag.
                val logger = fragment.logger
                if (logger.minLevel <= LogLevel.Error) {
                    logger.writer.write(
                        LogLevel.Error,
                        fragment.logTag,
                        ThrowableFormat.describe(e, "openDialogStream failed", true),
                    )
                }
                Unit
            }
            27 -> {
                val mail = value as VoiceMail
                // hasCallerContact is checked before callerContact is read.
                mail.hasCallerContact() && mail.callerContact.addedBy == ContactAddedByEnum.AB_Crm
            }
            // The identity check prints a collection that contains itself as "(this Collection)",
            // so toString does not recurse into it.
            28 -> if (value === (receiver as kotlin.collections.AbstractCollection<*>)) "(this Collection)" else value.toString()
            else -> {
                // Formats an entry as key=value, e.g. "a=1", and prints "(this Map)" wherever the
                // key or value is the map itself.
                val entry = value as Map.Entry<*, *>
                val map = receiver as kotlin.collections.AbstractMap<*, *>
                val key = entry.key
                val builder = StringBuilder()
                    .append(if (key === map) "(this Map)" else key.toString())
                    .append('=')
                val entryValue = entry.value
                builder.append(if (entryValue !== map) entryValue.toString() else "(this Map)").toString()
            }
        }
    }
}

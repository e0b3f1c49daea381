/*
 * Routes one View click to one of many targets, chosen by the integer kind given at construction.
 * Each branch casts target and payload to the types that branch expects. It then passes the
 * payload into a callback, Rx subject or listener held by that target. A target or payload that
 * does not match the kind throws ClassCastException at click time. Kind 14 navigates and kind 18
 * changes a view before forwarding; any other kind outside 0 to 20 reaches the library branch.
 */
package app.actions

import android.view.View
import android.widget.ImageButton

import com.telvafen.sipphone.DesktopFragmented
import com.telvafen.sipphone.chats.viewholders.AudioViewHolder
import com.telvafen.sipphone.chats.viewholders.ChatImageViewHolder
import com.telvafen.sipphone.chats.viewholders.ChatTextViewHolder
import com.telvafen.sipphone.chats.viewholders.ChatVideoViewHolder
import com.telvafen.sipphone.chats.viewholders.DocumentViewHolder
import com.telvafen.sipphone.chats.viewholders.ReactionViewHolder
import com.telvafen.sipphone.contacts.CommunicationInfo
import com.telvafen.sipphone.dialer.keypad.KeypadView
import com.telvafen.sipphone.hms.R
import com.telvafen.sipphone.presence.PresenceFragment
import com.telvafen.sipphone.profiles.ProfilesDialogFragment
import com.telvafen.sipphone.storage.StoredEntity

import app.imaging.UiUtils

import app.core2.Profile
import app.core2.DialKey
import app.model.PendingCallback

import app.chatlist.ProviderItem
import app.chatlist.ProviderViewHolder
import app.chatlist.ListItem
import app.chatlist.ChatListAdapter

import app.chat.BaseChatItem
import app.chat.Reaction

import app.contacts.ContactItemViewHolder
import app.contacts.SelectedParticipant
import app.contacts.ContactListItem
import app.contacts.ContactsAdapter
import app.contacts.CreateContactResult
import app.contacts.ParticipantAdapter

import app.contactinfo.CommunicationInfoAdapter

import app.license.LibraryAdapter

import app.navargs.SwitchToProfileSettings

import app.recordings.RecordingsAdapter
import app.recordings.RecordingParticipant2

import app.storage.ui.StorageViewHolder

import app.scm.Library

import blf2.BlfViewHolder
import blf2.BlfItem

import app.profiles.ProfileViewHolder

/** Click listener shared by several views; [kind] selects what is done with [target] and [payload]. */
class ClickDispatcher(val target: Any, val kind: Int, val payload: Any) :
    View.OnClickListener {
    /**
     * Every click delivers the payload fixed at construction, not anything read from the clicked
     * view v, so one listener always emits the same value.
     */
    override fun onClick(v: View) {
        // Each kind maps to exactly one branch; for example, kind 2 with a DialKey payload pushes
        // that key into the keypad's key-press subject. Any unmatched value, negative or above 20,
        // is handled as a library item.
        when (kind) {
            0 -> (target as EndpointState).clickListener.accept(payload as PendingCallback)
            1 -> (target as KeypadView).mainButtonSubject.onNext(payload as KeypadView.MainButtonAction)
            2 -> (target as KeypadView).keyPressSubject.onNext(payload as DialKey)
            3 -> (target as AudioViewHolder).clicksCallback.invoke(payload as BaseChatItem)
            4 -> (target as DocumentViewHolder).clicksCallback.invoke(payload as BaseChatItem)
            5 -> (target as ChatImageViewHolder).clicksCallback.invoke(payload as BaseChatItem)
            6 -> (target as ChatTextViewHolder).onItemClickedCallback.invoke(payload as BaseChatItem)
            7 -> (target as ChatVideoViewHolder).clicksCallback.invoke(payload as BaseChatItem)
            8 -> (target as ReactionViewHolder).onClickListener.invoke(payload as Reaction)
            9 -> (target as ChatListAdapter).updates.onNext(payload as ListItem)
            10 -> (target as ProviderViewHolder).adapter.providerSelector.onNext(payload as ProviderItem)
            11 -> (target as BlfViewHolder).blfClickedSubject.onNext(payload as BlfItem)
            // Here the payload is the view whose context menu opens, not a data item; if the
            // fragment has no activity, the safe call makes the click do nothing.
            12 -> (target as PresenceFragment).activity?.openContextMenu(payload as View)
            13 -> (target as ProfileViewHolder).menuHandler.invoke(payload as Profile)
            14 -> {
                val fragment = target as ProfilesDialogFragment
                val profile = payload as Profile
                val act = fragment.activity as DesktopFragmented
                // The profile settings screen is opened only when it is not already the current
                // destination, so tapping again does not stack a second copy. The drawer close and
                // the dismiss below run in both cases.
                if (!act.isCurrentDestination(R.id.profileSettingsFragment)) {
                    UiUtils.navigateIfAvailable(
                        act.navController,
                        SwitchToProfileSettings(
                            profile.key
                        ),
                        null,
                        null
                    )
                }
                // The drawer is closed through the activity before the dialog fragment dismisses
                // itself, while fragment.activity was already read above.
                act.closeDrawer()
                fragment.dismiss()
            }

            15 -> (target as RecordingsAdapter).onViewClick.onNext(payload as RecordingParticipant2)
            16 -> (target as StorageViewHolder).adapter.itemsSubject.onNext(payload as StoredEntity)
            17 -> (target as ParticipantAdapter).clicks.onNext(payload as SelectedParticipant)
            18 -> {
                // This bare cast acts as a smart cast, so the next two lines use target as a
                // ContactItemViewHolder without casting again.
                target as ContactItemViewHolder
                (target.binding.actionButton as ImageButton).visibility = View.GONE
                // The action button is hidden first, then the CreateContactResult is handed to the
                // presenter.
                target.presenter.invoke(payload as CreateContactResult)
            }

            // Only the contact taken from the ContactListItem is emitted, not the list item itself
            // as other branches do.
            19 -> (target as ContactsAdapter).longClicks.onNext((payload as ContactListItem).contact)
            // If the adapter has no listener set, the click is dropped without effect.
            20 -> (target as CommunicationInfoAdapter).listener?.accept(payload as CommunicationInfo)
            else -> (target as LibraryAdapter).subject.onNext(payload as Library)
        }
    }
}

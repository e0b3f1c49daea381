/*
 * Holds one party's presence state and derives its status icon, colour, short text and detailed
 * text from it. Every derivation checks the flags in the same order: ringing, then not registered,
 * then busy. Icon, colour and detailed text go on to check do-not-disturb. Only then does the code
 * look at the name, the custom status or the override time. Being Parcelable lets a Status travel
 * in bundles and intents as one value.
 */
package com.telvafen.sipphone.presence

import android.content.Context
import android.os.Parcelable
import androidx.annotation.ColorRes
import app.push.PresenceStatus
import app.text2.textMatches
import com.telvafen.myphone.proto.ForwardDestinationType
import com.telvafen.sipphone.hms.R
import com.telvafen.sipphone.util.images.DrawableEntity
import com.telvafen.sipphone.util.images.DrawableEntityLite
import kotlinx.parcelize.Parcelize

@Parcelize
data class Status(
  val name: String = "",
  val overrideTime: String = "",
  val displayName: String = "",
  val awayNumber: String = "",
  val awayFwdType: ForwardDestinationType = ForwardDestinationType.FD_Disconnect,
  val customStatus: String = "",

  val isRegistered: Boolean = false,
  val isBusy: Boolean = false,
  val isDnd: Boolean = false,
  val isRinging: Boolean = false,
) : Parcelable {

  /**
   * The name is compared with each entry of PresenceStatus.labels in order, and the first match
   * returns the icon at the same index of PresenceStatus.iconIds, so the two lists must stay
   * aligned. A ringing party shows the do-not-disturb icon.
   */
  private fun getStatusIcon(): Int { return when {
    isRinging -> R.drawable.ic_status_dnd
    !isRegistered -> R.drawable.ic_status_not_connected
    isBusy -> R.drawable.ic_status_busy
    isDnd -> R.drawable.ic_status_dnd
    else -> {
      for (i in PresenceStatus.labels.indices) {
        if (this.name.textMatches(PresenceStatus.labels[i])) {
          return PresenceStatus.iconIds[i]
        }
      }

      return R.drawable.ic_status_available
    }
  } }

  @ColorRes
  fun getStatusColor(): Int { return when {
    isRinging -> R.color.red
    !isRegistered -> R.color.status_grey
    isBusy -> R.color.yellow
    isDnd -> R.color.red
    else -> {
      for (i in PresenceStatus.labels.indices) {
        if (this.name.textMatches(PresenceStatus.labels[i])) {
          return PresenceStatus.colorIds[i]
        }
      }

      return R.color.green
    }
  } }

  fun getIcon(): DrawableEntityLite {
    return DrawableEntity.Resource(
      getStatusIcon()
    )
  }

  /**
   * Has no do-not-disturb branch, so a registered, idle party in do-not-disturb shows its
   * displayName here.
   */
  fun getShortText(context: Context): String = when {
    isRinging -> context.getString(R.string.ringing)
    !isRegistered -> context.getString(R.string.notification_not_registered)
    isBusy -> context.getString(R.string.presence_status_on_call)
    else -> displayName
  }

  fun getDetailedText(context: Context): String { return when {
    isRinging -> context.getString(R.string.ringing)
    !isRegistered -> context.getString(R.string.notification_not_registered)
    isBusy -> context.getString(R.string.presence_status_on_call)
    else -> {
      // Do-not-disturb text outranks any custom status; trimming makes a blank custom status count
      // as empty, which leads to the override-time branch.
      val statusMsg = when {
        isDnd -> context.getString(R.string.presence_dnd)
        else -> customStatus.trim()
      }

      return when {
        statusMsg.isEmpty() -> {
          // The override time is mapped through two parallel resource arrays; a value found in
          // neither keeps its raw text.
          var timeStr = overrideTime
          val values = context.resources.getStringArray(R.array.override_profile_time_values)
          val timeLabels =
            context.resources.getStringArray(R.array.override_profile_time_strings)
          for (index in values.indices) {
            if (timeStr == values[index]) {
              timeStr = timeLabels[index]
              break
            }
          }

          // Builds displayName, two spaces, then the time label, for example "Away" plus "1 hour"
          // gives "Away  1 hour". With no time it gives the displayName alone.
          return displayName.length.let {
            val capacity = it + timeStr.length + statusMsg.length + 5
            StringBuilder(capacity)
              .also { sb ->
                sb.append(displayName)
                if (timeStr.isNotEmpty()) {
                  sb.append("  ").append(timeStr)
                }
              }.toString()
          }
        }

        else -> statusMsg
      }
    }
  } }
}

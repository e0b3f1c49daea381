/*
 * Holds Parcelable value classes for notification state: NotificationItem nests a RegistrationInfo
 * with an id, optional call data and flags, and @Parcelize generates their parceling so they can
 * pass through Intents or Bundles.
 */
package com.telvafen.sipphone.app

import android.os.Parcelable

import com.telvafen.sipphone.notification.CallNotificationData
import kotlinx.parcelize.Parcelize

object SipServiceController {
    @Parcelize
    data class RegistrationInfo(
        val enabled: Boolean,
        val registered: Boolean
    ) : Parcelable

    @Parcelize
    data class NotificationItem(
        val registrationInfo: RegistrationInfo,
        val notificationId: Int,
        val notification: CallNotificationData?,
        val attention: Boolean,
        val mutedRingtone: Boolean,
        val silentMode: Boolean,
        val isTalking: Boolean
    ) : Parcelable
}

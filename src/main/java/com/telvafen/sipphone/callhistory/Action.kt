/*
 * Defines the actions a call history entry can trigger, as a sealed Parcelable hierarchy, so an
 * action can travel in a Bundle or Intent and be matched exhaustively.
 */
package com.telvafen.sipphone.callhistory

import android.os.Parcelable
import app.callhistory.SuccessAction
import com.telvafen.sipphone.chats.sms.CreateSmsBinder
import kotlinx.parcelize.Parcelize

interface CallHistoryContract
    /**
     * Being sealed lets a `when` over these actions cover every subclass without an else branch.
     */
    sealed class `CallHistoryContract$Action` : Parcelable {
        @Parcelize
        data class Dial(val number: String) : `CallHistoryContract$Action`()
        @Parcelize
        data class Copy(val number: String) : `CallHistoryContract$Action`()
        @Parcelize
        data class EditAndCall(val number: String) : `CallHistoryContract$Action`()
        @Parcelize
        data class AddToPhonebook(val number: String) : `CallHistoryContract$Action`()
        @Parcelize
        data class Sms(val params: CreateSmsBinder.Params) : `CallHistoryContract$Action`()
        @Parcelize
        data class ShowQualityReport(val summary: String, val score: String) : `CallHistoryContract$Action`()
        /**
         * Delete is the only action that also implements SuccessAction, supplying confirmMessage
         * and successMessage through its constructor.
         */
        @Parcelize
        data class Delete(val id: Int, override val confirmMessage: Int = 0, override val successMessage: Int = 0) : `CallHistoryContract$Action`(), SuccessAction
        @Parcelize
        data class FetchQualityReport(val id: Int) : `CallHistoryContract$Action`()
        @Parcelize
        data class Voicemail(val number: String) : `CallHistoryContract$Action`()
        @Parcelize
        data class Email(val email: String) : `CallHistoryContract$Action`()
    }

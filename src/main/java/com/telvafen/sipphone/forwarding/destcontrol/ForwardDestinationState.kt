/*
 * Describes where calls are forwarded: a mode, the extension, system extension or external number
 * it targets, and flags for voicemail, 302 deflection and rebound. getSummary builds a localized
 * one-line label from the mode and the fields that mode uses. writeToParcel flattens the state in
 * a fixed order and nests each ExtensionItem's own fields behind a presence marker. The reader
 * behind CREATOR must consume the fields in that same order.
 */
package com.telvafen.sipphone.forwarding.destcontrol

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.telvafen.sipphone.hms.R
import app.forwarding.destination.ParcelCreator

data class ForwardDestinationState(

        var mode:           FwdMode,
        var extension:      ExtensionItem?,
        var systemExtension: ExtensionItem?,
        var externalNumber: String?,
        var voiceMail:      Boolean,
        var deflect:        Boolean,

        var rebound:        Boolean

) : Parcelable {

    /**
     * The when is an expression with no else branch, so it compiles only while these branches
     * cover every FwdMode value.
     */
    fun getSummary(ctx: Context) =
        when (mode) {
            FwdMode.IDX_DEFAULT -> ctx.getString(mode.stringId)
            FwdMode.IDX_SEND_BUSY,
            FwdMode.IDX_MY_VOICE_MAIL,
            FwdMode.IDX_MY_MOBILE -> {
                val modeStr = ctx.getString(mode.stringId)
                val reboundStr = ctx.getString(R.string.fwd_rebound)
                // With rebound set the result reads like "ModeText (ReboundText)"; otherwise it is
                // the mode text alone.
                if (rebound) "$modeStr ($reboundStr)" else modeStr
            }
            FwdMode.IDX_EXTENSION -> {
                val number = extension?.number
                // voiceMail replaces the mode label with the "voicemail of" text, and the
                // extension number follows in both cases.
                if (voiceMail) "${ctx.getString(R.string.fwd_mode_voicemail_of)} $number"
                else "${ctx.getString(mode.stringId)} $number"
            }
            FwdMode.IDX_EXTERNAL_NUMBER -> {
                val modeStr = ctx.getString(mode.stringId)
                // rebound is checked first, so when rebound and deflect are both set only the
                // rebound suffix appears.
                when {
                    rebound -> "$modeStr $externalNumber (${ctx.getString(R.string.fwd_rebound)})"
                    deflect -> "$modeStr $externalNumber [${ctx.getString(R.string.fwd_use_302)}]"
                    else -> "$modeStr $externalNumber"
                }
            }
            FwdMode.IDX_SYSTEM_EXTENSION -> {
                // The system extension is shown as its name then its number, with a group
                // voicemail tag in square brackets when voiceMail is set.
                if (voiceMail) {
                    val vmStr = ctx.getString(R.string.group_voicemail)
                    "${systemExtension?.name} ${systemExtension?.number} [$vmStr]"
                } else "${systemExtension?.name} ${systemExtension?.number}"
            }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(mode.name)
        // Each nullable ExtensionItem is preceded by an int: 0 means absent, and 1 is followed by
        // the item's three strings.
        extension.let {
            if (it == null) out.writeInt(0) else {
                out.writeInt(1)
                it.writeToParcel(out, flags)
            }
        }
        systemExtension.let {
            if (it == null) out.writeInt(0) else {
                out.writeInt(1)
                it.writeToParcel(out, flags)
            }
        }
        // externalNumber is written directly because writeString accepts null.
        out.writeString(externalNumber)
        // The three flags follow as ints, 1 for true and 0 for false.
        out.writeInt(if (voiceMail) 1 else 0)
        out.writeInt(if (deflect) 1 else 0)
        out.writeInt(if (rebound) 1 else 0)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ForwardDestinationState> = ParcelCreator(1) as Parcelable.Creator<ForwardDestinationState>
    }

}

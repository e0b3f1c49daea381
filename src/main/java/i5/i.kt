package i5

import app.recordings.RecordingParticipant2
import com.telvafen.myphone.proto.IxtaRen
import com.telvafen.myphone.proto.RecordingParticipant
import com.telvafen.sipphone.contacts.ImmutableContact
import io.reactivex.rxjava3.functions.Function
import java.util.Locale
import java.util.Optional

/**
 * Functions of four captured values the minifier merged; class id 12: a recording participant with
 * the contact found for its number (if any) as the recordings list shows it.
 */
class i(
    private val name: String,
    private val participant: RecordingParticipant,
    private val mapper: Any?,
    private val number: String,
    private val classId: Int,
) : Function<Any, Any> {
    override fun apply(value: Any): Any {
        val contact = (value as Optional<*>).orElse(null) as ImmutableContact?
        val type = participant.getIxtaRen()
        // A found contact gives the name, initials and picture; otherwise the participant's own name.
        val shownName = contact?.displayName ?: name
        val initials = contact?.initials
            ?: if (shownName.isNotEmpty()) shownName.substring(0, 1).uppercase(Locale.ROOT) else ""
        return RecordingParticipant2(
            number,
            if (type == IxtaRen.Extension) participant.getDN() else "",
            if (type == IxtaRen.ExternalLine) participant.getDN() else "",
            shownName,
            initials,
            contact?.pictureUrl ?: "",
            type == IxtaRen.Extension,
        )
    }
}

/*
 * Maps a single value by kind number, handing most kinds to shared mapper objects: kind 2 parses a
 * string into a Uri, kind 4 reads a job id, and kind 5 only casts.
 */
package app.calls

import android.net.Uri
import app.audio.PlaybackItem
import app.conference.ScheduleParticipantMapper
import app.core2.ValueSelector
import app.recordings.ProgressInfo
import java.util.function.Function
import ringtone.RingtoneNameLookup

/* Simple value mappers; [kind] selects which one runs. */
class ConvertFunction(@JvmField val kind: Int) : Function<Any, Any?> {

    /**
     * Any kind outside 0 to 5 falls through to the participant contact-address mapper.
     */
    override fun apply(t: Any): Any? = when (kind) {
        1 -> ValueSelector.PROFILE_ID.invoke(t)
        3 -> RingtoneNameLookup.INSTANCE.invoke(t)
        4 -> (t as ProgressInfo).jobId
        2 -> Uri.parse(t as String)
        5 -> t as PlaybackItem
        0 -> ClickHandler.lcMapper.invoke(t)
        else -> ScheduleParticipantMapper.contactAddress.invoke(t)
    }
}

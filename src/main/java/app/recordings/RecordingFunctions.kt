package app.recordings

import com.telvafen.myphone.proto.MyExtensionInfo
import com.telvafen.sipphone.hms.R
import common.ProgressStatus
import app.session.ConnectionState
import functions.Function2
import functions.Predicate2
import java.io.File
import java.util.Optional

/**
 * Mappers and filters of the recordings screen; [kind] selects which one this instance performs.
 */
class RecordingFunctions(
    val kind: Int
) : Function2, Predicate2 {

    /**
     * Kinds with no case of their own, including 14 and 15, fall to the else branch. An input of
     * the wrong type throws ClassCastException.
     */
    override fun apply(o: Any): Any {
        return when (kind) {
            0 -> {
                val file = o as File
                // The existence flag is read once, at the time of mapping, and is not updated
                // later.
                file to file.exists()
            }
            2 -> {
                val (first, second) = o as Pair<List<Any?>?, List<Any?>>

                (if (first != null) {
                    // Items of second come before items of first. A null first yields a copy of
                    // second alone.
                    second + first
                } else second).toList()
            }
            5 -> {
                val (connected, deleteRecordings) = o as Pair<Boolean, Boolean>
                // Being disconnected is checked before permission, so it takes priority. A result
                // of 0 means there is no message to show.
                when {
                    connected == false -> R.string.not_connected
                    deleteRecordings == false -> R.string.remove_recordings_denied
                    else -> 0
                }
            }
            8 -> (o as Array<*>).map { it as RecordingListItem }
            9 -> Optional.of(o as List<*>)
            10 -> (o as Optional<*>).isPresent
            11 -> (o as List<*>).toSet()
            12 -> (o as MyExtensionInfo).canSeeRecordings
            13 -> (o as ConnectionState) == ConnectionState.CONNECTED
            6 -> Unit
            else -> (o as MyExtensionInfo).canDeleteRecordings
        }
    }

    override fun test(o: Any): Boolean {
        return when (kind) {
            1 -> {
                val status = (o as ProgressInfo).status
                // Only terminal statuses pass, so in-progress updates are filtered out.
                status == ProgressStatus.Succeeded || status == ProgressStatus.Failed
            }
            3 -> o as Boolean
            // Negates the input, while kinds 3 and 7 pass it through unchanged.
            4 -> !(o as Boolean)
            7 -> o as Boolean
            else -> o as Boolean
        }
    }

    companion object {
        @JvmField val fileExistence = RecordingFunctions(0)
        @JvmField val resultSucceededOrFailed = RecordingFunctions(1)
        @JvmField val mergeLists = RecordingFunctions(2)
        @JvmField val booleanIdentity = RecordingFunctions(3)
        @JvmField val notBooleanIdentity = RecordingFunctions(4)
        @JvmField val connectionErrorMessage = RecordingFunctions(5)
        @JvmField val emptyValue = RecordingFunctions(6)
        @JvmField val booleanPassthrough = RecordingFunctions(7)
        @JvmField val arrayToList = RecordingFunctions(8)
        @JvmField val optionalOf = RecordingFunctions(9)
        @JvmField val optionalIsPresent = RecordingFunctions(10)
        @JvmField val listToSet = RecordingFunctions(11)
        @JvmField val canSeeRecordings = RecordingFunctions(12)
        /** The drawer's "recordings allowed" flag. */
        @JvmField val HAS_ACTIVE = canSeeRecordings
        @JvmField val isConnected = RecordingFunctions(13)
        @JvmField val canDeleteRecordings = RecordingFunctions(14)
        @JvmField val deletePermission = RecordingFunctions(15)
        /** A profile change only triggers a reload. */
        @JvmField val PROFILE_MAPPER = emptyValue
        /** A loaded page list, as the present value of the page stream. */
        @JvmField val RESULT_MAPPER = optionalOf
        /** A finished action the screen reports: only a successful one reloads the list. */
        @JvmField val EVENT_FILTER = booleanPassthrough
        @JvmField val MERGE_LISTS = mergeLists
        @JvmField val RESULT_SUCCEEDED_OR_FAILED = resultSucceededOrFailed
        /** The connection state, as whether a search may go out now. */
        @JvmField val READY_MAPPER = isConnected
        @JvmField val READY_FILTER = booleanPassthrough
        /** A downloaded recording's file, paired with whether it exists. */
        @JvmField val MAPPER = fileExistence
    }
}

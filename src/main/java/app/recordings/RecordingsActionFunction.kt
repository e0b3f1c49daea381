/*
 * Turns values from the recordings screen's streams into stages and checks that act on the bound
 * fragment, with mode choosing the branch. Deleting runs in two steps: mode 2 asks to confirm
 * deleting the current selection and hands the confirmed selection to a SelectionFunction, and the
 * fallback branch logs and sends one delete request per id. Mode 5 either opens an item sheet for
 * an archived recording or sends a play request. Mode 4 pairs a tagged fragment action with the
 * active-profile stream, and mode 0 takes one refresh. The test side gates on a count, or on an
 * empty selection.
 */
package app.recordings

import checks.Preconditions
import com.telvafen.myphone.proto.RequestPlayRecording
import com.telvafen.sipphone.dialer.DialerCallbacks
import com.telvafen.sipphone.hms.R
import com.telvafen.sipphone.recordings.RecordingsFragment
import com.telvafen.sipphone.util.DownloadableItemType
import common.DurationFormatter
import completables.CompletedTask
import completables.TaskStage
import dialogs.DialogResults
import formatting.DateFormatting
import functions.Function2
import functions.Predicate2
import handlers.FragmentHandler
import io.reactivex.rxjava3.core.Observable
import app.core2.LogLevel
import maybes.FunctionStage
import maybes.PredicateStage
import maybes.TerminationStage
import observables.CollectedSource
import observables.MappedSource
import observables.SourceWrapper
import reactive.Job
import singles.SingleStage
import targets.FragmentTarget
import tasks.TaggedAction
import ui.Messages

/**
 * Actions of the recordings screen bound to its fragment; [mode] selects which one this instance performs.
 */
class RecordingsActionFunction(
    val fragment: RecordingsFragment,
    val mode: Int
) : Function2, Predicate2 {

    override fun apply(o: Any): Any {
        return when (mode) {
            // The incoming number is cast but not used. The confirmation text is singular only for
            // exactly one selected recording, so three selected picks recordings_delete_confirm.
            2 -> {
                (o as Number).toInt()
                val selection = fragment.selectionTracker.getSelection()
                val confirmation = fragment.askConfirmation(
                    if (selection.size == 1) R.string.recording_delete_confirm else R.string.recordings_delete_confirm
                )
                val result = DialogResults.bindToProfile(confirmation, fragment.profileRegistry)

                // booleanIdentity's test returns the answer itself, so a declined dialog emits
                // nothing and SelectionFunction never receives the selection.
                FunctionStage(
                    PredicateStage(result, RecordingFunctions.booleanIdentity, 1),
                    SelectionFunction(0, selection),
                    1
                )
            }
            4 -> {
                val newValue = o as String
                // The tagged action carries the new string to the fragment target and is joined
                // with a termination stage over the active-profile stream.
                val action = TaskStage(0, TaggedAction(FragmentTarget(fragment), 17, newValue))
                val profiles = fragment.profileRegistry.observeActiveProfile()

                Job.combine(action, TerminationStage(SourceWrapper(profiles)))
            }
            6 -> {
                // binding!! throws if the view binding is null. The result is the chosen filter
                // label's showMine flag.
                val selectedItem = fragment.binding!!.searchView.searchFilter.selectedItem as FilterLabel
                selectedItem.showMine
            }
            5 -> {
                val it = o as Recording
                // Archived recordings are not played. Their label, time and id go to the call
                // below with the Recording item type, and the branch returns an already completed
                // task.
                if (it.isArchived) {
                    // The first participant's text is "name, number" when it has a name, else only
                    // the number, and empty when there are no participants. For example, Ann with
                    // 100 gives "Ann, 100".
                    val participant =
                        (it.participants.firstOrNull() as RecordingParticipant2?)?.run { if (name.isNotEmpty()) "$name, $number" else number }
                            ?: ""
                    val time = DateFormatting.format(it.startTime)
                    val duration = DurationFormatter.format(fragment.requireContext(), it.duration.seconds)
                    android.support.v4.media.session.i.G(
                        fragment.childFragmentManager,
                        participant,
                        "$time, $duration",
                        null,
                        R.drawable.ic_recording,
                        DownloadableItemType.Recording,
                        it.id
                    )
                    CompletedTask.instance
                } else {
                    val service = fragment.presenter.recordingsService as RecordingsService
                    val level = LogLevel.Info
                    val logger = service.logger
                    val recordingId = it.id
                    // The message string is built only when the logger's minimum level admits
                    // Info.
                    if (logger.minLevel <= level) {
                        logger.output.log(level, RecordingsService.TAG, "play request for $recordingId")
                    }
                    val request = RequestPlayRecording.newBuilder().apply { e(); RequestPlayRecording.setId(a as RequestPlayRecording, recordingId) }.c() as RequestPlayRecording
                    val response = service.controller.sendRequest(request)

                    // The play response runs FragmentHandler mode 12 on completion and
                    // RecordingsFragmentCallback mode 6 on error.
                    val deferredCompletable = TaskStage(5, response)
                        .doOnComplete(FragmentHandler(12, fragment))
                        .doOnError(RecordingsFragmentCallback(fragment, 6))
                    TaskStage(
                        7,
                        deferredCompletable
                    )
                }
            }
            0 -> {
                // Emits only the next refresh, then completes.
                fragment.presenter.refreshes.take(1L)
            }
            else -> {
                val removeIds = o as Set<*>
                val service = fragment.presenter.recordingsService as RecordingsService
                val level = LogLevel.Info
                val logger = service.logger
                if (logger.minLevel <= level) {
                    logger.output.log(level, RecordingsService.TAG, "delete request for $removeIds")
                }
                // One DeleteRecordingMapper request goes out per id. The results are collected
                // into a list, then listToSet turns it into a set, so equal results collapse.
                val requests = MappedSource(Observable.fromIterable(removeIds as Set<Any>), DeleteRecordingMapper(service), 1)
                Preconditions.requirePositive(16, "capacityHint")
                val results = CollectedSource(requests).map<Any>(RecordingFunctions.listToSet)
                // The result set and the requested ids are handed to DialerCallbacks mode 26.
                SingleStage(results, DialerCallbacks(service, 26, removeIds), 3)
            }
        }
    }

    override fun test(o: Any): Boolean {
        return when (mode) {
            1 -> {
                val count = (o as Number).toInt()
                // A nonzero count is shown as a message and blocks the value. For example, 2 shows
                // the message and returns false, while 0 passes.
                if (count != 0) {
                    Messages.show(fragment, count)
                    false
                } else {
                    true
                }
            }
            else -> {
                // The cast only checks the type. The test passes while nothing is selected.
                o as Recording
                fragment.selectionTracker.getSelection().isEmpty()
            }
        }
    }
}

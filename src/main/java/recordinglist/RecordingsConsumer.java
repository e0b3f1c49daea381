package recordinglist;

import app.imaging.UiUtils;
import app.recordings.RecordingParticipant2;

import com.telvafen.sipphone.DesktopFragmented;

import com.telvafen.sipphone.recordings.RecordingsFragment;
import com.telvafen.widget.SearchLayoutView;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;
import java.util.Optional;
import java.util.Set;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;

/** The recordings screen's subscribers, merged into one class; kind picks which one this is. */
public final class RecordingsConsumer implements Consumer {
    public final RecordingsFragment fragment;
    public final int kind;

    public RecordingsConsumer(RecordingsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void accept(Object obj) {
        RecordingsFragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                // ((loading, error, page), search text): the list, progress or an empty message.
                Pair pair = (Pair) obj;
                Triple state = (Triple) pair.getFirst();
                CharSequence text = (CharSequence) pair.getSecond();
                boolean loading = (Boolean) state.getFirst();
                Optional error = (Optional) state.getSecond();
                Optional page = (Optional) state.getThird();
                if (error.isPresent()) {
                    UiUtils.showFragmentError(fragment, (Throwable) error.get(), false);
                }
                SearchLayoutView.ViewMode mode;
                if (page.isPresent() && !((List) page.get()).isEmpty()) {
                    mode = SearchLayoutView.ViewMode.Main;
                } else if (loading) {
                    mode = SearchLayoutView.ViewMode.Progress;
                } else {
                    mode = text.length() == 0 ? SearchLayoutView.ViewMode.EmptyListMessage
                            : SearchLayoutView.ViewMode.EmptySearchResultMessage;
                }
                fragment.binding.searchView.setViewMode(mode);
                return;
            }
            case 1: {
                Optional page = (Optional) obj;
                fragment.adapter.items = page.isPresent() ? (List) page.get() : kotlin.collections.CollectionsKt.emptyList();
                fragment.adapter.notifyDataSetChanged();
                return;
            }
            case 2:
                // A finished action (such as a delete) reloads the list.
                fragment.refreshData.onNext(Unit.INSTANCE);
                return;
            case 3: {
                Set selected = (Set) ((Pair) obj).getFirst();
                Optional page = (Optional) ((Pair) obj).getSecond();
                // Recordings the new page no longer lists (deleted ones) leave the selection.
                for (Object id : new java.util.ArrayList<>(selected)) {
                    if (page.isPresent() && ((List<app.recordings.RecordingListItem>) page.get()).stream().noneMatch(item -> item.recording.id == ((Number) id).intValue())) {
                        fragment.selectionTracker.selection.deselect(((Number) id).longValue());
                    }
                }
                // The delete button shows only while something is selected.
                fragment.binding.searchView.getDeleteButton().setVisibility(UiUtils.toVisibility(!selected.isEmpty()));
                return;
            }
            case 4:
                // Another profile lists other recordings: the old selection no longer applies.
                fragment.selectionTracker.clearSelection();
                return;
            default: {
                // A single participant's call button: call the number.
                RecordingParticipant2 participant = (RecordingParticipant2) obj;
                DesktopFragmented.showKeepActiveEvents(fragment.getDesktop(), participant.number, participant.name, false, 4);
            }
        }
    }
}

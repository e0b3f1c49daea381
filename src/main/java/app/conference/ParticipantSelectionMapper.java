/*
 * Adapts the participant-selection streams of the add-participants screen into Completables, with
 * kind choosing the stage. Kind 1 watches a Boolean and, when it is true, flat-maps the
 * presenter's selection subject through a kind-0 mapper. Kind 0 seeds the selection from the view
 * model's participants when the current selection is empty. Any other kind handles a save request
 * of text, participants and arguments by validating the text and feeding the result to a save
 * consumer through the fragment.
 */
package app.conference;

import com.telvafen.sipphone.conference.ScheduleAddParticipantsFragment;

import app.dispatch2.CompletableConstants;
import app.dispatch2.DeferredCompletable;
import app.dispatch2.FlatMapSingle;
import io.reactivex.rxjava3.functions.Function;
import handlers.ScheduleSaveConsumer;
import kotlin.Triple;
import observables.ObservableWrapper;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import singles.SingleWithConsumer;

import java.util.List;
import java.util.Objects;

public final class ParticipantSelectionMapper implements Function {
    public final int kind;
    public final ScheduleAddParticipantsFragment fragment;

    public ParticipantSelectionMapper(ScheduleAddParticipantsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object apply(Object value) {
        switch (this.kind) {
            case 0:
                {
                    List selection = (List) value;
                    Completable completable;
                    // Only an empty selection is seeded, through a kind-0 ParticipantsUiUpdater
                    // that hands the schedule's participants to the presenter; a non-empty one is
                    // left as it is.
                    if (selection.isEmpty()) {
                        ScheduleAddParticipantsFragment fragment = this.fragment;
                        Object participants = fragment.getViewModel().participantsPublisher;
                        ObservableWrapper wrapper = new ObservableWrapper(participants);
                        ParticipantsUiUpdater updater = new ParticipantsUiUpdater(fragment, 0);
                        SingleWithConsumer single = new SingleWithConsumer(wrapper, updater, 3);
                        completable = new DeferredCompletable(5, single);
                    } else {
                        completable = CompletableConstants.COMPLETE;
                    }
                    return completable;
                }
            case 1:
                {
                    Completable completable;
                    // When the value is false, this stage completes at once without listening to
                    // selection changes.
                    if ((Boolean) value) {
                        ScheduleAddParticipantsFragment fragment = this.fragment;
                        Object selectionChanges = fragment.getPresenter().selectionSubject;
                        ObservableWrapper wrapper = new ObservableWrapper(selectionChanges);
                        ParticipantSelectionMapper mapper = new ParticipantSelectionMapper(fragment, 0);
                        completable = new FlatMapSingle(wrapper, 5, mapper);
                    } else {
                        completable = CompletableConstants.COMPLETE;
                    }
                    return completable;
                }
            default:
                {
                    Triple triple = (Triple) value;
                    String text = (String) triple.getFirst();
                    List participants = (List) triple.getSecond();
                    // The triple must hold a String, a List and an AddParticipantsArgs in that
                    // order, or these casts throw ClassCastException.
                    AddParticipantsArgs item = (AddParticipantsArgs) triple.getThird();
                    ScheduleAddParticipantsFragment fragment = this.fragment;
                    ScheduleViewModel viewModel = fragment.getViewModel();
                    // A null text fails here with NullPointerException before the validator is
                    // reached.
                    Objects.requireNonNull(text);
                    int itemId = item.dataType;
                    Single single = viewModel.participantValidator.validate(itemId, text);
                    // The consumer receives the validation result together with the participant
                    // list taken from the same triple.
                    ScheduleSaveConsumer consumer = new ScheduleSaveConsumer(fragment, 1, participants);
                    SingleWithConsumer withConsumer = new SingleWithConsumer(single, consumer, 3);
                    return fragment.runCompletable(new DeferredCompletable(5, withConsumer));
                }
        }
    }
}

package voicemail;

import androidx.lifecycle.ViewModel;

import app.voicemail.Voicemail;
import app.voicemail.VoicemailRepository;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.Set;

/**
 * The voicemails screen's model: the results for the latest search text (the last one kept for a
 * new subscriber), and the actions on single voicemails and on a selection.
 */
public class VoicemailsViewModel extends ViewModel {
    public final VoicemailRepository repository;
    /** Search texts typed by the user; the screen starts with no filter. */
    public final BehaviorSubject searchQueries = BehaviorSubject.createDefault("");
    /** The VoicemailsResult of the current search. */
    public final ObservableRefCount effects;

    public VoicemailsViewModel(VoicemailRepository repository) {
        this.repository = repository;
        this.effects = new ObservableRefCount(searchQueries.distinctUntilChanged()
                .switchMap(text -> repository.search((String) text)).replay(1));
    }

    /** Marks a voicemail heard; one already heard is left alone. */
    public final Completable markSeen(Voicemail voicemail) {
        return voicemail.isNew ? repository.markHeard(voicemail) : Completable.complete();
    }

    public final Completable markUnseen(Voicemail voicemail) {
        return repository.markUnheard(voicemail);
    }

    public final Completable deleteVoicemails(Set ids) {
        return repository.delete(ids);
    }

    /** The voicemail's audio, downloaded first when it is not stored yet. */
    public final Single loadAudio(Voicemail voicemail) {
        return repository.downloadFile(voicemail);
    }
}

package app.recordings;

import app.session.ConnectionState;

import blf2.PresenceService;

import com.telvafen.myphone.IMyPhoneController;
import com.telvafen.myphone.proto.MyExtensionInfo;
import com.telvafen.sipphone.ProfileRegistry;
import com.telvafen.sipphone.SchedulerProvider;
import com.telvafen.sipphone.hms.R;
import com.telvafen.sipphone.util.images.DrawableEntity;
import com.telvafen.sipphone.util.images.DrawableEntityLite;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/**
 * The recordings screen's presenter: loads pages of recordings from the phone system, and tells
 * whether a page is loading, the last load error, and whether recordings may be deleted now.
 */
public final class RecordingsPresenter {
    public final RecordingsService recordingsService;
    /** The profiles; a new active profile starts the list over. */
    public final ProfileRegistry recordingsSource;
    public final PresenceService presenceService;
    public final SchedulerProvider schedulers;
    /** True while a page is being loaded. */
    public final BehaviorSubject loadingStates = BehaviorSubject.createDefault(Boolean.FALSE);
    /** The error of the last page load, empty once a page loaded. */
    public final BehaviorSubject errors = BehaviorSubject.createDefault(Optional.empty());
    /** One-off results the screen reports, such as a finished delete. */
    public final PublishSubject actions = PublishSubject.create();
    /** 0 when recordings may be deleted, otherwise the message that says why not. */
    public final Observable refreshes;

    public RecordingsPresenter(RecordingsService recordingsService, ProfileRegistry profileRegistry,
                               PresenceService presenceService, SchedulerProvider schedulers) {
        this.recordingsService = recordingsService;
        this.recordingsSource = profileRegistry;
        this.presenceService = presenceService;
        this.schedulers = schedulers;
        IMyPhoneController controller = recordingsService.controller;
        this.refreshes = controller.getState().extensionInfoSubject
                .map(info -> deleteDeniedMessage(controller.getProfile() == ConnectionState.CONNECTED,
                        ((MyExtensionInfo) info).getCanDeleteRecordings()));
    }

    /** Being disconnected is reported before a missing permission. */
    public static int deleteDeniedMessage(boolean connected, boolean canDelete) {
        if (!connected) {
            return R.string.not_connected;
        }
        return canDelete ? 0 : R.string.remove_recordings_denied;
    }

    /** One page of recordings matching the search, starting at offset. */
    public final Single loadPage(RecordingsSearchParams params, int offset) {
        return Single.wrap(recordingsService.searchRecordings(params, offset))
                .doOnSubscribe(d -> loadingStates.onNext(Boolean.TRUE))
                .doOnSuccess(page -> errors.onNext(Optional.empty()))
                .doOnError(error -> errors.onNext(Optional.of(error)))
                .doFinally(() -> loadingStates.onNext(Boolean.FALSE));
    }

    /** The list rows of loaded recordings: a lone extension participant's row follows their presence icon. */
    public final Observable listItems(List recordings) {
        if (recordings.isEmpty()) {
            return Observable.just(kotlin.collections.EmptyList.INSTANCE);
        }
        List rows = new ArrayList();
        for (Object item : recordings) {
            Recording recording = (Recording) item;
            RecordingParticipant2 only = recording.participants.size() == 1 ? (RecordingParticipant2) recording.participants.get(0) : null;
            rows.add(only != null && only.hasStatus
                    ? presenceService.watchMember(only.extension, only.bridgeNumber).map(icon -> new RecordingListItem(recording, (DrawableEntityLite) icon))
                    : Observable.just(new RecordingListItem(recording, DrawableEntity.Empty.INSTANCE)));
        }
        return Observable.combineLatest(rows, array -> RecordingFunctions.arrayToList.apply(array));
    }
}

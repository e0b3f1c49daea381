/*
 * RxJava function with two kinds. Kind 0 turns a profile Optional into a stream that is re-emitted
 * on each profileSubject signal. Any other kind turns ViewModelParams into the request stream for
 * the active profile. The two kinds nest: the params branch switchMaps the active profile name
 * state through a kind-0 ProfileMapper, then through a TaggedFunction that carries the params.
 */
package app.contacts;

import app.core2.OptionalMapper;
import le.Intrinsics;
import app.core3.TaggedFunction;
import kotlin.Unit;
import io.reactivex.rxjava3.functions.Function;

import io.reactivex.rxjava3.core.Observable;

import java.util.Optional;

public final class ProfileMapper implements Function {
    public final int kind;
    public final ContactListPresenter2 owner;

    public ProfileMapper(ContactListPresenter2 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object apply(Object value) {
        var presenter = this.owner;
        switch (this.kind) {
            case 0:
                var profileOpt = (Optional) value;
                Intrinsics.checkNotNullParameter(profileOpt, "profileOpt");
                var subject = presenter.profileSubject;
                var initialValue = Unit.INSTANCE;
                subject.getClass();
                var subjectObservable = subject;
                // The leading Unit makes the first mapped value emit at once, and each later
                // profileSubject signal re-emits the same profileOpt.
                var combinedObservable = Observable.concat(Observable.just(initialValue), subjectObservable);
                return combinedObservable.map(new OptionalMapper(2, profileOpt));
            default:
                var params = (ViewModelParams) value;
                var activeProfileHandler = presenter.profileRegistry;
                var stateObservable = activeProfileHandler.activeProfileNameState;
                var intermediateObservable = stateObservable.switchMap(new ProfileMapper(presenter, 0));
                // Both switchMaps drop the earlier inner stream when a new profile or
                // profileSubject signal arrives, so only the latest request runs.
                return intermediateObservable.switchMap(new TaggedFunction(presenter, 15, params));
        }

    }
}

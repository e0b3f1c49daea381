/*
 * Maps an Optional profile, or any value for the default kind, to an Observable built from the
 * controller's presence stream. Kinds 0 and 1 keep only presence states belonging to the given
 * profile and start from the profile's cached title or detail, while the default kind tracks the
 * extension number. Because switchMap is used, each new presence state drops the previous inner
 * subscription.
 */
package app.core2;

import com.telvafen.myphone.IMyPhoneController;

import io.reactivex.rxjava3.core.Observable;

import app.push.ConferenceMapper;
import mapping.CachedValueMapper;

import java.util.Objects;
import java.util.Optional;

public final class ProfileObservableMapper implements io.reactivex.rxjava3.functions.Function {

    public final int kind;
    public final IMyPhoneController controller;

    public ProfileObservableMapper(IMyPhoneController iMyPhoneController, int i) {
        this.kind = i;
        this.controller = iMyPhoneController;
    }

    @Override
    public final Object apply(Object obj) {
        IMyPhoneController controller = this.controller;
        switch (this.kind) {
            case 0:
                Optional optional = (Optional) obj;
                if (!optional.isPresent()) {
                    // No profile gives a single empty string rather than an empty stream.
                    return Observable.just("");
                }
                Object obj2 = optional.get();
                Profile profile = (Profile) obj2;
                String text = profile.getCachedTitle();
                Observable presenceTitles = controller.getPresence().filter(new TokenRenewalMapper(profile, 0)).switchMap(ProfileFunctions.zipSources);
                // A null cached title throws NullPointerException here, before any subscription.
                Objects.requireNonNull(text, "defaultItem is null");
                return new id.e_2(presenceTitles, Observable.just(text), 5);
            case 1:
                Optional optional2 = (Optional) obj;
                if (!optional2.isPresent()) {
                    return Observable.just("");
                }
                Object obj3 = optional2.get();
                Profile profile3 = (Profile) obj3;
                String cached = profile3.getCachedDetail();
                Observable details = controller.getPresence().filter(new TokenRenewalMapper(profile3, 1)).switchMap(ProfileFunctions.firstSource).map(ProfileFunctions.extensionInfo);
                x7.e_2 keySelector = bd.f_2.a;
                Observable updates = new io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged(details, keySelector, bd.f_2.h).map(new CachedValueMapper(profile3, cached, controller, 8));
                // concat emits the cached detail first and subscribes to updates only afterwards;
                // consecutive equal values from details are suppressed before CachedValueMapper
                // sees them.
                return Observable.concat(Observable.just(cached), updates);
            default:
                // Ignores obj; consecutive repeats of the extension number are dropped.
                Observable conferenceIds = controller.getPresence().switchMap(ConferenceMapper.STATE_MY_INFO).map(ConferenceMapper.EXTENSION_NUMBER);
                x7.e_2 keySelector2 = bd.f_2.a;
                return new io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged(conferenceIds, keySelector2, bd.f_2.h);
        }
    }
}

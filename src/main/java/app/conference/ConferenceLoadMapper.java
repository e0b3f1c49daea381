/*
 * Builds a staged RxJava chain that loads conferences, where kind picks the stage and each stage
 * creates the next mapper, carrying the same presenter, service and refresh flag along. The outer
 * stage takes an Optional profile and polls the phone controller. The middle stage takes a Boolean
 * and reads the service's conference stream. The inner stage turns each conference list into a
 * ContactSearch applied to the given service.
 */
package app.conference;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.functions.Function;
import observables.MappedObservable;
import util.CommonUtils;

import java.util.List;
import java.util.Optional;

public final class ConferenceLoadMapper implements Function {
    public final int kind;
    public final MappedObservable conferenceService;
    public final ScheduleListPresenter presenter;
    public final boolean refresh;

    public ConferenceLoadMapper(MappedObservable conferenceService, ScheduleListPresenter presenter, boolean refresh) {
        // The three-argument constructor always yields kind 0, the innermost stage that builds the
        // ContactSearch.
        this.kind = 0;
        this.conferenceService = conferenceService;
        this.presenter = presenter;
        this.refresh = refresh;
    }

    public ConferenceLoadMapper(ScheduleListPresenter presenter, MappedObservable conferenceService, boolean refresh, int kind) {
        this.kind = kind;
        this.presenter = presenter;
        this.conferenceService = conferenceService;
        this.refresh = refresh;
    }

    @Override
    public final Object apply(Object value) {
        switch (this.kind) {
            case 0:
                {
                    List conferences = (List) value;
                    ContactSearch search = new ContactSearch(this.presenter, conferences, this.refresh);
                    return this.conferenceService.map(search);
                }
            case 1:
                {
                    Observable observable;
                    if (!(Boolean) value) {
                        // A false value stops here with a single EMPTY item, so the conference
                        // stream is not used for it.
                        observable = Observable.just(DurationFormatter.EMPTY);
                    } else {
                        ScheduleListPresenter presenter = this.presenter;
                        observable = presenter.service.conferences.M(new ConferenceLoadMapper(this.conferenceService, presenter, this.refresh));
                    }
                    return observable;
                }
            default:
                {
                    Optional profile = (Optional) value;
                    Observable observable;
                    if (!profile.isPresent()) {
                        // An absent profile ends the chain with a single UNKNOWN item and starts
                        // no polling.
                        observable = Observable.just(DurationFormatter.UNKNOWN);
                    } else {
                        ScheduleListPresenter presenter = this.presenter;
                        // switchMap drops the previous kind-1 stage on each new poll value, so
                        // only the latest Boolean decides what is loaded.
                        observable = CommonUtils.createPollingSource(presenter.myPhoneController).switchMap(new ConferenceLoadMapper(presenter, this.conferenceService, this.refresh, 1));
                    }
                    return observable;
                }
        }
    }
}

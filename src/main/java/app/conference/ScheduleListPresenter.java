/*
 * Holds what a schedule list needs: the app context, conference service, profile registry, phone
 * controller and schedule presenter, plus a profiles stream derived once from the registry in the
 * constructor. ConferenceLoadMapper reads this presenter's service conference stream and phone
 * controller when building its later stages.
 */
package app.conference;

import com.telvafen.sipphone.Hilt_App;
import com.telvafen.sipphone.ProfileRegistry;

import observables.MappedObservable;
import app.push.ConferenceService;
import app.push.MyPhoneController;

public final class ScheduleListPresenter implements SchedulePresenter2 {
    public static final int DEFAULT_MODE;
    public final Hilt_App context;
    public final ConferenceService service;
    public final ProfileRegistry profileRegistry;
    public final MyPhoneController myPhoneController;
    public final SchedulePresenter schedulePresenter;
    public final MappedObservable profiles;

    static {
        // DEFAULT_MODE is fixed at 0 in the static initializer, which runs once when the class is
        // first initialized.
        DEFAULT_MODE = 0;
        // The log tag is built here but its value is not kept.
        "Dialer.".concat("ScheduleListPresenter");
    }

    public ScheduleListPresenter(Hilt_App context, ConferenceService service, ProfileRegistry profileRegistry, MyPhoneController myPhoneController, SchedulePresenter schedulePresenter) {
        this.context = context;
        this.service = service;
        this.profileRegistry = profileRegistry;
        this.myPhoneController = myPhoneController;
        this.schedulePresenter = schedulePresenter;
        // The profiles stream is derived from the constructor argument, which is the same registry
        // stored in the field above.
        this.profiles = com.bumptech.glide.c_2.e0(profileRegistry);
    }
}

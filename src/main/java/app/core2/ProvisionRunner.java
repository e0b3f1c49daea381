/*
 * Starts provisioning for profiles and reacts to engine and process lifecycle events.
 * provisionProfile builds a FlatMapSingle from a reader of the profile's settings and a
 * MultiFunction bound to this runner and that profile. The constructor registers the runner as an
 * observer of the process lifecycle, and onStop clears its disposables each time the whole app
 * stops. Engine needProvision events are only logged.
 */
package app.core2;

import app.dispatch2.FlatMapSingle;
import ed.MultiFunction;
import app.forwarding.destination.ActionDispatcher;
import app.imaging.RecentChatsCache;
import app.session.AuthDataManager;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.SchedulerProvider;
import com.telvafen.vce.IEngineListener;

public final class ProvisionRunner implements IEngineListener, androidx.lifecycle.DefaultLifecycleObserver {
    public final Provisioning provisioning;
    public final SchedulerProvider schedulers;
    public final Logger logger;
    public final disposables.CompositeDisposable disposables;
    /**
     * changes is set to this same subject, so both names give one stream.
     */
    public final io.reactivex.rxjava3.subjects.PublishSubject subject;
    // Provisioning errors, as the main screen reads them.
    public final io.reactivex.rxjava3.subjects.PublishSubject changes;
    /**
     * Holds an ActionDispatcher bound to this runner's reprovisionRequest, given by name and JVM
     * signature.
     */
    public final RecentChatsCache reprovisionTrigger;

    /**
     * Evaluates to "SipDialer.ProvisionRunner".
     */
    public static final String TAG = "SipDialer.".concat("ProvisionRunner");

    public ProvisionRunner(
            final Provisioning provisioning,
            final SchedulerProvider schedulers,
            final AuthDataManager authDataManager,
            final Logger log
    ) {
        le.h_2.e(provisioning, "provisioning");
        le.h_2.e(schedulers, "schedulers");
        le.h_2.e(authDataManager, "authDataManager");
        le.h_2.e(log, "log");
        this.provisioning = provisioning;
        this.schedulers = schedulers;
        logger = log;
        disposables = new disposables.CompositeDisposable(1);
        subject = io.reactivex.rxjava3.subjects.PublishSubject.create();
        changes = subject;
        final ActionDispatcher t = new ActionDispatcher(
                1, this, ProvisionRunner.class,
                "reprovisionRequest",
                "reprovisionRequest(Lcom/telvafen/sipphone/ProvisionRunner$ReprovisionParams;)Lio/reactivex/rxjava3/core/Single;",
                0, 3
        );
        reprovisionTrigger = new RecentChatsCache(t);
        // Registers from the constructor, so onStop runs on every process stop for as long as the
        // runner exists; addObserver has to be called on the main thread.
        androidx.lifecycle.ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public final FlatMapSingle provisionProfile(final Profile profile) {
        le.h_2.e(profile, "profile");
        return new FlatMapSingle(new id.y0_2(4, new ProfileSettingsReader(profile, 1)), 5, new MultiFunction(this, 4, profile));
    }

    /**
     * Same result as provisionProfile.
     */
    public final FlatMapSingle provision(final Profile profile) {
        return provisionProfile(profile);
    }

    @Override
    public final void needProvision(final String url) {
        le.h_2.e(url, "url");
        final LogLevel info = LogLevel.Info;
        final Logger log = logger;
        // Logs only at Info or a lower level; the url is checked but otherwise not used.
        if (log.level.compareTo(info) <= 0) {
            log.compositeSink.log(info, TAG, StringConcat.concatStrings("skipped needProvision event ", ProfileStreamOperators.currentLogTag()));
        }
    }

    @Override
    public final void onStop(final androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Runs on each process stop; the runner stays registered, so later work can be added and
        // cleared again.
        disposables.clear();
    }
}

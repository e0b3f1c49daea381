/*
 * Supplies the RxJava work for removing a profile from a ProfileRegistry. Kind 0 logs, deactivates
 * the profile at once and returns a Completable that combines clearing the profile's data with a
 * ProfileAction, then dispatches a registry follow-up on completion. The data-clearing half is
 * itself a new supplier of kind 1. Kind 1, and any other kind, logs and returns the work that
 * deletes the profile's file and continues with a registry callback.
 */
package app.core2;

import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.ProfileRegistry;
import com.telvafen.sipphone.SchedulerProvider;

import app.calls.DispatchRunnable;
import app.imaging.FileDeleteCallable;
import app.imaging.FileUtils;

import java.io.File;

public final class ProfileDataSupplier implements io.reactivex.rxjava3.functions.Supplier {

    public final int kind;
    public final ProfileRegistry registry;
    public final Profile profile;

    public ProfileDataSupplier(ProfileRegistry profileRegistry, Profile profile, int i) {
        this.kind = i;
        this.registry = profileRegistry;
        this.profile = profile;
    }

    @Override
    public final Object get() {
        String str;
        Profile profile;
        ProfileRegistry registry;

        switch (this.kind) {
            case 0:
                registry = this.registry;
                profile = this.profile;
                str = ProfileRegistry.TAG;

                LogLevel level = LogLevel.Warning;

                Logger logger = registry.logger;
                // Enum compareTo follows declaration order, so the warning is formatted only when
                // the logger's threshold is at or before Warning; the text says whether the
                // deleted profile was the active one, e.g. "Deleting active profile " followed by
                // the key.
                if (logger.level.compareTo(level) <= 0) {
                    String message;
                    if (profile.isActive()) {
                        message = "Deleting active profile ";
                    } else {
                        message = "Deleting profile ";
                    }
                    message = CommonUtils.concat(message, profile.key);
                    logger.compositeSink.log(level, ProfileRegistry.TAG, message);
                }

                // Deactivation happens synchronously inside get(), before the caller subscribes to
                // the returned Completable.
                registry.deactivateProfile(profile);

                // The data clearing reuses this class with kind 1, so the same registry and
                // profile flow into the default branch below.
                ProfileDataSupplier next = new ProfileDataSupplier(registry, profile, 1);
                io.reactivex.rxjava3.core.Completable deferredCompletable = new ed.f_2(1, next);
                SchedulerProvider schedulerProvider = registry.schedulers;
                // getClass() dereferences the provider, so a null scheduler provider fails here
                // with NullPointerException, although the static ioScheduler() is what is used.
                schedulerProvider.getClass();
                io.reactivex.rxjava3.core.Completable clearDataIo = deferredCompletable.subscribeOn(SchedulerProvider.ioScheduler());
                io.reactivex.rxjava3.core.Scheduler scheduler = io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread();
                ed.m_2 clearData = new ed.m_2(clearDataIo, scheduler, 0);
                ProfileAction profileAction = new ProfileAction(profile, 1);
                io.reactivex.rxjava3.core.Completable deferredCompletable2 = new ed.f_2(3, profileAction);
                SchedulerProvider schedulerProvider2 = profile.schedulers;
                schedulerProvider2.getClass();
                io.reactivex.rxjava3.core.Completable profileActionIo = deferredCompletable2.subscribeOn(SchedulerProvider.ioScheduler());
                io.reactivex.rxjava3.core.Scheduler scheduler2 = io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread();
                ed.m_2 profileActionMain = new ed.m_2(profileActionIo, scheduler2, 0);
                ed.b_2 combined = new ed.b_2(clearData, 0, profileActionMain);
                // doOnComplete runs the DispatchRunnable only after the combined work completes;
                // an error skips it.
                return combined.doOnComplete(new DispatchRunnable(registry, 6, profile));
            default:
                registry = this.registry;
                profile = this.profile;
                str = ProfileRegistry.TAG;

                LogLevel level2 = LogLevel.Info;
                Logger logger2 = registry.logger;
                if (logger2.level.compareTo(level2) <= 0) {
                    String message = "clearing data of " + profile.key;
                    logger2.compositeSink.log(level2, ProfileRegistry.TAG, message);
                }
                String str3 = Profile.TAG;

                // The profile's text and the registry context are passed to bg.l_2.v to obtain the
                // File handed to FileDeleteCallable.
                String text = profile.getText();
                File file = bg.l_2.v(registry.context, text);
                FileUtils fileUtils = registry.fileUtils;
                FileDeleteCallable deleteCallable = new FileDeleteCallable(file, 0);
                id.y0_2 completableWrapper = new id.y0_2(4, deleteCallable);
                // The deletion becomes a Single using the FileUtils scheduler provider, and is
                // then combined with a SilentCallbackHolder bound to the registry.
                io.reactivex.rxjava3.core.Single subscribed = CommonUtils.toSingle(fileUtils.schedulerProvider, completableWrapper);
                SilentCallbackHolder callback = new SilentCallbackHolder(registry, 1);

                jd.d_2 flatMapCompletable = new jd.d_2(subscribed, callback, 3);
                return new ed.f_2(5, flatMapCompletable);
        }
    }
}

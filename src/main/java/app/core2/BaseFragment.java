package app.core2;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.telvafen.sipphone.DesktopFragmented;
import com.telvafen.sipphone.Logger;
import com.telvafen.util.asserts.Asserts;

import disposables.DisposableBag;

import kotlin.jvm.internal.Intrinsics;

/**
 * Base of the app's fragments: the injected logger and asserts, a log tag, lifecycle log lines,
 * and the subscriptions made in onStart, disposed in onStop. A fragment built with its navigation
 * destination is profile-dependent: a profile switch while it is started pops it.
 */
public abstract class BaseFragment extends Fragment {
    public Logger logger;
    public Asserts asserts;
    public final String tag;
    public final String logTag;
    /** Navigation destination of the fragment (0: none), left on a profile switch. */
    public final int destinationId;
    public final DisposableBag disposables = new DisposableBag(1);
    /** Results of the fragment's permission requests (permission name to granted), made on first use. */
    public final kotlin.Lazy permissionResults = kotlin.LazyKt.lazy(io.reactivex.rxjava3.subjects.PublishSubject::create);

    public BaseFragment() {
        this.destinationId = 0;
        this.tag = "SipDialer.".concat(getClass().getSimpleName());
        this.logTag = this.tag;
    }

    public BaseFragment(int destinationId) {
        this.destinationId = destinationId;
        this.tag = "SipDialer.".concat(getClass().getSimpleName());
        this.logTag = this.tag;
    }

    public final Logger getLogger() {
        Logger logger = this.logger;
        if (logger != null) {
            return logger;
        }
        Intrinsics.throwUninitializedPropertyAccessException("logger");
        throw null;
    }

    public final Logger getLog() {
        return getLogger();
    }

    /** The activity the fragment is shown in. */
    public final DesktopFragmented getDesktop() {
        return (DesktopFragmented) requireActivity();
    }

    private void log(LogLevel level, String message) {
        Logger logger = getLogger();
        if (logger.level.compareTo(level) <= 0) {
            logger.compositeSink.log(level, tag, message);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        log(LogLevel.Info, savedInstanceState == null || savedInstanceState.isEmpty()
                ? "onCreate" : "onCreate with savedInstanceState");
        if (destinationId != 0) {
            // Made here, so a switch before onStart is kept for its subscription.
            profileViewModel();
        }
    }

    private app.common.ProfileViewModel profileViewModel() {
        return new androidx.lifecycle.ViewModelProvider(this).get(app.common.ProfileViewModel.class);
    }

    @Override
    public void onStart() {
        log(LogLevel.Info, "onStart");
        super.onStart();
        if (destinationId != 0) {
            disposables.add(app.precondition.Preconditions.subscribeBy(profileViewModel().profileSwitches,
                    new ProfileSwitchLambda(this, 0), new ProfileSwitchLambda(this, 1)));
        }
    }

    @Override
    public void onStop() {
        log(LogLevel.Info, "onStop");
        disposables.clear();
        super.onStop();
    }

    @Override
    public void onDestroy() {
        log(LogLevel.Debug, "onDestroy");
        super.onDestroy();
    }
}

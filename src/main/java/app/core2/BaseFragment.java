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
 * and the subscriptions made in onStart, disposed in onStop.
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

    public BaseFragment(int contentLayoutId) {
        super(contentLayoutId);
        this.destinationId = contentLayoutId;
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
    }

    @Override
    public void onStart() {
        log(LogLevel.Info, "onStart");
        super.onStart();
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

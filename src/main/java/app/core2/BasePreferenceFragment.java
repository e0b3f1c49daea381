/*
 * Base class for preference screens that logs each lifecycle step together with the screen key.
 * When it is constructed with a non-zero variant, it also follows the profile state of a
 * ProfileViewModel from onStart until onStop. The logger field must be set before the first
 * lifecycle callback, and asserts before a lookup misses, because getLogger and findPreference
 * fail when the field they need is null. onCreatePreferences records the screen key that later log
 * lines include.
 */
package app.core2;

import android.os.Bundle;

import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;

import app.common.ProfileViewModel;
import app.forwarding.destination.ViewModelStoreProvider;
import app.fragments.WizardStepSupplier;
import app.util.CommonUtils;
import com.telvafen.sipphone.Logger;
import com.telvafen.util.asserts.Asserts;

public abstract class BasePreferenceFragment extends androidx.preference.PreferenceFragmentCompat {
    public Asserts asserts;
    public Logger logger;

    /**
     * Zero means logging only; any other value makes onCreate read the view model and onStart
     * subscribe to its profile state.
     */
    public final int variant;
    /**
     * getValue on this is reached only when variant is non-zero.
     */
    public final androidx.lifecycle.a1_2 viewModel;
    public final String logTag;
    public final disposables.CompositeDisposable disposables;
    /**
     * Empty until onCreatePreferences runs, then the preference screen key or "root"; lifecycle
     * logs before that show an empty key.
     */
    public String screenKey;

    public BasePreferenceFragment() {
        this(0);
    }

    public BasePreferenceFragment(final int variant) {
        this.variant = variant;
        final kotlin.Lazy ownerProducer = android.support.v4.media.session.i.u(kotlin.LazyThreadSafetyMode.NONE, new WizardStepSupplier(25, new WizardStepSupplier(24, this)));
        this.viewModel = new androidx.lifecycle.a1_2(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ProfileViewModel.class), new ViewModelStoreProvider(ownerProducer, 12), new androidx.fragment.app.m_2(this, 11, ownerProducer), new ViewModelStoreProvider(ownerProducer, 13));
        // Each subclass gets its own tag, e.g. a subclass named AudioPrefs logs as
        // "SipDialer.AudioPrefs".
        this.logTag = "SipDialer.".concat(this.getClass().getSimpleName());
        this.disposables = new disposables.CompositeDisposable(1);
        this.screenKey = "";
    }

    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        final Logger logger = this.getLogger();
        final LogLevel debug = LogLevel.Info;
        // A line is written only when the logger's level orders at or before Info; a level above
        // Info drops it.
        if (logger.level.compareTo(debug) <= 0) {
            final String tag = this.logTag;
            String concat;
            // A null bundle and an empty bundle both count as a fresh create.
            if (bundle == null || bundle.isEmpty()) {
                concat = "onCreate";
            } else {
                concat = "onCreate with savedInstanceState";
            }
            logger.compositeSink.log(debug, tag, concat);
        }
        if (this.variant != 0) {
            final ProfileViewModel value = (ProfileViewModel) this.viewModel.getValue();
            return;
        }
    }

    @Override
    public final void onDestroy() {
        final Logger logger = this.getLogger();
        final LogLevel debug = LogLevel.Debug;
        if (logger.level.compareTo(debug) <= 0) {
            // onDestroy, onPause and onResume log at Debug, while onCreate, onStart, onStop and
            // onCreatePreferences use Info.
            logger.compositeSink.log(debug, this.logTag, StringConcat.concatStrings("onDestroy ", this.screenKey));
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        final Logger logger = this.getLogger();
        final LogLevel debug = LogLevel.Debug;
        if (logger.level.compareTo(debug) <= 0) {
            logger.compositeSink.log(debug, this.logTag, StringConcat.concatStrings("onPause ", this.screenKey));
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        final Logger logger = this.getLogger();
        final LogLevel debug = LogLevel.Debug;
        if (logger.level.compareTo(debug) <= 0) {
            logger.compositeSink.log(debug, this.logTag, StringConcat.concatStrings("onResume ", this.screenKey));
        }
        super.onResume();
    }

    @Override
    public void onStart() {
        final Logger logger = this.getLogger();
        final LogLevel debug = LogLevel.Info;
        if (logger.level.compareTo(debug) <= 0) {
            logger.compositeSink.log(debug, this.logTag, StringConcat.concatStrings("onStart ", this.screenKey));
        }
        super.onStart();
        if (this.variant != 0) {
            final ProfileViewModel value = (ProfileViewModel) this.viewModel.getValue();
            // A new Disposable is made on every start and added to disposables, which onStop
            // clears, so each start/stop pair leaves at most one of these held.
            final io.reactivex.rxjava3.disposables.Disposable l = a0.e_2.L(value.profileState, new ProfileSwitchHandler(this, 0), new ProfileSwitchHandler(this, 1));
            CommonUtils.addDisposable(this.disposables, l);
            return;
        }
    }

    @Override
    public void onStop() {
        final Logger logger = this.getLogger();
        final LogLevel logLevel = LogLevel.Info;
        if (logger.level.compareTo(logLevel) <= 0) {
            logger.compositeSink.log(logLevel, this.logTag, StringConcat.concatStrings("onStop ", this.screenKey));
        }
        // Runs before super.onStop so the subscription added in onStart is released while the
        // fragment is still stopping.
        this.disposables.clear();
        super.onStop();
    }

    @Override
    public void onCreatePreferences(final Bundle bundle, String screenKey) {
        String root;
        // A null key stands for the top-level screen and is recorded as "root".
        if (screenKey == null) {
            root = "root";
        } else {
            root = screenKey;
        }
        // Stored before logging so this line and every later lifecycle line carry the key.
        this.screenKey = root;
        final Logger logger = this.getLogger();
        final LogLevel logLevel = LogLevel.Info;
        if (logger.level.compareTo(logLevel) <= 0) {
            if (bundle != null && !bundle.isEmpty()) {
                screenKey = StringConcat.concatThreeStrings("onCreatePreferences ", this.screenKey, " with savedInstanceState");
            } else {
                screenKey = StringConcat.concatStrings("onCreatePreferences ", this.screenKey);
            }
            logger.compositeSink.log(logLevel, this.logTag, screenKey);
        }
    }

    /**
     * Never returns null: an unset field makes this fail with an exception instead.
     */
    public final Logger getLogger() {
        final Logger logger = this.logger;
        if (logger != null) {
            return logger;
        }
        le.h_2.j("log");
        throw null;
    }

    /**
     * Looks str up in the current preference screen; a missing manager or screen counts as a
     * missing key. On a miss it reports an assertion failure and returns null; on a hit it passes
     * the preference to function1, when one is given, before returning it.
     */
    public final Preference findPreference(final String str, final kotlin.jvm.functions.Function1 function1) {
        final androidx.preference.PreferenceManager b = getPreferenceManager();
        PreferenceGroup g = null;
        if (b != null) {
            g = b.getPreferenceScreen();
        }
        Preference preference;
        if (g != null) {
            preference = g.findPreference(str);
        } else {
            preference = null;
        }
        if (preference == null) {
            final Asserts asserts = this.asserts;
            if (asserts != null) {
                asserts.assertFailure(this.logTag, StringConcat.concatThreeStrings("preference `", str, "` not found"));
                // Once assertFailure returns, the caller gets null, so callers must handle a null
                // result.
                return preference;
            }
            le.h_2.j("asserts");
            throw null;
        }
        else if (function1 != null) {
            function1.invoke(preference);
        }
        return preference;
    }
}

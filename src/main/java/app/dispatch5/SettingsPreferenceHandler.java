/*
 * Connects the settings fragment's preferences to RxJava streams. Each wiring kind builds a stream
 * from a preference and routes its items to a SettingsConsumer or SettingsFunction. It then
 * subscribes with a new handler of the matching logging kind for failures. The resulting
 * disposable is added to the fragment's CompositeDisposable, so the subscription shares that
 * container's lifetime.
 */
package app.dispatch5;

import androidx.preference.Preference;

import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.settings.SettingsFragment;

import account.MultiListener;

import app.core2.BasePreferenceFragment;
import app.core2.LogLevel;
import app.dispatch2.BehaviorFlow;
import app.forwarding.PreferenceValueLambda;
import app.worker.WorkUtils;
import app.request.CallbackConsumer;
import app.util.CommonUtils;

import disposables.CompositeDisposable;

import rxsupport.AppSchedulers;
import io.reactivex.rxjava3.functions.Action;
import errors.ExceptionFormatter;

import reactive.Preconditions;

import streams.MapObservable;

import observables.CombinedStream;

import io.reactivex.rxjava3.core.Observable;

import kotlin.jvm.functions.Function1;

import runtime.Intrinsics;
import kotlin.jvm.internal.Lambda;

import handlers.ExceptionHandler;

import kotlin.Triple;
import kotlin.Unit;

/**
 * One function object whose behaviour is picked by kind. Kinds 4, 6, 8 and the default each wire a
 * preference's click stream to the odd kind that logs its failures (3, 5, 7, 9). Kind 0 sets a
 * listener, kind 1 logs visibility stream failures, and kind 2 applies the enabled flags.
 */
public final class SettingsPreferenceHandler extends Lambda implements Function1 {
    /**
     * Supplies the logger, log tag, disposables and preferences that every kind works on.
     */
    public final SettingsFragment fragment;
    /**
     * Chosen once in the constructor. Any value outside 0 to 9 takes the default branch, whose
     * failures are logged as theme pref click failures.
     */
    public final int kind;

    public SettingsPreferenceHandler(SettingsFragment fragment, int i) {
        super(1);
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.kind) {
            case 0: {
                Preference preference = (Preference) input;
                Intrinsics.e(preference, "it");
                // Installs a MultiListener of kind 2 bound to the fragment as the click listener,
                // replacing any listener set before.
                preference.setOnPreferenceClickListener(new MultiListener(2, this.fragment));
                return Unit.INSTANCE;
            }
            case 1: {
                Throwable throwable = (Throwable) input;
                Intrinsics.e(throwable, "it");
                BasePreferenceFragment fragmentHelper = this.fragment;
                Logger logger = fragmentHelper.getLogger();
                LogLevel logLevel = LogLevel.Error;
                // The formatted message is built and written only when the logger's threshold is
                // Error or lower, so a higher threshold skips formatting entirely. Unit is
                // returned either way.
                if (logger.level.compareTo(logLevel) <= 0) {
                    String message = ExceptionFormatter.format(throwable, "update visibility stream failed", true);
                    String str = fragmentHelper.logTag;
                    logger.compositeSink.write(logLevel, str, message);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Triple triple = (Triple) input;
                // The triple order is profile present, network available (not NONE), then server
                // connected. A change in the emitter's order would silently swap these
                // meanings.
                Intrinsics.e(triple, "<name for destructuring parameter 0>");
                Boolean isProfilePresent = (Boolean) triple.getFirst();
                Boolean isNetworkAvailable = (Boolean) triple.getSecond();
                // The first two elements are kept boxed and passed to Intrinsics.b, while the
                // third is unboxed at once, so a null third element throws NullPointerException on
                // this line.
                boolean isServerConnected = (Boolean) triple.getThird();
                Intrinsics.b(isProfilePresent);
                boolean profilePresent = isProfilePresent;
                Intrinsics.b(isNetworkAvailable);
                boolean networkAvailable = isNetworkAvailable;
                BasePreferenceFragment preferenceHelper = this.fragment;
                // getClass() dereferences the fragment reference, so a null one fails before any
                // lookup.
                preferenceHelper.getClass();
                // The welcome e-mail request preference is enabled only while the server is
                // connected.
                preferenceHelper.findPreference("req_email_pref", new PreferenceValueLambda(5, isServerConnected));
                // The provision-again preference gets the profile and network flags combined, so
                // it is enabled only when both are true.
                preferenceHelper.findPreference("re_prov_pref", new PreferenceEnabler(profilePresent, networkAvailable));
                return Unit.INSTANCE;
            }
            case 3: {
                Throwable throwable = (Throwable) input;
                Intrinsics.e(throwable, "it");
                BasePreferenceFragment fragmentHelper = this.fragment;
                Logger logger = fragmentHelper.getLogger();
                LogLevel logLevel = LogLevel.Error;
                if (logger.level.compareTo(logLevel) <= 0) {
                    // Follows the same pattern as kind 1; only the message text differs, and that
                    // text is what tells the failing streams apart in the log.
                    String message = ExceptionFormatter.format(throwable, "profiles pref clicks stream failed", true);
                    String str = fragmentHelper.logTag;
                    logger.compositeSink.write(logLevel, str, message);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            // Handles the profiles preference. The change stream from WorkUtils.preferenceChanges
            // goes into a CombinedStream with SettingsConsumer kind 0, which opens the
            // profile-switch dialog, and with the empty consumer and action from AppSchedulers in
            // the remaining slots.
            case 4: {
                Preference preference = (Preference) input;
                Intrinsics.e(preference, "profilesPref");
                SettingsFragment fragment3 = this.fragment;
                CompositeDisposable compositeDisposable = fragment3.disposables;
                BehaviorFlow preferenceChanges = WorkUtils.preferenceChanges(preference);
                SettingsConsumer down = new SettingsConsumer(fragment3, 0);
                CallbackConsumer callbackConsumer = AppSchedulers.EMPTY_CONSUMER;
                Action errorMode = AppSchedulers.EMPTY_ACTION;
                // A new handler of kind 3 is passed to subscribeObservable to log this stream's
                // failures, and the returned disposable joins the fragment's CompositeDisposable.
                CommonUtils.addDisposable(compositeDisposable, Preconditions.subscribeObservable(new CombinedStream(preferenceChanges, down, callbackConsumer, errorMode), new SettingsPreferenceHandler(fragment3, 3), null, 6));
                return Unit.INSTANCE;
            }
            case 5: {
                Throwable throwable = (Throwable) input;
                Intrinsics.e(throwable, "it");
                BasePreferenceFragment fragmentHelper = this.fragment;
                Logger logger = fragmentHelper.getLogger();
                LogLevel logLevel = LogLevel.Error;
                if (logger.level.compareTo(logLevel) <= 0) {
                    // This is the failure logger for the stream that kind 6 wires.
                    String message = ExceptionFormatter.format(throwable, "reprovision pref stream failed", true);
                    String str = fragmentHelper.logTag;
                    logger.compositeSink.write(logLevel, str, message);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Preference preference = (Preference) input;
                Intrinsics.e(preference, "profilesPref");
                SettingsFragment fragment3 = this.fragment;
                CompositeDisposable compositeDisposable = fragment3.disposables;
                // switchMap maps each change, through SettingsFunction kind 0, to the joined
                // profile and call-event stream. A newer change drops the previous inner stream,
                // so only the latest one keeps delivering.
                Observable preferenceChanges = WorkUtils.preferenceChanges(preference).switchMap(new SettingsFunction(fragment3, 0));
                // SettingsConsumer kind 1 takes each (Optional profile, Boolean) pair and either
                // provisions or vibrates.
                SettingsConsumer down = new SettingsConsumer(fragment3, 1);
                CallbackConsumer callbackConsumer = AppSchedulers.EMPTY_CONSUMER;
                Action errorMode = AppSchedulers.EMPTY_ACTION;
                CommonUtils.addDisposable(compositeDisposable, Preconditions.subscribeObservable(new CombinedStream(preferenceChanges, down, callbackConsumer, errorMode), new SettingsPreferenceHandler(fragment3, 5), null, 6));
                return Unit.INSTANCE;
            }
            case 7: {
                Throwable throwable = (Throwable) input;
                Intrinsics.e(throwable, "it");
                BasePreferenceFragment fragmentHelper = this.fragment;
                Logger logger = fragmentHelper.getLogger();
                LogLevel logLevel = LogLevel.Error;
                if (logger.level.compareTo(logLevel) <= 0) {
                    // This is the failure logger for the stream that kind 8 wires.
                    String message = ExceptionFormatter.format(throwable, "credentials pref clicks stream failed", true);
                    String str = fragmentHelper.logTag;
                    logger.compositeSink.write(logLevel, str, message);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Preference preference = (Preference) input;
                Intrinsics.e(preference, "profilesPref");
                SettingsFragment fragment3 = this.fragment;
                CompositeDisposable compositeDisposable = fragment3.disposables;
                BehaviorFlow preferenceChanges = WorkUtils.preferenceChanges(preference);
                // SettingsFunction kind 1 maps each change to the welcome e-mail request
                // completable.
                SettingsFunction function = new SettingsFunction(fragment3, 1);
                // This subscription goes through subscribeCompletable rather than
                // subscribeObservable. Kind 7 is passed for failures and ExceptionHandler.INSTANCE
                // as the third argument.
                CommonUtils.addDisposable(compositeDisposable, Preconditions.subscribeCompletable(new MapObservable(preferenceChanges, function, 1), new SettingsPreferenceHandler(fragment3, 7), ExceptionHandler.INSTANCE));
                return Unit.INSTANCE;
            }
            case 9: {
                Throwable throwable = (Throwable) input;
                Intrinsics.e(throwable, "it");
                BasePreferenceFragment fragmentHelper = this.fragment;
                Logger logger = fragmentHelper.getLogger();
                LogLevel logLevel = LogLevel.Error;
                if (logger.level.compareTo(logLevel) <= 0) {
                    // This is the failure logger for the stream that the default kind wires.
                    String message = ExceptionFormatter.format(throwable, "theme pref clicks stream failed", true);
                    String str = fragmentHelper.logTag;
                    logger.compositeSink.write(logLevel, str, message);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            default: {
                Preference preference = (Preference) input;
                Intrinsics.e(preference, "profilesPref");
                SettingsFragment fragment3 = this.fragment;
                CompositeDisposable compositeDisposable = fragment3.disposables;
                // Unlike the other wiring kinds, this branch builds its own source: a BehaviorFlow
                // of kind 4 over a Dispatcher of kind 2 that holds the preference.
                Dispatcher dispatcher = new Dispatcher(2, preference);
                BehaviorFlow preferenceChanges = new BehaviorFlow(4, dispatcher);

                // Kind 3 falls into SettingsConsumer's default branch, so each emitted string
                // recreates the desktop activity.
                SettingsConsumer down = new SettingsConsumer(fragment3, 3);
                CallbackConsumer callbackConsumer = AppSchedulers.EMPTY_CONSUMER;
                Action errorMode = AppSchedulers.EMPTY_ACTION;
                CommonUtils.addDisposable(compositeDisposable, Preconditions.subscribeObservable(new CombinedStream(preferenceChanges, down, callbackConsumer, errorMode), new SettingsPreferenceHandler(fragment3, 9), null, 6));
                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * Carries out the side effects behind the advanced settings streams, as an RxJava Consumer whose
 * branch is chosen by kind. The branches launch the ringtone picker, open the app's notification
 * settings, start a given intent, update the verbose logging preference, or log and toast stream
 * errors. Each instance is bound to one fragment and one kind. The value passed to accept must
 * have the type its branch casts to: String, Throwable, Unit, Intent or Boolean.
 */
package app.dispatch5;

import android.content.Intent;

import app.core2.BasePreferenceFragment;
import app.core2.LogLevel;
import app.errors.ExceptionFormatter;
import app.forwarding.PreferenceValueLambda;
import io.reactivex.rxjava3.functions.Consumer;
import app.imaging.UiUtils;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.hms.R;
import com.telvafen.sipphone.settings.AdvancedSettingsFragment;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsActionConsumer implements Consumer {

    public final int kind;
    public final AdvancedSettingsFragment fragment;

    public SettingsActionConsumer(AdvancedSettingsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 0: {
                String launchValue = (String) value;
                Intrinsics.checkNotNullParameter(launchValue, "it");
                // The picker input is the current ringtone as a string, produced by
                // RingtoneSelector kind 0.
                this.fragment.activityResultLauncher.launch(launchValue);
                return;
            }
            case 1: {
                // Receives errors from the ringtone save Completable built by RingtoneSelector.
                Throwable error = (Throwable) value;
                Intrinsics.checkNotNullParameter(error, "it");
                BasePreferenceFragment baseFragment = this.fragment;
                Logger logger = baseFragment.getLogger();
                LogLevel logLevel = LogLevel.Error;
                if (logger.level.compareTo(logLevel) <= 0) {
                    String message = ExceptionFormatter.formatException(error, "set ringtone stream failed", true);
                    logger.compositeSink.log(logLevel, baseFragment.logTag, message);
                }
                return;
            }
            case 2: {
                // Triggered by a preference change event wired in PreferenceSetup case 10; the
                // Unit value carries no data.
                Intrinsics.checkNotNullParameter((Unit) value, "it");
                AdvancedSettingsFragment settingsFragment = this.fragment;
                settingsFragment.getClass();
                try {
                    Intent intent = new Intent();
                    intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                    // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK.
                    intent.addFlags(268435456);
                    // EXTRA_APP_PACKAGE names this app, so the system opens this app's own
                    // notification settings page.
                    intent.putExtra("android.provider.extra.APP_PACKAGE", settingsFragment.requireContext().getPackageName());
                    settingsFragment.startActivity(intent);
                } catch (Throwable error) {
                    Logger logger = settingsFragment.getLogger();
                    LogLevel logLevel = LogLevel.Error;
                    if (logger.level.compareTo(logLevel) <= 0) {
                        String message = ExceptionFormatter.formatException(error, "failed to open Android battery settings", false);
                        logger.compositeSink.log(logLevel, settingsFragment.logTag, message);
                    }
                    UiUtils.toastFragmentResource(settingsFragment, R.string.error);
                }
                return;
            }
            case 3: {
                Intent intent = (Intent) value;
                Intrinsics.checkNotNullParameter(intent, "intent");
                // There is no try/catch here, so a failure to start the activity leaves accept by
                // exception.
                this.fragment.startActivity(intent);
                return;
            }
            case 4: {
                Throwable error = (Throwable) value;
                Intrinsics.checkNotNullParameter(error, "it");
                BasePreferenceFragment baseFragment = this.fragment;
                // The toast is shown before logging, so the user sees the failure even when Error
                // messages are filtered out.
                UiUtils.showFragmentToast(baseFragment, R.string.error);
                Logger logger = baseFragment.getLogger();
                LogLevel logLevel = LogLevel.Error;
                if (logger.level.compareTo(logLevel) <= 0) {
                    String message = ExceptionFormatter.formatException(error, "failed to generate log report", false);
                    logger.compositeSink.log(logLevel, baseFragment.logTag, message);
                }
                return;
            }
            default: {
                // Unboxing a null Boolean here throws NullPointerException.
                boolean verbose = (Boolean) value;
                BasePreferenceFragment baseFragment = this.fragment;
                Logger logger = baseFragment.getLogger();
                LogLevel logLevel = LogLevel.Info;
                if (logger.level.compareTo(logLevel) <= 0) {
                    String message = "setVerboseMode - verbose=`" + verbose + '`';
                    logger.compositeSink.log(logLevel, baseFragment.logTag, message);
                }

                // After logging, the "settings.verbose_logging" preference is looked up and given
                // the flag through PreferenceValueLambda kind 4.
                baseFragment.findPreference("settings.verbose_logging", new PreferenceValueLambda(4, verbose));
                return;
            }
        }
    }
}

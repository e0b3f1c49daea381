/*
 * Configures single preferences of the advanced settings screen and logs failures of its reactive
 * streams, as a one-argument Kotlin function whose behaviour is chosen by kind. Setup kinds take a
 * Preference and set its visibility, checked state, summary, intent or listener. Error kinds take
 * a Throwable and log it at Error level with a fixed context message. Some setup kinds wire
 * preference-change streams that use other instances of this class as their error handlers, or
 * attach PreferenceActions instances that react to user input. The fragment's late-initialized
 * services must be set before the kinds that read them run, or the call throws.
 */
package app.dispatch5;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.PowerManager;

import androidx.preference.Preference;
import androidx.preference.SwitchPreference;
import androidx.preference.TwoStatePreference;

import app.bindings.PreferenceEvents;
import app.calls.EmergencyNumbersService;
import app.calls.EmergencyNumbersService;
import androidx.core.content.ContextCompat;
import app.connection.TelecomProvider;
import app.core2.LogLevel;
import app.dispatch2.BehaviorFlow;
import app.disposables.DisposableBag;
import app.errors.ExceptionFormatter;
import app.imaging.FeatureFlag;
import app.imaging.FeatureRegistry;
import app.imaging.IntentUtilsKt;
import androidx.core.net.ConnectivityManagerCompat;
import app.observables.CombinedStream;
import app.permissions.SpecialPermissionChecker;
import app.reactive.Preconditions;
import app.request.CallbackConsumer;
import app.streams.AppSchedulers;
import io.reactivex.rxjava3.functions.Action;
import app.support.DisposableUtils;
import com.bumptech.glide.StreamOps;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.chats.viewholders.ChatsLambda;
import com.telvafen.sipphone.hms.R;
import com.telvafen.sipphone.settings.AdvancedSettingsFragment;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class PreferenceSetup extends Lambda implements Function1 {
    /**
     * Selects the branch in invoke; the argument must have the type that branch casts to, or a
     * ClassCastException is thrown.
     */
    public final int kind;
    public final AdvancedSettingsFragment fragment;

    public PreferenceSetup(AdvancedSettingsFragment advancedSettingsFragment, int i) {
        super(1);
        this.kind = i;
        this.fragment = advancedSettingsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Default checked state for cases 6 and 7 when the system service is unavailable.
        boolean enabled = false;
        Unit unit = Unit.INSTANCE;
        AdvancedSettingsFragment settingsFragment = fragment;
        switch (kind) {
            // Cases 0 to 3 log failures of the ringtone streams and differ only in the context
            // message added to the exception.
            case 0: {
                Throwable error = (Throwable) obj;
                Intrinsics.checkNotNullParameter(error, "it");
                Logger logger = settingsFragment.getLogger();
                LogLevel logLevel = LogLevel.Error;
                // The message is formatted only when the logger's level lets Error through, so
                // filtered errors cost no string work.
                if (logger.level.compareTo(logLevel) <= 0) {
                    String message = ExceptionFormatter.formatException(error, "handling ringtone type failed", true);
                    logger.compositeSink.log(logLevel, settingsFragment.logTag, message);
                }
                return unit;
            }
            case 1: {
                Throwable error = (Throwable) obj;
                Intrinsics.checkNotNullParameter(error, "it");
                Logger logger = settingsFragment.getLogger();
                LogLevel logLevel = LogLevel.Error;
                if (logger.level.compareTo(logLevel) <= 0) {
                    String message = ExceptionFormatter.formatException(error, "set a ringtone by the type stream failed", true);
                    logger.compositeSink.log(logLevel, settingsFragment.logTag, message);
                }
                return unit;
            }
            case 2: {
                Throwable error = (Throwable) obj;
                Intrinsics.checkNotNullParameter(error, "it");
                Logger logger = settingsFragment.getLogger();
                LogLevel logLevel = LogLevel.Error;
                if (logger.level.compareTo(logLevel) <= 0) {
                    String message = ExceptionFormatter.formatException(error, "ringtone picker stream failed", true);
                    logger.compositeSink.log(logLevel, settingsFragment.logTag, message);
                }
                return unit;
            }
            case 3: {
                Throwable error = (Throwable) obj;
                Intrinsics.checkNotNullParameter(error, "it");
                Logger logger = settingsFragment.getLogger();
                LogLevel logLevel = LogLevel.Error;
                if (logger.level.compareTo(logLevel) <= 0) {
                    String message = ExceptionFormatter.formatException(error, "handling ringtone pick failed", true);
                    logger.compositeSink.log(logLevel, settingsFragment.logTag, message);
                }
                return unit;
            }
            case 4: {
                // This kind expects a SwitchPreference; any other Preference fails the cast.
                Preference preference = (SwitchPreference) obj;
                Intrinsics.checkNotNullParameter(preference, "tcomPref");
                TelecomProvider telecomProvider = settingsFragment.ringtoneService;
                // tcProvider is a late-initialized fragment property; using this kind before it is
                // set throws.
                if (telecomProvider == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tcProvider");
                    throw null;
                }
                // Enabled and visible both follow telecomAvailable, so when telecom is unavailable
                // the switch is hidden instead of shown greyed out.
                preference.setEnabled(telecomProvider.telecomAvailable);
                TelecomProvider currentProvider = settingsFragment.ringtoneService;
                if (currentProvider == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tcProvider");
                    throw null;
                }
                preference.setVisible(currentProvider.telecomAvailable);
                FeatureRegistry featureRegistry = settingsFragment.ringtoneDevices;
                if (featureRegistry == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("featureRegistry");
                    throw null;
                }
                // The native call log preference is looked up only when the TComLogCalls feature
                // is supported; its handler also receives this telecom switch.
                if (featureRegistry.isFeatureSupported(FeatureFlag.TComLogCalls)) {
                    settingsFragment.findPreference("settings.fill_native_call_log", new ChatsLambda(settingsFragment, 13, preference));
                }
                return unit;
            }
            case 5: {
                Preference preference = (Preference) obj;
                Intrinsics.checkNotNullParameter(preference, "it");
                // The intent opens this app's system details screen; a Preference with an intent
                // launches it on click, so no listener is needed.
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                StringBuilder sb = new StringBuilder();
                sb.append("package:");
                sb.append(settingsFragment.requireContext().getPackageName());
                intent.setData(Uri.parse(sb.toString()));
                preference.setIntent(intent);
                return unit;
            }
            case 6: {
                TwoStatePreference preference = (SwitchPreference) obj;
                Intrinsics.checkNotNullParameter(preference, "batteryOptPreference");
                Context context = settingsFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                String intentUtilsTag = IntentUtilsKt.logTag;
                // getSystemService can return null; then enabled stays false and the switch shows
                // unchecked.
                PowerManager powerManager = ContextCompat.getSystemService(context, PowerManager.class);
                if (powerManager != null) {
                    // Checked means the system already exempts this package from battery
                    // optimization.
                    enabled = powerManager.isIgnoringBatteryOptimizations(context.getPackageName());
                }
                preference.setChecked(enabled);
                return unit;
            }
            case 7: {
                TwoStatePreference preference = (SwitchPreference) obj;
                Intrinsics.checkNotNullParameter(preference, "backgroundDataPreference");
                Context context = settingsFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                ConnectivityManager connectivityManager = ContextCompat.getSystemService(context, ConnectivityManager.class);
                // Checked unless background data is restricted for this app: status 1 (disabled)
                // or 2 (whitelisted) gives true, while 3 (RESTRICT_BACKGROUND_STATUS_ENABLED) or a
                // missing ConnectivityManager leaves false.
                if (!(connectivityManager == null || ConnectivityManagerCompat.getRestrictBackgroundStatus(connectivityManager) == 3)) {
                    enabled = true;
                }
                preference.setChecked(enabled);
                return unit;
            }
            case 8: {
                TwoStatePreference preference = (SwitchPreference) obj;
                Intrinsics.checkNotNullParameter(preference, "fullscreenNotificationsPreference");
                // Late-initialized; using this kind before the registry is set throws.
                SpecialPermissionChecker specialPermissionChecker = settingsFragment.specialPermissionsRegistry;
                if (specialPermissionChecker == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("specialPermissionsRegistry");
                    throw null;
                }
                // The switch mirrors the current full-screen permission grant and does not store a
                // value of its own.
                preference.setChecked(specialPermissionChecker.isSpecialPermissionGranted());
                return unit;
            }
            // Error handler for the notification-settings stream built in case 10.
            case 9: {
                Throwable error = (Throwable) obj;
                Intrinsics.checkNotNullParameter(error, "err");
                Logger logger = settingsFragment.getLogger();
                LogLevel logLevel = LogLevel.Error;
                if (logger.level.compareTo(logLevel) <= 0) {
                    String message = ExceptionFormatter.formatException(error, "vibrate handling failed", true);
                    logger.compositeSink.log(logLevel, settingsFragment.logTag, message);
                }
                return unit;
            }
            case 10: {
                Preference preference = (Preference) obj;
                Intrinsics.checkNotNullParameter(preference, "it");
                io.reactivex.rxjava3.disposables.DisposableContainer disposables = settingsFragment.disposables;
                // Each change event of the preference opens the app's notification settings
                // through SettingsActionConsumer kind 2.
                BehaviorFlow preferenceChanges = PreferenceEvents.preferenceChanges(preference);
                SettingsActionConsumer notificationSettingsAction = new SettingsActionConsumer(settingsFragment, 2);
                CallbackConsumer errorConsumer = AppSchedulers.errorConsumer;
                Action errorMode = AppSchedulers.errorMode;
                // Stream errors are logged by case 9, and the subscription is kept in the
                // fragment's disposables.
                DisposableUtils.addDisposable(disposables, Preconditions.subscribeWithHandler(new CombinedStream(preferenceChanges, notificationSettingsAction, errorConsumer, errorMode), new PreferenceSetup(settingsFragment, 9), null, 6));
                return unit;
            }
            // Error handler for the send-report stream built in case 12.
            case 11: {
                Throwable error = (Throwable) obj;
                Intrinsics.checkNotNullParameter(error, "it");
                Logger logger = settingsFragment.getLogger();
                LogLevel logLevel = LogLevel.Error;
                if (logger.level.compareTo(logLevel) <= 0) {
                    String message = ExceptionFormatter.formatException(error, "Send report stream failed", true);
                    logger.compositeSink.log(logLevel, settingsFragment.logTag, message);
                }
                return unit;
            }
            case 12: {
                Preference preference = (Preference) obj;
                Intrinsics.checkNotNullParameter(preference, "sendReportPref");
                // Change events are mapped through ChatsLambda kind 14 with this preference, and
                // errors are logged by case 11.
                DisposableUtils.addDisposable(settingsFragment.disposables,
                        Preconditions.subscribeWithHandler(StreamOps.mapWith(PreferenceEvents.preferenceChanges(preference),
                        new ChatsLambda(settingsFragment, 14, preference)), new PreferenceSetup(settingsFragment, 11), null, 6));
                return unit;
            }
            // Logs failures of the verbose-mode stream.
            case 13: {
                Throwable error = (Throwable) obj;
                Intrinsics.checkNotNullParameter(error, "it");
                Logger logger = settingsFragment.getLogger();
                LogLevel logLevel = LogLevel.Error;
                if (logger.level.compareTo(logLevel) <= 0) {
                    String message = ExceptionFormatter.formatException(error, "verbose mode handling stream failed", true);
                    logger.compositeSink.log(logLevel, settingsFragment.logTag, message);
                }
                return unit;
            }
            case 14: {
                Preference preference = (Preference) obj;
                Intrinsics.checkNotNullParameter(preference, "micGainPref");
                // The summary shows the label that belongs to the default gain.
                String defaultGain = settingsFragment.getString(R.string.default_micGain);
                Intrinsics.checkNotNullExpressionValue(defaultGain, "getString(...)");
                String[] gains = settingsFragment.getResources().getStringArray(R.array.micGains);
                Intrinsics.checkNotNullExpressionValue(gains, "getStringArray(...)");
                String[] gainLabels = settingsFragment.getResources().getStringArray(R.array.micGainsLabels);
                Intrinsics.checkNotNullExpressionValue(gainLabels, "getStringArray(...)");
                // The label is taken at the index of the default gain in micGains. For example,
                // gains {"0","3","6"} with default "3" give index 1, so label 1 is used. The
                // default must appear in micGains and micGainsLabels must be at least as long, or
                // indexOf returns -1 and the array access throws.
                String summary = settingsFragment.getString(R.string.pref_mic_gain_summary, gainLabels[ArraysKt.indexOf(gains, defaultGain)]);
                Intrinsics.checkNotNullExpressionValue(summary, "getString(...)");
                // Doubles every percent sign, so a label ending in "6%" is stored as "6%%".
                preference.setSummary(StringsKt.replace(summary, "%", "%%", false));
                return unit;
            }
            case 15: {
                Preference preference = (SwitchPreference) obj;
                Intrinsics.checkNotNullParameter(preference, "backgroundDataPreference");
                // Attaches PreferenceActions kind 1 (background data); unlike cases 16 to 18,
                // visibility is left untouched.
                preference.setOnPreferenceChangeListener(new PreferenceActions(settingsFragment, 1));
                return unit;
            }
            case 16: {
                Preference preference = (SwitchPreference) obj;
                Intrinsics.checkNotNullParameter(preference, "batteryOptPreference");
                // Made visible only here, where the battery optimization handler
                // (PreferenceActions kind 2) is attached.
                preference.setVisible(true);
                preference.setOnPreferenceChangeListener(new PreferenceActions(settingsFragment, 2));
                return unit;
            }
            case 17: {
                Preference preference = (Preference) obj;
                Intrinsics.checkNotNullParameter(preference, "oppoBatteryOptPreference");
                preference.setVisible(true);
                // A click listener instead of a change listener: PreferenceActions kind 3 opens
                // the battery optimization confirmation dialog.
                preference.setOnPreferenceClickListener(new PreferenceActions(settingsFragment, 3));
                return unit;
            }
            case 18: {
                Preference preference = (SwitchPreference) obj;
                Intrinsics.checkNotNullParameter(preference, "fullscreenNotificationsPreference");
                preference.setVisible(true);
                // Kind 4 falls into PreferenceActions' default branch, which requests the
                // full-screen permission.
                preference.setOnPreferenceChangeListener(new PreferenceActions(settingsFragment, 4));
                return unit;
            }
            // Any kind above 18 lands here: the preference is shown only when a SIM card is
            // present.
            default: {
                Preference preference = (Preference) obj;
                Intrinsics.checkNotNullParameter(preference, "it");
                EmergencyNumbersService emergencyNumbersService = settingsFragment.emergencyNumbersService;
                // Late-initialized; using this branch before the service is set throws.
                if (emergencyNumbersService == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("emergencyNumbersService");
                    throw null;
                }
                preference.setVisible(((EmergencyNumbersService) emergencyNumbersService).hasSimCard());
                return unit;
            }
        }
    }
}

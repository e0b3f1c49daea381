package app.imaging;

import app.fragments.WizardStepSupplier;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Device features whose support the FeatureRegistry decides from rule sets. The default rules of
 * a flag come from WizardStepSupplier kind 20 by ordinal (36 of them): each flag stands at the
 * ordinal whose rule fits the Android version that brought the feature; the five ordinals no
 * code names are kept as Reserved* so the others keep their rules.
 */
public enum FeatureFlag {
    TelecomApi,
    RingtoneLoop,
    TwoScreensInBatterySettings,
    CheckStandbyBuckets,
    BackgroundRestrictionCheck,
    MediaRecorderOpusOggFormat,
    KeyboardInsets,
    TelecomReadNumbersPermission,
    ContentResolverDetailedChange,
    BatteryRestrictionsForbidBackground,
    TelecomFeatureCheck,
    EmergencyNumberCheck,
    TComReportsAboutBluetoothDevice,
    TComLogCalls,
    Reserved14,
    TComRejectReason,
    BtDeviceInfoReadRestriction,
    MediaRecorderContext,
    SoCInfo,
    CallNotificationStyle,
    NoWriteExternalStoragePermission,
    SilenceTComCall,
    LinkifyWithCustomSpan,
    PostNotificationPermission,
    BackgroundAudioFocusForbidden,
    StartForegroundServiceWithType,
    FullscreenNotificationPermission,
    FgsTypeBackgroundLimitations,
    Reserved28,
    TelecomEndpoints,
    Reserved30,
    Reserved31,
    ForcedEdgeToEdge,
    DoNotAllowInBatterySettings,
    Reserved34,
    // The last ordinal (rule: Android 15 and later); its slot is a guess, as no caller gives it.
    AppInfoShortcut;

    public static final List<FeatureFlag> entries = Collections.unmodifiableList(Arrays.asList(values()));

    /** The default FeatureRuleSet of this flag, built on first use. */
    public final Lazy rules = LazyKt.lazy(new WizardStepSupplier(20, this));
    public final Lazy ruleSet$delegate = rules;
}

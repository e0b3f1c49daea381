/*
 * Holds fixed settings values computed once when the class loads, plus helpers that build setting
 * streams from a SettingsStore. The static block derives a one-day value and a thirty-day value
 * and copies the work scheduler timeout. It also takes the production environment code, which
 * several aliases share.
 */
package app.dispatch5;

import app.dispatch2.BehaviorFlow;
import app.push.WorkScheduler;

import io.reactivex.rxjava3.core.Observable;

import runtime.Intrinsics;

import durations.Duration2;
import kotlin.time.DurationUnit;

public abstract class SettingsDefaults {

    public static final long DAY_MILLIS;

    public static final long TIMEOUT;

    public static final long THIRTY_DAYS_MILLIS;

    public static final int ENVIRONMENT_PROD;

    /** Read only to load this class first; not compile-time constants, so a read does load it. */
    public static final int LOADED, revision, DEFAULT, MARKER, INIT;

    /** The push schedule refresh interval: its default (a day), its maximum (30 days). */
    public static final long DEFAULT_INTERVAL, MAX_INTERVAL, MAX_REFRESH_INTERVAL, DEFAULT_TIMEOUT;

    static {
        int i = Duration2.STATIC_INIT;
        DurationUnit days = DurationUnit.DAYS;
        DAY_MILLIS = com.bumptech.glide.d_2.O(1, days);
        TIMEOUT = WorkScheduler.timeoutMillis;
        THIRTY_DAYS_MILLIS = com.bumptech.glide.d_2.O(30, days);
        ENVIRONMENT_PROD = DeviceConnector.Prod.code;
        int i2 = DeviceConnector.Dev.code;
        LOADED = ENVIRONMENT_PROD;
        revision = ENVIRONMENT_PROD;
        DEFAULT = ENVIRONMENT_PROD;
        MARKER = ENVIRONMENT_PROD;
        INIT = ENVIRONMENT_PROD;
        DEFAULT_INTERVAL = DAY_MILLIS;
        MAX_INTERVAL = THIRTY_DAYS_MILLIS;
        MAX_REFRESH_INTERVAL = THIRTY_DAYS_MILLIS;
        DEFAULT_TIMEOUT = TIMEOUT;

    }

    /**
     * Observes "settings.push.schedule_refresh_minutes" as a number of minutes and maps each value
     * to a Duration through DURATION_MAPPER. The default is DAY_MILLIS expressed in minutes by
     * Duration2.toLong, cast to the int that observeInt takes.
     */
    public static final Observable scheduleRefreshInterval(SettingsStore settings) {
        Intrinsics.e(settings, "<this>");
        int durationFlag = Duration2.STATIC_INIT;
        DurationUnit minutes = DurationUnit.MINUTES;
        int intInMins = (int) Duration2.toLong(DAY_MILLIS, minutes);
        return settings.observeInt(intInMins, "settings.push.schedule_refresh_minutes").map(SettingsValueMapper.DURATION_MAPPER);
    }

    /**
     * Returns the same kind of stream as scheduleRefreshInterval; each call builds a new one.
     */
    public static final Observable observe(SettingsStore settings) {
        return scheduleRefreshInterval(settings);
    }

    public static final BehaviorFlow silentMode(SettingsStore settings) {
        Intrinsics.e(settings, "<this>");
        // When "silent_mode" is unset, the stream reads false.
        return settings.observeBoolean("silent_mode", false);
    }
}

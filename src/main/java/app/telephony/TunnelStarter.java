/*
 * Decides whether the telephony engine should run, and turns that decision into a stream of start
 * or stop actions. The five-argument apply combines the foreground, keepAlive, registration,
 * profile and license signals into a Pair of (shouldBeStarted, profile or null). That Pair has the
 * same shape that apply(Object) takes. For a true flag, apply(Object) builds an Observable that
 * pairs the engine config with a line config derived from the profile and two tunnel settings, and
 * maps each pair to a StartAction. For a false flag it emits a single StopAction.
 */
package app.telephony;

import com.telvafen.sipphone.Logger;

import app.core2.LogLevel;
import app.core2.Profile;

import app.core3.TaggedFunction;

import io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnEach;
import id.h0_2;
import id.l0_2;
import io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged;

import io.reactivex.rxjava3.core.Observable;

import java.util.Optional;

import io.reactivex.rxjava3.functions.Function5;
import io.reactivex.rxjava3.functions.Function;

public final class TunnelStarter implements Function, Function5 {
    public final TelephonyLifecycleManager owner;

    public TunnelStarter(TelephonyLifecycleManager owner) {
        this.owner = owner;
    }

    @Override
    public Object apply(Object value) {
        final kotlin.Pair pair = (kotlin.Pair)value;
        le.h_2.e(pair, "<name for destructuring parameter 0>");

        final boolean foreground = (Boolean)pair.getFirst();
        final Profile profile = (Profile)pair.getSecond();

        final Observable dialerConfig;

        if (foreground) {
            final TelephonyLifecycleManager lifecycle = owner;

            final ObservableDoOnEach connectionState = lifecycle.engineConfigProvider.observeConfig();

            // When the pair comes from the five-argument apply, a true flag implies a present
            // profile, so the profile is non-null on this branch.
            le.h_2.b(profile);
            final Observable profileUpdates = profile.state;
            // The current profile is emitted first and its later state updates follow, so the
            // profile side of combineLatest has a value without waiting for an update.
            final Observable profileStream = Observable.concat(Observable.just(profile), profileUpdates);

            // Every change to the profile or to either tunnel setting goes through TaggedFunction.
            // Only present Optionals pass the filter, and they are then unwrapped to a LineCfg.
            Observable config = Observable.combineLatest(
                    profileStream,
                    lifecycle.settingsService
                            .observeBoolean("settings.tunnel_enabled", true),
                    lifecycle.settingsService
                            .observeBoolean("settings.enableTunnelEncryption", true),
                    new TaggedFunction(profile, 4, lifecycle))
                    .filter(SelectorFunction.FOREGROUND_CHECK)
                    .map(SelectorFunction.OPTIONAL_VALUE);

            // The distinct-until-changed wrapper drops repeated line configs. Each new engine
            // config or changed line config then forms a pair, which PAIR_MAPPER turns into a
            // StartAction.
            dialerConfig = Observable.combineLatest(
                    connectionState,
                    new ObservableDistinctUntilChanged(config,
                            bd.f_2.a,
                            bd.f_2.h),
                    pd.a_2.c)
                    .map(SelectorFunction.PAIR_MAPPER);
        }
        else {
            dialerConfig = Observable.just(StopAction.INSTANCE);
        }

        return dialerConfig;
    }

    @Override
    public Object apply(Object foregroundValue, Object keepAliveValue, Object registrationValue, Object profileValue, Object licenseValue) {
        final boolean foreground = (Boolean) foregroundValue;
        final boolean keepAlive = (Boolean)keepAliveValue;
        final boolean registration = (Boolean)registrationValue;
        final Optional profile = (Optional)profileValue;
        final boolean license = (Boolean)licenseValue;
        le.h_2.e(profile, "profile");

        // Any of the three activity signals is enough, but a profile and license acceptance are
        // both required. For example, foreground=false, keepAlive=true, registration=false with a
        // present profile and license=true gives true, while an empty profile gives false whatever
        // the other values are.
        boolean shouldBeStarted = (foreground || keepAlive || registration) && profile.isPresent() && license;
        boolean hasProfile = profile.isPresent();

        Logger logger = owner.logger;
        String tag = TelephonyLifecycleManager.TAG;
        LogLevel lvl = LogLevel.Verbose;
        // The line is built and logged only when the logger's level is at or below Verbose in enum
        // order.
        int n = logger.level.compareTo(lvl);
        if (n <= 0) {
            logger.sink.log(lvl, tag,  "foreground=" + foreground + ", keepAlive=" + keepAlive + ", registration=" + registration
                    + ", profile=`" + profile + "`, licenseAccepted=" + license + ", shouldBeStarted=" + shouldBeStarted);
        }

        // When no profile is present, the second element is null rather than an Optional.
        return new kotlin.Pair((Object)shouldBeStarted, hasProfile ? profile.get() : null);
    }
}

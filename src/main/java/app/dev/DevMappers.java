/*
 * Bundles the small stream operators of the developer screen into one class whose behaviour is
 * picked by a kind number. The static instances are handed to RxJava map, filter and four-way
 * combine steps. apply(Object) branches on kind, while test and the four-argument apply ignore it,
 * so every instance offers all three and the operator it is passed to decides which one runs.
 */
package app.dev;

import com.telvafen.myphone.proto.MyExtensionInfo;

import app.common.TextUtils2;
import app.dispatch5.MapDialerKeysToSettings;
import app.dispatch5.SettingsDefaults;
import le.Intrinsics;
import app.text2.Regex;
import ve.Duration;
import kotlin.time.DurationUnit;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Function4;
import io.reactivex.rxjava3.functions.Predicate;

public final class DevMappers implements Function, Predicate, Function4 {
    public static final DevMappers DURATION_PARSER = new DevMappers(0);
    public static final DevMappers EXTENSION_INFO_MAPPER = new DevMappers(1);
    public static final DevMappers AUDIO_MODE_COMBINER = new DevMappers(2);
    public static final DevMappers NOT_BOOLEAN_FILTER = new DevMappers(3);
    public static final DevMappers ENUM_LOOKUP = new DevMappers(4);
    public static final DevMappers FLOAT_TO_INT = new DevMappers(5);
    public static final DevMappers SLIDER_FLOAT_TO_INT = new DevMappers(6);
    public static final DevMappers DEFAULT_CHECK = new DevMappers(7);
    // The names DevFragment reads them under.
    public static final DevMappers STATUS_MAPPER = EXTENSION_INFO_MAPPER;
    public static final DevMappers DEFAULT_CHECK_A = NOT_BOOLEAN_FILTER;
    public static final DevMappers DEFAULT_CHECK_B = AUDIO_MODE_COMBINER;
    public static final DevMappers FLOAT_TO_INT_A = FLOAT_TO_INT;
    public static final DevMappers FLOAT_TO_INT_B = SLIDER_FLOAT_TO_INT;
    /**
     * Fixed per instance; kinds 2, 3 and 7 have no case of their own in apply(Object) and all take
     * its default branch.
     */
    public final int kind;

    public DevMappers(int i) {
        this.kind = i;
    }

    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                // Case 0 reads the text as a whole number of minutes: "15" gives 15. For "abc" or
                // "", Long.parseLong throws, the exception is dropped, and minutes keeps the value
                // derived from SettingsDefaults.DEFAULT_INTERVAL.
                String str = (String) obj;
                Intrinsics.e(str, "value");
                int durationConstant = Duration.d;
                long defaultInterval = SettingsDefaults.DEFAULT_INTERVAL;
                DurationUnit durationUnit = DurationUnit.MINUTES;
                long minutes = Duration.k(defaultInterval, durationUnit);
                Regex regex = TextUtils2.PHONE_PATTERN;
                try {
                    minutes = Long.parseLong(str);
                } catch (Exception unused) {
                }
                long duration = com.bumptech.glide.d_2.P(minutes, durationUnit);
                // Clamp the parsed interval to [1 minute, maximum interval]
                if (Duration.c(duration, com.bumptech.glide.d_2.O(1, durationUnit)) < 0) {
                    duration = com.bumptech.glide.d_2.O(1, durationUnit);
                } else {
                    long maxInterval = SettingsDefaults.MAX_INTERVAL;
                    if (Duration.c(duration, maxInterval) > 0) {
                        duration = maxInterval;
                    }
                }
                return new Duration(duration);
            case 1:
                MyExtensionInfo myExtensionInfo = (MyExtensionInfo) obj;
                Intrinsics.e(myExtensionInfo, "it");
                return myExtensionInfo.getSubscriptions();
            case 4:
                int intValue = ((Number) obj).intValue();
                // The int is used as the key into DialerActionConsumer.lookupTable.
                return (DialerActionConsumer) DialerActionConsumer.lookupTable.get(intValue);
            case 5:
                // The float-to-int cast truncates toward zero: 12.9f gives 12, -0.5f gives 0, and
                // NaN gives 0.
                return Integer.valueOf((int) ((Number) obj).floatValue());
            case 6:
                return Integer.valueOf((int) ((Number) obj).floatValue());
            default:
                // The default branch answers, as a boxed Boolean, whether the settings object
                // equals MapDialerKeysToSettings.DEFAULT.
                MapDialerKeysToSettings mapDialerKeysToSettings = (MapDialerKeysToSettings) obj;
                Intrinsics.e(mapDialerKeysToSettings, "it");
                return mapDialerKeysToSettings.equals(MapDialerKeysToSettings.DEFAULT);
        }
    }

    @Override
    public Object apply(Object obj, Object obj2, Object obj3, Object obj4) {
        // Combines four numbers into one choice: (3, 3, 5, 5) gives HardwareBased, while (3, 3, 5,
        // 6) or (3, 4, 5, 5) gives Low.
        int intValue = ((Number) obj).intValue();
        int intValue2 = ((Number) obj2).intValue();
        int intValue3 = ((Number) obj3).intValue();
        int intValue4 = ((Number) obj4).intValue();
        if (intValue == intValue2) {
            if (intValue3 == intValue4) {
                return DialerActionConsumer.HardwareBased;
            }
        }
        return DialerActionConsumer.Low;
    }

    @Override
    public boolean test(Object obj) {
        // Lets only false values through, so a filter built on it drops every true.
        return !((Boolean) obj).booleanValue();
    }
}

/*
 * Turns stream results into updates of the developer screen, with one branch per kind fixed at
 * construction. Kind 0 writes the scheduled-work list to footerLabel, 1 checks the radio button
 * for an AuthMode, and 3 moves brightnessSlider. Kinds 2, 4 and every higher kind log a stream
 * failure at error level under the fragment's tag. Every branch returns Unit.
 */
package app.dev;

import android.util.Log;

import com.google.android.material.slider.Slider;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.dev.DevFragment;

import app.binding.DialerSettingsBinding;
import app.core2.AppLog;
import app.core2.LogLevel;
import app.errors.ExceptionFormatter;
import app.session.AuthMode;
import app.ui.Preconditions;
import le.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.text2.StringsKt;
import kotlin.Unit;
import yd.CollectionsKt;

import java.util.List;

public final class DevUiStreamHandler extends Lambda implements Function1 {
    public final int kind;
    public final DevFragment fragment;

    public DevUiStreamHandler(DevFragment devFragment, int i) {
        // super(1) gives the Lambda an arity of one, which matches invoke's single argument.
        super(1);
        this.kind = i;
        this.fragment = devFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        DevFragment devFragment = this.fragment;
        switch (this.kind) {
            case 0:
                List list = (List) obj;
                Intrinsics.b(list);
                // The list and StartTimeComparator go to CollectionsKt.p0, and that result goes to
                // CollectionsKt.e0 with "\n", STOP_REASON_TEXT and 30. STOP_REASON_TEXT renders
                // one WorkInfo as tags, state, attempt count and stop reason.
                String text = CollectionsKt.e0(CollectionsKt.p0(list, new StartTimeComparator()), "\n", null, null, StatusTextFormatter.STOP_REASON_TEXT, 30);
                DialerSettingsBinding dialerSettingsBinding = devFragment.binding;
                if (dialerSettingsBinding == null) {
                    Intrinsics.j("binding");
                    throw null;
                }
                // When StringsKt.Q is true for the built text, the fixed "No scheduled tasks"
                // message is shown in its place.
                if (StringsKt.Q(text)) {
                    text = "No scheduled tasks";
                }
                dialerSettingsBinding.footerLabel.setText(text);
                return unit;
            case 1:
                Intrinsics.e((AuthMode) obj, "method");
                // The mapping rests on enum declaration order: ordinal 0 checks optionOneRadio, 1
                // checks optionTwoRadio, and 2 checks optionThreeRadio. Any later constant checks
                // none, so reordering AuthMode changes which button is selected.
                int ordinal = ((AuthMode) obj).ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            DialerSettingsBinding dialerSettingsBinding2 = devFragment.binding;
                            if (dialerSettingsBinding2 == null) {
                                Intrinsics.j("binding");
                                throw null;
                            }
                            dialerSettingsBinding2.optionThreeRadio.setChecked(true);
                        }
                    } else {
                        DialerSettingsBinding dialerSettingsBinding3 = devFragment.binding;
                        if (dialerSettingsBinding3 == null) {
                            Intrinsics.j("binding");
                            throw null;
                        }
                        dialerSettingsBinding3.optionTwoRadio.setChecked(true);
                    }
                } else {
                    DialerSettingsBinding dialerSettingsBinding4 = devFragment.binding;
                    if (dialerSettingsBinding4 == null) {
                        Intrinsics.j("binding");
                        throw null;
                    }
                    dialerSettingsBinding4.optionOneRadio.setChecked(true);
                }
                return unit;
            case 2:
                Intrinsics.e((Throwable) obj, "it");
                // The three error branches share one pattern and differ only in the message passed
                // to ExceptionFormatter.format. Nothing is written unless AppLog.level is at or
                // below Error. A present AppLog.logger then writes only if its own level also
                // allows Error; with no logger, the text goes to android.util.Log at ERROR
                // priority.
                Logger logger = AppLog.logger;
                String str = devFragment.tag;
                LogLevel logLevel = LogLevel.Error;
                if (AppLog.level.compareTo(logLevel) <= 0) {
                    Logger logger2 = AppLog.logger;
                    if (logger2 != null) {
                        if (logger2.level.compareTo(logLevel) <= 0) {
                            logger2.compositeSink.write(logLevel, str, ExceptionFormatter.format((Throwable) obj, "audio param preset stream failed", true));
                        }
                    } else {
                        Log.println(Log.ERROR, str, ExceptionFormatter.format((Throwable) obj, "audio param preset stream failed", true));
                    }
                }
                return unit;
            case 3:
                Intrinsics.e((Integer) obj, "it");
                DialerSettingsBinding dialerSettingsBinding5 = devFragment.binding;
                if (dialerSettingsBinding5 == null) {
                    Intrinsics.j("binding");
                    throw null;
                }
                Slider slider = dialerSettingsBinding5.brightnessSlider;
                Intrinsics.d(slider, "jbMaxSizeSlider");
                // The Integer's int value is what the slider receives, through
                // Preconditions.setSliderValue.
                Preconditions.setSliderValue(slider, ((Number) obj).intValue());
                return unit;
            case 4:
                // Kind 4 reports a failed routing hacks switch stream; the default branch, reached
                // by kind 5 and any higher kind, reports the routing hacks settings stream.
                Intrinsics.e((Throwable) obj, "it");
                Logger logger3 = AppLog.logger;
                String str2 = devFragment.tag;
                LogLevel logLevel2 = LogLevel.Error;
                if (AppLog.level.compareTo(logLevel2) <= 0) {
                    Logger logger4 = AppLog.logger;
                    if (logger4 != null) {
                        if (logger4.level.compareTo(logLevel2) <= 0) {
                            logger4.compositeSink.write(logLevel2, str2, ExceptionFormatter.format((Throwable) obj, "Routing hacks switch stream failed", true));
                        }
                    } else {
                        Log.println(Log.ERROR, str2, ExceptionFormatter.format((Throwable) obj, "Routing hacks switch stream failed", true));
                    }
                }
                return unit;
            default:
                Intrinsics.e((Throwable) obj, "it");
                Logger logger5 = AppLog.logger;
                String str3 = devFragment.tag;
                LogLevel logLevel3 = LogLevel.Error;
                if (AppLog.level.compareTo(logLevel3) <= 0) {
                    Logger logger6 = AppLog.logger;
                    if (logger6 != null) {
                        if (logger6.level.compareTo(logLevel3) <= 0) {
                            logger6.compositeSink.write(logLevel3, str3, ExceptionFormatter.format((Throwable) obj, "Routing hacks settings stream failed", true));
                        }
                    } else {
                        Log.println(Log.ERROR, str3, ExceptionFormatter.format((Throwable) obj, "Routing hacks settings stream failed", true));
                    }
                }
                return unit;
        }
    }
}

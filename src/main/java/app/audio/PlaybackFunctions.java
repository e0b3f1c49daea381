/*
 * Bank of small RxJava function objects; each constant picks its behaviour through classId inside
 * whichever interface method a stream calls. The one- and two-argument apply and the one-argument
 * test switch on classId. The four-argument apply (the settings check) and the two-argument test
 * (both Optionals empty) ignore classId. A constant is only meaningful through the interface its
 * name matches: FRAME_RATIO reaches case 1 of apply(Object), and BOOLEAN_OR reaches the default
 * branch of apply(Object, Object).
 */
package app.audio;

import android.util.Log;

import kotlin.Pair;
import app.core2.AppLog;
import app.core2.LogLevel;
import kotlin.time.DurationUnit;

import com.telvafen.sipphone.Logger;

import java.util.List;
import java.util.Optional;

public final class PlaybackFunctions
implements io.reactivex.rxjava3.functions.Function4, io.reactivex.rxjava3.functions.Function, io.reactivex.rxjava3.functions.Predicate, io.reactivex.rxjava3.functions.BiPredicate, io.reactivex.rxjava3.functions.BiFunction {

    public static final PlaybackFunctions BOOLEAN_OR = new PlaybackFunctions(0);

    public static final PlaybackFunctions FRAME_RATIO = new PlaybackFunctions(1);

    public static final PlaybackFunctions NOT_BOOLEAN = new PlaybackFunctions(2);

    public static final PlaybackFunctions IDENTITY_BOOLEAN = new PlaybackFunctions(3);

    public static final PlaybackFunctions IS_PLAYING = new PlaybackFunctions(4);

    public static final PlaybackFunctions NEGATE_BOOLEAN = new PlaybackFunctions(5);

    public static final PlaybackFunctions DURATION_PAIR = new PlaybackFunctions(6);

    public static final PlaybackFunctions TO_LONG = new PlaybackFunctions(7);

    public static final PlaybackFunctions NOT_IDLE = new PlaybackFunctions(8);

    public static final PlaybackFunctions ABSENT_PAIR = new PlaybackFunctions(9);

    public static final PlaybackFunctions TO_ITERABLE = new PlaybackFunctions(10);

    public static final PlaybackFunctions SETTINGS_CHECK = new PlaybackFunctions(11);

    /**
     * Selects the branch inside each switch; an id that a switch does not list falls into that
     * switch's default branch.
     */
    public final int classId;

    public PlaybackFunctions(int classId) {
        this.classId = classId;
    }

    /**
     * Accepts the configured settings when they either equal the hardware values or equal the 320
     * / 16000 pair, and in both cases frames per burst times 1000 must divide evenly by the sample
     * rate.
     */
    @Override
    public Object apply(Object framesPerBurst, Object hardwareFramesPerBurst, Object sampleRate, Object hardwareSampleRate) {
        int fbp = ((Number)framesPerBurst).intValue();
        int hardwareFbp = ((Number)hardwareFramesPerBurst).intValue();
        int sr = ((Number)sampleRate).intValue();
        int hardwareSr = ((Number)hardwareSampleRate).intValue();
        boolean correct = false;
        boolean matchesHardware = fbp == hardwareFbp && sr == hardwareSr;
        boolean usesDefault = fbp==320 && sr==16000;
        // fbp * 1000 must be divisible by sr
        boolean divisible = (fbp*1000) % sr == 0;
        // For example, fpb 192 with sr 48000 gives 192000 % 48000 = 0, which passes, while fpb 100
        // with sr 48000 gives 100000 % 48000 = 4000, which fails. A sample rate of 0 throws
        // ArithmeticException one line earlier.
        if ((matchesHardware || usesDefault) && divisible) {
            correct = true;
        }
        String TAG = AudioParametersService.TAG;
        LogLevel level = LogLevel.Info;
        if (AppLog.minLevel.compareTo(level) <= 0) {
            String msg = "checkSettingsCorrectness - correct=" + correct +
                ", [fpb=" + fbp + ", hwFpb=" + hardwareFbp +
                ", sr=" + sr + ", hwSr=" + hardwareSr + "]";
            Logger log = AppLog.logger;
            if (log != null) {
                if (log.level.compareTo(level) <= 0) {
                    log.compositeSink.log(level, TAG, msg);
                }
            }
            else {
                Log.println(4,TAG,msg);
            }
        }
        return correct;
    }

    @Override
    public boolean test(Object first, Object second) {
        boolean var = false;
        Optional opt1 = (Optional)first;
        Optional opt2 = (Optional)second;
        // True only when neither Optional holds a value; two present values, even equal ones, give
        // false.
        if (!opt1.isPresent() && !opt2.isPresent()) {
            var = true;
        }
        return var;
    }

    @Override
    public boolean test(Object a) {
        switch(this.classId) {
            case 2:
                return !((Boolean)a).booleanValue();
            case 3:
                return ((Boolean)a).booleanValue();
            case 4:
                PlaybackState state = (PlaybackState)a;
                return state == PlaybackState.Playing;
            default:
                // NEGATE_BOOLEAN (id 5) reaches this branch, so it negates exactly as case 2 does.
                return !((Boolean)a).booleanValue();
        }
    }

    @Override
    public Object apply(Object a) {
        switch(this.classId) {
            case 1:
                Pair pair = (Pair)a;
                // The pair's first value times 1000 over its second, in float: (320, 16000) gives
                // 20.0. A zero second value gives Infinity or NaN rather than an exception.
                return ((Number)pair.getFirst()).intValue() * 1000.0f /
                    ((Number)
                        pair.getSecond())
                        .intValue();
            case 8:
                PlaybackState state = (PlaybackState)a;
                return state != PlaybackState.Idle;
            case 10:
                List list = (List)a;
                return (Iterable)list;
            default:
                // TO_LONG (id 7) widens an int-valued number to long; a Long wider than int is
                // first truncated by intValue().
                return (long)((Number)a).intValue();
        }
    }

    @Override
    public Object apply(Object a, Object b) {
        switch(this.classId) {
            case 6:
                long a2 = ((Number)a).longValue();
                long b2 = ((Number)b).longValue();
                DurationUnit milliseconds = DurationUnit
                    .MILLISECONDS;
                // Passes each long with MILLISECONDS to d_2.P and builds a PlaybackProgress from
                // the two results in argument order.
                return new PlaybackProgress(com.bumptech.glide.d_2
                    .P(a2,milliseconds), com.bumptech.glide.d_2
                    .P(b2,milliseconds));
            default:
                boolean var = ((Boolean)a).booleanValue();
                boolean var2 = ((Boolean)b).booleanValue();
                return var || var2;
        }
    }
}

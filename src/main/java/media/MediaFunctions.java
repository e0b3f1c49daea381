/*
 * Bundles small Rx callbacks for ChatMediaViewModel into one class, where kind chooses the
 * behaviour inside each of apply with two arguments, apply with one argument, and test. Each
 * method's default branch catches every kind it does not list. For example, PAIR used as a
 * predicate would run the default test and return the pair's second value.
 */
package media;

import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.push.DateTimeUtils;

public final class MediaFunctions implements Predicate, Function, BiFunction {
    public static final MediaFunctions PAIR_AND = new MediaFunctions(0);
    public static final MediaFunctions PLAYER_IS_PRESENT = new MediaFunctions(1);
    public static final MediaFunctions PAIR_OR = new MediaFunctions(2);
    public static final MediaFunctions AND_NOT_PLAYBACK = new MediaFunctions(3);
    public static final MediaFunctions NOT = new MediaFunctions(4);
    public static final MediaFunctions PAIR = new MediaFunctions(5);
    public static final MediaFunctions TO_STOP_RECORD = new MediaFunctions(6);
    public static final MediaFunctions SECOND_TRUE = new MediaFunctions(7);
    public final int kind;

    @Override
    public Object apply(Object obj, Object obj2) {
        switch (this.kind) {
            case 3:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                RecorderState recorderState = (RecorderState) obj2;
                Intrinsics.checkNotNullParameter(recorderState, "mode");
                // Kind 3 example: (true, Playback) gives false, and (true, RecorderIdle) gives
                // true.
                return Boolean.valueOf(booleanValue && !(recorderState instanceof Playback));
            default:
                Boolean bool = (Boolean) obj;
                // Both getClass calls make a null Boolean fail with NullPointerException before
                // the pair is built.
                bool.getClass();
                Boolean bool2 = (Boolean) obj2;
                bool2.getClass();
                return new kotlin.Pair(bool, bool2);
        }
    }

    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 1:
                // Kind 1 formats the long field a of the incoming value as a duration string.
                return DateTimeUtils.formatDuration(((ve.a_2) obj).a);
            case 2:
                Intrinsics.checkNotNullParameter((List) obj, "it");
                // Kind 2 returns true only for an empty list; for example, [] gives true and [x]
                // gives false.
                return Boolean.valueOf(((List) obj).isEmpty());
            default:
                Intrinsics.checkNotNullParameter((kotlin.Pair) obj, "it");
                // The pair's content is ignored, so every kind that reaches this default yields
                // StopRecord.
                return RecordCommand.StopRecord;
        }
    }

    public MediaFunctions(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                kotlin.Pair pair = (kotlin.Pair) obj;
                Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
                boolean booleanValue = ((Boolean) pair.getFirst()).booleanValue();
                Boolean bool = (Boolean) pair.getSecond();
                // Kind 0 passes only (false, true); the other three combinations give false.
                return !booleanValue && bool.booleanValue();
            case 4:
                // Unboxing means a null value fails with NullPointerException here.
                return !((Boolean) obj);
            default:
                kotlin.Pair pair2 = (kotlin.Pair) obj;
                Intrinsics.checkNotNullParameter(pair2, "<name for destructuring parameter 0>");
                // Used by TO_STOP_RECORD, which passes a pair when its second value is true.
                return ((Boolean) pair2.getSecond()).booleanValue();
        }
    }
}

/*
 * Stateless RxJava helpers used by the record controller. The two-argument apply pairs a
 * RecordingState with a RecorderAction, the one-argument apply reports whether a state is
 * Recording, and test accepts only the Stop action. The three constants are separate instances
 * with identical behaviour, so which one is passed only signals intent.
 */
package app.recording;

import le.Intrinsics;
import kotlin.Pair;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

public final class RecorderStateFunctions implements Function, BiFunction, Predicate {
    public static final RecorderStateFunctions COMBINE = new RecorderStateFunctions();
    public static final RecorderStateFunctions IS_RECORDING = new RecorderStateFunctions();
    public static final RecorderStateFunctions IS_STOP = new RecorderStateFunctions();
    // The names the record controller reads.
    public static final RecorderStateFunctions STATE_COMBINER = COMBINE;
    /**
     * This is the same object as IS_RECORDING, so it also works as a combiner or a Stop predicate.
     */
    public static final RecorderStateFunctions STATE_MAPPER = IS_RECORDING;

    @Override
    public Object apply(Object state, Object action) {
        RecordingState recordingState = (RecordingState) state;
        RecorderAction recorderAction = (RecorderAction) action;
        // Only the state is null-checked, so a null action is paired as it is.
        Intrinsics.checkNotNullParameter(recordingState, "state");
        return new Pair(recordingState, recorderAction);
    }

    @Override
    public Object apply(Object it) {
        RecordingState recordingState = (RecordingState) it;
        Intrinsics.checkNotNullParameter(recordingState, "it");
        // Gives true only for Recording; every other state maps to false.
        return recordingState == RecordingState.Recording;
    }

    @Override
    public boolean test(Object it) {
        RecorderAction recorderAction = (RecorderAction) it;
        Intrinsics.checkNotNullParameter(recorderAction, "it");
        return recorderAction == RecorderAction.Stop;
    }
}

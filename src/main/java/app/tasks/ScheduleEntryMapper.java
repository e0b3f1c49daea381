package app.tasks;

import io.reactivex.rxjava3.functions.Function;

import kotlin.ResultKt;

import xd.h_2;

/**
 * onErrorReturn functions the minifier merged; kind 7 (voice-assistant call through a contact),
 * 8 (voice-assistant call to a number) and 27 (schedule deletions) each turn the error into a
 * failed boxed kotlin.Result.
 */
public final class ScheduleEntryMapper implements Function {
    public final int kind;

    public ScheduleEntryMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object error) {
        return new h_2(ResultKt.createFailure((Throwable) error));
    }
}

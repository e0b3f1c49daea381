package core;

import app.recording.RecordController2;
import app.recording.RecorderAction;

import java.util.concurrent.Callable;

import kotlin.Unit;

/** Callables the minifier merged; kind 6 asks the chat voice recorder to stop recording. */
public final class DeepLinkTextProcessor implements Callable {
    public final int kind;
    public final Object target;

    public DeepLinkTextProcessor(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object call() {
        ((RecordController2) target).subject.onNext(RecorderAction.Stop);
        return Unit.INSTANCE;
    }
}

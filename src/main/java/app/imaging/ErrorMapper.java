/*
 * Rx Function that turns a Throwable into a failed result carrying the stored value. Kind 0 builds
 * AmbKeyValueResult(value, null, error), and every other kind builds AmbValueResult(value, null,
 * error). The (TaskRequest, value, time) constructor fixes kind 2, so apply takes the
 * AmbValueResult branch. As a ResultHandler, handle only calls getClass() on its TaskHandle
 * argument, so a null one throws NullPointerException.
 */
package app.imaging;

import app.tasks.TaskHandle;
import app.tasks.TaskRequest;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import z1.ResultHandler;

public final class ErrorMapper implements Function, ResultHandler {

    public final int kind;

    public final Object value;

    public ErrorMapper(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    public ErrorMapper(TaskRequest taskRequest, Object value, long time) {
        this.kind = 2;
        this.value = value;
    }

    public final Object apply(Object obj) {
        Throwable error = (Throwable) obj;
        int kind = this.kind;
        Object value = this.value;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(value, "$data");
                Intrinsics.checkNotNullParameter(error, "err");
                return new AmbKeyValueResult(value, null, error);
            default:
                Intrinsics.checkNotNullParameter(value, "$tag");
                Intrinsics.checkNotNullParameter(error, "err");
                return new AmbValueResult(value, null, error);
        }
    }

    public final void handle(Object obj) {
        ((TaskHandle) obj).getClass();
    }
}

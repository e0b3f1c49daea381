package app.lambdas;

import app.core.BaseRequest;
import kotlin.jvm.functions.Function0;

/** The lazy initialisers of BaseRequest; kind 14: the log tag of a view-model-bound request, "VoipApp." and its class name. */
public final class LazyKeySupplier implements Function0 {
    public final int kind;
    public final BaseRequest request;

    public LazyKeySupplier(int kind, BaseRequest request) {
        this.kind = kind;
        this.request = request;
    }

    @Override
    public final Object invoke() {
        return "VoipApp.".concat(request.getClass().getSimpleName());
    }
}

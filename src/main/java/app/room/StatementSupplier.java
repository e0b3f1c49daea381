package app.room;

import app.core.BaseRequest;
import kotlin.jvm.functions.Function0;

/** The lazy shared statement of a Room statement holder (kind 3): compiled once from createQuery. */
public final class StatementSupplier implements Function0 {
    public final int kind;
    public final BaseRequest request;

    public StatementSupplier(int kind, BaseRequest request) {
        this.kind = kind;
        this.request = request;
    }

    @Override
    public final Object invoke() {
        return request.createStatement();
    }
}

/*
 * Sets ignoreUnknownKeys on a kotlinx.serialization JsonBuilder, so decoding skips object keys
 * with no matching property instead of failing. TokenServiceImpl passes INSTANCE when it builds
 * its json field.
 */
package session.token;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Builder action applied when the service's Json instance is created.
public final class JsonConfig extends Lambda implements Function1 {
    public static final JsonConfig INSTANCE = new JsonConfig(1);

    @Override
    public final Object invoke(Object obj) {
        kotlinx.serialization.json.JsonBuilder builder = (kotlinx.serialization.json.JsonBuilder) obj;
        Intrinsics.checkNotNullParameter(builder, "$this$Json");
        builder.setIgnoreUnknownKeys(true);
        return Unit.INSTANCE;
    }

    /**
     * Arity 1 matches invoke's single builder argument.
     */
    public JsonConfig(int arity) {
        super(arity);
    }
}

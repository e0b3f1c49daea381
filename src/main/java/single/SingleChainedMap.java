package single;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

/** The name one caller uses for app.singles.SingleMapper (kind 0 is flatMap). */
public final class SingleChainedMap extends app.singles.SingleMapper {
    public SingleChainedMap(Single source, Function mapper, int kind) {
        super(source, mapper, kind);
    }
}

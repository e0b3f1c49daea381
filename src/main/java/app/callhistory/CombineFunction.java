package app.callhistory;

import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.Arrays;

/** The combiner of combineLatest over a list of sources: the latest values as a list, in source order. */
public final class CombineFunction implements Function {
    public static final CombineFunction INSTANCE = new CombineFunction();

    private CombineFunction() {
    }

    @Override
    public Object apply(Object values) {
        return new ArrayList(Arrays.asList((Object[]) values));
    }
}

package q;

import io.reactivex.rxjava3.functions.Function;

import kotlin.collections.EmptyList;

/** Fallbacks the minifier merged (class id); 20 answers a failed forwarding-profile load with an empty list. */
public final class a_2 implements Function {
    public final int classId;

    public a_2(int classId) {
        this.classId = classId;
    }

    @Override
    public Object apply(Object error) {
        return EmptyList.INSTANCE;
    }
}

package rx;

import io.reactivex.rxjava3.functions.Function4;

/** RxJava's Function4, whose apply the merged function classes implement as combine. */
public interface CombineFunction extends Function4 {
    Object combine(Object first, Object second, Object third, Object fourth);

    @Override
    default Object apply(Object first, Object second, Object third, Object fourth) {
        return combine(first, second, third, fourth);
    }
}

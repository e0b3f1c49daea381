/*
 * One shared stateless object combines two values into a kotlin.Pair and three into a
 * kotlin.Triple. Since apply is chosen by arity, the same instance fits RxJava's two- and
 * three-source combining operators.
 */
package pd;

import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Function3;
import kotlin.Pair;
import kotlin.Triple;

/** RxKotlin's combiners into kotlin.Pair and kotlin.Triple, which the minifier merged into one class. */
public class a_2 implements BiFunction, Function3 {
    public static final a_2 c = new a_2();
    /**
     * d, h and i all refer to c, so they are one object. The protected constructor lets subclasses
     * make further instances.
     */
    public static final a_2 d = c;
    public static final a_2 h = c;
    public static final a_2 i = c;

    protected a_2() {
    }

    @Override
    public Object apply(Object first, Object second) {
        return new Pair(first, second);
    }

    @Override
    public Object apply(Object first, Object second, Object third) {
        return new Triple(first, second, third);
    }
}

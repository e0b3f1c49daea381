package rx;

/** RxJava's BiFunction, under the name the merged function classes implement. */
public interface BiFunction2 extends io.reactivex.rxjava3.functions.BiFunction {
}

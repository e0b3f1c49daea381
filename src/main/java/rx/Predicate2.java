package rx;

/** RxJava's Predicate, under the name the merged function classes implement. */
public interface Predicate2 extends io.reactivex.rxjava3.functions.Predicate {
}

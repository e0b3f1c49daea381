package app.functional;

/** RxJava's Predicate under another name. */
public interface Predicate2 extends io.reactivex.rxjava3.functions.Predicate {
}

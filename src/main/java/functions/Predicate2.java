package functions;

/** RxJava's Predicate, under the name the recordings functions implement. */
public interface Predicate2 extends io.reactivex.rxjava3.functions.Predicate<Object> {
}

package functions;

/** RxJava's Function, under the name the recordings functions implement. */
public interface Function2 extends io.reactivex.rxjava3.functions.Function<Object, Object> {
}

package rx;

/** RxJava's Function, under the name the merged function classes implement. */
public interface Function2 extends io.reactivex.rxjava3.functions.Function {
}

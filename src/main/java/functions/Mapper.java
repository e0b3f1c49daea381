package functions;

/** The Rx map function of the merged helper classes. */
public interface Mapper extends io.reactivex.rxjava3.functions.Function<Object, Object> {
}

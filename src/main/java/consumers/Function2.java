package consumers;

/** io.reactivex Function under the name the assistant's lookup functions implement. */
public interface Function2 extends io.reactivex.rxjava3.functions.Function {
}

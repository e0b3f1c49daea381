package app.dispatch3;

/** The token listener as HuaweiTokenProvider declares it. */
public interface FilteredList extends messaging.Call2 {
}

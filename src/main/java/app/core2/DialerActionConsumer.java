package app.core2;

/** Three views of the main screen's bar, handed out one by one by Mappers kinds 5, 6 and 8. */
public final class DialerActionConsumer {
    public final Object first;
    public final Object second;
    public final Object third;

    public DialerActionConsumer(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}

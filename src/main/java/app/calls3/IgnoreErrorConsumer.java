/*
 * Accepts a Throwable, passes it to le.h_2.e, and does nothing more with it.
 */
package app.calls3;

public final class IgnoreErrorConsumer implements io.reactivex.rxjava3.functions.Consumer
{
    public static final IgnoreErrorConsumer INSTANCE = new IgnoreErrorConsumer();

    @Override
    public final void accept(Object o)
    {
        le.h_2.e((Throwable)o, "it");
    }
}

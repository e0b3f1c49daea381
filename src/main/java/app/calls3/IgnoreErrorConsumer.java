package app.calls3;

public final class IgnoreErrorConsumer implements zc.e_2
{
    public static final IgnoreErrorConsumer INSTANCE = new IgnoreErrorConsumer();

    @Override
    public final void accept(Object o)
    {
        le.h_2.e((Throwable)o, "it");
    }
}

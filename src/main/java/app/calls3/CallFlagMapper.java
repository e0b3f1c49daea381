/*
 * Maps a Boolean to something tied to one captured line, with the branch fixed by the kind given
 * at construction. Kind 0 ignores the value and yields the line itself, which CallStateMapper uses
 * to turn true connected flags back into their line. Any other kind yields the line's connected
 * subject for true and its registered subject for false, each wrapped in RxJava's
 * ObservableDistinctUntilChanged.
 */
package app.calls3;

public final class CallFlagMapper implements io.reactivex.rxjava3.functions.Function
{
    public final int kind;

    public CallFlagMapper(Line callRef, int kind)
    {
        this.kind = kind;
        this.callRef = callRef;
    }

    public final Line callRef;

    @Override
    public final Object apply(Object boolState)
    {
        switch (kind)
        {
            default:
                boolean flag = (Boolean)boolState;
                Line callRef = this.callRef;
                x7.e_2 scheduler2 = bd.f_2.h;
                x7.e_2 scheduler1 = bd.f_2.a;
                if (flag)
                {
                    io.reactivex.rxjava3.subjects.BehaviorSubject connected = ((VceLine)callRef).connected;
                    // getClass() throws NullPointerException for a null subject, so the failure
                    // happens here rather than at subscription.
                    connected.getClass();
                    return new io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged(connected, scheduler1, scheduler2);
                }
                else
                {
                    io.reactivex.rxjava3.subjects.BehaviorSubject registered = ((VceLine)callRef).registered;
                    registered.getClass();
                    return new io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged(registered, scheduler1, scheduler2);
                }

            case 0:
                ((Boolean)boolState).booleanValue();
                return this.callRef;
        }
    }
}

package app.calls;

public final class TelecomDeviceManager {
    /**
     * Created without an initial value, so stateStream has nothing until something is pushed into
     * stateSubject.
     */
    public final vd.b_2 stateSubject = vd.b_2.W();
    public final id.w_2 stateStream;

    public TelecomDeviceManager() {
        x7.e_2 selector = bd.f_2.a;
        this.stateStream = new id.w_2(this.stateSubject, selector, bd.f_2.h, 0);
    }
}

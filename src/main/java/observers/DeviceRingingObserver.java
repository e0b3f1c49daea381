package observers;

import io.reactivex.rxjava3.functions.Function;

/**
 * Mapping lambdas the minifier merged; the class id picks one. 1: whatever arrives, the value
 * captured at creation (the voicemails selected for deletion once the user confirmed).
 */
public final class DeviceRingingObserver implements Function {
    public final int classId;
    public final Object captured;

    public DeviceRingingObserver(int classId, Object captured) {
        this.classId = classId;
        this.captured = captured;
    }

    @Override
    public Object apply(Object value) {
        switch (classId) {
            default:
                return captured;
        }
    }
}

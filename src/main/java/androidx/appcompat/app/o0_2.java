package androidx.appcompat.app;

/** Runnables the minifier merged over one captured value; the class id picks one: 18 the long-press haptic of a list selection. */
public final class o0_2 implements Runnable {
    public final int classId;
    public final Object target;

    public o0_2(int classId, Object target) {
        this.classId = classId;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (classId) {
            case 18:
                // HapticFeedbackConstants.LONG_PRESS on the list the selection belongs to.
                ((i4.h0_2) target).a.performHapticFeedback(0);
                return;
            default:
                throw new IllegalStateException("class id " + classId);
        }
    }
}

package androidx.activity;

import android.view.View;

import com.telvafen.sipphone.chats.recorder.ChatRecorderWidget;

/**
 * Runnables the minifier merged; class id 24: the chat recorder's recording dot blinks, shown and
 * hidden every half second while the widget is attached (it posts itself again each time).
 */
public final class b_2 implements Runnable {
    public final int classId;
    public final Object target;

    public b_2(int classId, Object target) {
        this.classId = classId;
        this.target = target;
    }

    @Override
    public void run() {
        switch (classId) {
            case 24: {
                ChatRecorderWidget widget = (ChatRecorderWidget) target;
                View dot = widget.binding.imgRec;
                dot.setVisibility(dot.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
                widget.postDelayedAction();
                return;
            }
            default:
                throw new AssertionError(classId);
        }
    }
}

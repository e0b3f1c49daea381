/*
 * Returns !enabled from onTouch. With enabled false every touch is consumed; with true the view
 * handles touches normally.
 */
package app.audio;

import android.view.MotionEvent;
import android.view.View;

public final class TouchLockListener implements View.OnTouchListener {
    public final boolean enabled;

    public TouchLockListener(boolean z) {
        this.enabled = z;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return !this.enabled;
    }
}

package recording;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The container the recorder widgets inflate their layout into. */
public abstract class RecorderWidgetBase extends FrameLayout {
    public RecorderWidgetBase(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }
}

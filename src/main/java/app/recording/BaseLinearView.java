package app.recording;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public abstract class BaseLinearView extends LinearLayout implements sc.b_2 {
    public boolean mChanged;

    public qc.f_2 componentManager;

    /**
     * Created on the first call and reused on every later call.
     */
    @Override
    public final Object e() {
        if (this.componentManager == null) {
            this.componentManager = new qc.f_2(this);
        }
        return this.componentManager.e();
    }

    public BaseLinearView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }
}

/*
 * Gives SearchLayoutView its scheduler provider from the application component while it is being
 * built. The component comes from the holder that e returns.
 */
package widgetsupport;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.core2.AppComponent;
import app.core2.ComponentHolder2;

import com.telvafen.sipphone.SchedulerProvider;
import com.telvafen.widget.SearchLayoutView;

/** The generated base of SearchLayoutView: injects its schedulers once, when it is built. */
public abstract class SearchLayoutViewBase extends FrameLayout implements sc.b_2 {
    public boolean initialized;
    public qc.f_2 delegate;

    public SearchLayoutViewBase(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        if (!initialized) {
            initialized = true;
            // The cast to SearchLayoutView on the next line makes any other subclass fail here
            // with ClassCastException.
            AppComponent component = ((ComponentHolder2) e()).component;
            ((SearchLayoutView) this).schedulers = (SchedulerProvider) component.schedulerProvider.get();
        }
    }

    @Override
    public final Object e() {
        // The delegate is built on first use, which is during construction, and then reused.
        if (delegate == null) {
            delegate = new qc.f_2(this);
        }
        return delegate.e();
    }
}

package accessibility.compat;

import android.view.View;

/** An accessibility action run on a view (AccessibilityViewCommand without arguments). */
public interface ViewCommand {
    boolean perform(View view);
}

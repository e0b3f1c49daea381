package errorhandling;

import app.core2.BaseFragment;
import app.imaging.UiUtils;

/** Error handlers of a screen's subscriptions. */
public final class ErrorHandlers {
    private ErrorHandlers() {
    }

    /** Handles a failed subscription of the fragment, named after the operation it runs. */
    public static androidx.navigation.fragment.m_2 forOperation(BaseFragment fragment, String operation) {
        return UiUtils.createFragmentNavigator(fragment, operation);
    }
}

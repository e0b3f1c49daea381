package services;

import app.core2.BaseFragment;
import app.imaging.UiUtils;

/** Error handlers of a screen's subscriptions, named after the stream (see errorhandling.ErrorHandlers). */
public final class ErrorHandlers {
    private ErrorHandlers() {
    }

    public static androidx.navigation.fragment.m_2 forFragment(BaseFragment fragment, String stream) {
        return UiUtils.createFragmentNavigator(fragment, stream);
    }
}

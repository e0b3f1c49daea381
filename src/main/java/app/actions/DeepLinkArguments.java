package app.actions;

import androidx.navigation.NavDeepLink;

import java.util.List;

/** The path, query and fragment argument names of a deep link (the library keeps them module-internal). */
public final class DeepLinkArguments {
    private DeepLinkArguments() {
    }

    public static List<String> names(NavDeepLink deepLink) {
        return deepLink.getArgumentsNames$navigation_common_release();
    }
}

/*
 * Static UI helpers shared by activities, fragments and views. They build
 * androidx.navigation.fragment.m_2 objects from a context, logger and label, and turn a Throwable
 * into a user-facing message. They navigate only when the current destination knows the action,
 * show or hide an ImageView by resource, and show long toasts. The overloads at the end forward
 * unchanged to these helpers under other names.
 */
package app.imaging;

import android.app.Activity;
import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.hms.R;
import com.telvafen.sipphone.dialer.DialerFragment2;

import app.core2.BaseFragment;

public abstract class UiUtils {

    public static final String TAG = "VoipApp.".concat("UiUtils");

    /**
     * The context is passed as given; only the logger goes through the le.h_2.e check here.
     */
    public static final androidx.navigation.fragment.m_2 createNavigator(final Context context, final Logger logger, final String label) {
        le.h_2.e(logger, "logger");
        return new androidx.navigation.fragment.m_2(logger, context, label, 2);
    }

    public static final androidx.navigation.fragment.m_2 createDialerNavigator(final DialerFragment2 dialerFragment2, final String label) {
        final Context requireContext = dialerFragment2.requireContext();
        le.h_2.d(requireContext, "requireContext(...)");
        return createNavigator(requireContext, dialerFragment2.getLogger(), label);
    }

    public static final androidx.navigation.fragment.m_2 createFragmentNavigator(final BaseFragment baseFragment, final String label) {
        le.h_2.e(baseFragment, "<this>");
        final Context requireContext = baseFragment.requireContext();
        le.h_2.d(requireContext, "requireContext(...)");
        return createNavigator(requireContext, baseFragment.getLog(), label);
    }

    public static final String getErrorMessage(final Context context, final Throwable error, final boolean genericOnly) {
        final String localizedMessage = error.getLocalizedMessage();
        String s;
        // The localized message wins whenever it is non-empty. Throwable.getLocalizedMessage
        // returns getMessage unless overridden, so the later getMessage step only matters for
        // subclasses that override it.
        if (localizedMessage != null && localizedMessage.length() != 0) {
            s = localizedMessage;
            le.h_2.b(s);
            return s;
        }
        // Example: a failure with no message gives the generic R.string.error text, and so does
        // any failure that lacks a localized message when genericOnly is true.
        if (genericOnly) {
            s = context.getString(R.string.error);
            le.h_2.b(s);
            return s;
        }
        s = error.getMessage();
        if (s == null || s.length() == 0) {
            s = context.getString(R.string.error);
            le.h_2.d(s, "getString(...)");
        }
        le.h_2.b(s);
        return s;
    }

    public static final void navigateIfAvailable(final androidx.navigation.NavController navController, final androidx.navigation.NavDirections navDirections, final androidx.navigation.NavOptions navOptions, final androidx.navigation.Navigator.Extras extras) {
        le.h_2.e(navController, "<this>");
        final androidx.navigation.NavDestination graph = navController.getCurrentDestination();
        // navigate is called only when the current destination defines the action id. With no
        // current destination, or no such action, nothing happens.
        if ((graph != null ? graph.getAction(navDirections.getActionId()) : null) != null) {
            navController.navigate(navDirections.getActionId(), navDirections.getArguments(), navOptions, extras);
        }
    }

    public static final void setImageOrHide(final ImageView imageView, final int resId) {
        le.h_2.e(imageView, "<this>");
        // Resource id 0 means no image: the view becomes GONE (8); otherwise it shows the image
        // and becomes VISIBLE (0).
        if (resId != 0) {
            imageView.setImageResource(resId);
            imageView.setVisibility(0);
            return;
        }
        imageView.setVisibility(8);
    }

    public static final void showActivityError(final Activity activity, final Throwable error) {
        le.h_2.e(activity, "<this>");
        le.h_2.e(error, "error");
        showToast(activity, getErrorMessage((Context)activity, error, false));
    }

    public static final void showFragmentError(final Fragment fragment, final Throwable error, final boolean genericOnly) {
        le.h_2.e(fragment, "<this>");
        le.h_2.e(error, "error");
        // A fragment without a context shows nothing. The context is read a second time before the
        // toast, and that read is checked too.
        final Context context = fragment.getContext();
        if (context != null) {
            final String message = getErrorMessage(context, error, genericOnly);
            final Context context2 = fragment.getContext();
            if (context2 != null) {
                // Duration 1 is Toast.LENGTH_LONG, the same as in every toast in this class.
                Toast.makeText(context2, (CharSequence)message, 1).show();
            }
        }
    }

    public static final void showFragmentToast(final Fragment fragment, final int resId) {
        le.h_2.e(fragment, "<this>");
        toastFragmentResource(fragment, resId);
    }

    public static final void showMessageOrDefault(final Activity activity, String string) {
        le.h_2.e(activity, "<this>");
        // Only null is replaced by the generic error text; an empty string is shown as is.
        if (string == null) {
            string = activity.getString(R.string.error);
            le.h_2.d(string, "getString(...)");
        }
        showToast(activity, string);
    }

    public static final void showToast(final Activity activity, final String message) {
        le.h_2.e(activity, "<this>");
        le.h_2.e(message, "message");
        Toast.makeText(activity, (CharSequence)message, 1).show();
    }

    public static final void showToastResource(final Activity activity, final int resId) {
        le.h_2.e(activity, "<this>");
        final String string = activity.getString(resId);
        le.h_2.d(string, "getString(...)");
        showToast(activity, string);
    }

    public static final void showViewError(final View view, final Throwable error) {
        le.h_2.e(view, "<this>");
        le.h_2.e(error, "error");
        final Context context = view.getContext();
        le.h_2.d(context, "getContext(...)");
        final String errorMessage = getErrorMessage(context, error, false);
        final Context context2 = view.getContext();
        if (context2 != null) {
            Toast.makeText(context2, (CharSequence)errorMessage, 1).show();
        }
    }

    /**
     * Returns Unit once it has tried to show the toast, and null when the fragment has no context,
     * so a caller can tell the two cases apart.
     */
    public static final kotlin.Unit toastFragmentResource(final Fragment fragment, final int resId) {
        le.h_2.e(fragment, "<this>");
        final Context context = fragment.getContext();
        kotlin.Unit result;
        if (context != null) {
            final String string = context.getString(resId);
            le.h_2.d(string, "getString(...)");
            final Context context2 = fragment.getContext();
            if (context2 != null) {
                Toast.makeText(context2, (CharSequence)string, 1).show();
            }
            result = kotlin.Unit.INSTANCE;
        }
        else {
            result = null;
        }
        return result;
    }

    // Converts density-independent pixels to pixels.
    public static final float dpToPx(final Context context, final float dp) {
        le.h_2.e(context, "context");
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP. Example: 16 dp on a display density of 2.0 gives
        // 32.0 px.
        return TypedValue.applyDimension(1, dp, context.getResources().getDisplayMetrics());
    }

    public static final int toVisibility(final boolean visible) {
        return visibleOrGone(visible);
    }

    // VISIBLE when true, GONE otherwise.
    public static final int visibleOrGone(final boolean visible) {
        return visible ? 0 : 8;
    }
    /**
     * Same value as TAG.
     */
    public static final String LOG_TAG = TAG;

    /**
     * This method and every method after it forward unchanged to the helpers above under other
     * names.
     */
    public static final androidx.navigation.fragment.m_2 observerFor(final Activity activity, final Logger logger, final String label) {
        return createNavigator(activity, logger, label);
    }

    public static final androidx.navigation.fragment.m_2 createNavigator(final BaseFragment fragment, final String label) {
        return createFragmentNavigator(fragment, label);
    }

    public static final androidx.navigation.fragment.m_2 errorHandler(final BaseFragment fragment, final String label) {
        return createFragmentNavigator(fragment, label);
    }

    public static final void navigate(final androidx.navigation.NavController navController, final androidx.navigation.NavDirections navDirections, final androidx.navigation.NavOptions navOptions, final androidx.navigation.Navigator.Extras extras) {
        navigateIfAvailable(navController, navDirections, navOptions, extras);
    }

    public static final void navigateTo(final androidx.navigation.NavController navController, final androidx.navigation.NavDirections navDirections, final androidx.navigation.NavOptions navOptions, final androidx.navigation.Navigator.Extras extras) {
        navigateIfAvailable(navController, navDirections, navOptions, extras);
    }

    public static final void showToast(final Activity activity, final int resId) {
        showToastResource(activity, resId);
    }

    public static final void showToast(final Fragment fragment, final int resId) {
        toastFragmentResource(fragment, resId);
    }

    public static final void showMessage(final Activity activity, final int resId) {
        showToastResource(activity, resId);
    }

    public static final void showMessage(final Activity activity, final String message) {
        showMessageOrDefault(activity, message);
    }

    public static final void showMessage(final Fragment fragment, final int resId) {
        toastFragmentResource(fragment, resId);
    }

    public static final String errorMessage(final Context context, final Throwable error, final boolean genericOnly) {
        return getErrorMessage(context, error, genericOnly);
    }

    public static final void showError(final Fragment fragment, final Throwable error, final boolean genericOnly) {
        showFragmentError(fragment, error, genericOnly);
    }

    public static final void showError(final Fragment fragment, final Throwable error) {
        // Without the flag, the specific message is preferred over the generic error text.
        showFragmentError(fragment, error, false);
    }

    public static final void showError(final Activity activity, final Throwable error) {
        showActivityError(activity, error);
    }

    public static final void showError(final View view, final Throwable error) {
        showViewError(view, error);
    }
}

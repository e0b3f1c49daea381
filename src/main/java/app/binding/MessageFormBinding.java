/*
 * Creates a binding for the status message form from an inflated root view, checking each required
 * child before building it.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.telvafen.sipphone.hms.R;

public final class MessageFormBinding {
    public final LinearLayout rootLayout;
    public final EditText customMessage;
    public final Spinner statusList;
    public final Spinner timeList;

    public MessageFormBinding(LinearLayout rootLayout, EditText customMessage, Spinner statusList, Spinner timeList) {
        this.rootLayout = rootLayout;
        this.customMessage = customMessage;
        this.statusList = statusList;
        this.timeList = timeList;
    }

    /**
     * Each child is fetched with com.bumptech.glide.d_2.u in a fixed order, and errorId is set
     * just before each call. The first null result therefore leaves errorId naming that child.
     * textView, textView2 and textView3 must be present but are not kept in the binding.
     */
    public static MessageFormBinding bind(View rootView) {
        int errorId = R.id.customMessage;
        EditText customMessage = (EditText) com.bumptech.glide.d_2.u(rootView, R.id.customMessage);
        if (customMessage != null) {
            errorId = R.id.statusList;
            Spinner statusSpinner = (Spinner) com.bumptech.glide.d_2.u(rootView, R.id.statusList);
            if (statusSpinner != null) {
                errorId = R.id.textView;
                if ((TextView) com.bumptech.glide.d_2.u(rootView, R.id.textView) != null) {
                    errorId = R.id.textView2;
                    if ((TextView) com.bumptech.glide.d_2.u(rootView, R.id.textView2) != null) {
                        errorId = R.id.textView3;
                        if ((TextView) com.bumptech.glide.d_2.u(rootView, R.id.textView3) != null) {
                            errorId = R.id.timeList;
                            Spinner timeSpinner = (Spinner) com.bumptech.glide.d_2.u(rootView, R.id.timeList);
                            if (timeSpinner != null) {
                                // The root is cast to LinearLayout, so a root of another type
                                // throws ClassCastException even when every child is present.
                                return new MessageFormBinding((LinearLayout) rootView, customMessage, statusSpinner, timeSpinner);
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null result; the message carries the full resource name of the
        // missing id.
        String errorName = rootView.getResources().getResourceName(errorId);
        throw new NullPointerException("Missing required view with ID: ".concat(errorName));
    }
}

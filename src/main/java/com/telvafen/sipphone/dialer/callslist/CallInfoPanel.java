/*
 * Active-call panel: the constructor inflates the item layout, checks for nine required child
 * views and hands eight of them to an ActiveCallPanelBinder. The binder then owns the panel's
 * display. setCallData forwards an ActiveCallData to it, setImageData rebinds only the avatar, and
 * the add-contact and monitor click streams are taken from the binder once at construction. If any
 * required view is missing, construction fails with a NullPointerException that names the missing
 * view, so a panel that exists always has a binder.
 */
package com.telvafen.sipphone.dialer.callslist;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.d_2;
import com.telvafen.sipphone.hms.R;
import com.telvafen.sipphone.util.images.DrawableEntity;
import com.telvafen.widget.UserImage;
import com.telvafen.widget.UserImageData;

import io.reactivex.rxjava3.core.Observable;

import panel.ActiveCallPanelBinder;

import io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount;

public final class CallInfoPanel extends FrameLayout {
    public final ActiveCallPanelBinder binder;
    public final infostate.InfoStates infoStates;
    /**
     * The binder's stream is cast to ObservableRefCount, so a different Observable type from the
     * binder fails here with a ClassCastException.
     */
    public final ObservableRefCount addContactClicks;
    public final ObservableRefCount monitorClicks;

    public CallInfoPanel(Context context, AttributeSet set) {
        super(context, set, 0, 0);
        // Inflated without attaching, then added explicitly as the only child of this frame.
        View view = LayoutInflater.from(context).inflate(R.layout.item_call_active, this, false);
        addView(view);
        // Tracks the view being looked up so a missing one can be reported by name
        int missingId = R.id.img_quality_indicator;
        ImageView imgQualityIndicator = (ImageView) d_2.u(view, R.id.img_quality_indicator);
        if (imgQualityIndicator != null) {
            missingId = R.id.img_user_avatar;
            UserImage image = (UserImage) d_2.u(view, R.id.img_user_avatar);
            if (image != null) {
                missingId = R.id.lt_duration;
                LinearLayout layout = (LinearLayout) d_2.u(view, R.id.lt_duration);
                if (layout != null) {
                    missingId = R.id.lt_number;
                    // lt_number is only checked for presence; it is not passed to the binder.
                    if ((LinearLayout) d_2.u(view, R.id.lt_number) != null) {
                        missingId = R.id.txt_add_contact;
                        TextView txtAddContact = (TextView) d_2.u(view, R.id.txt_add_contact);
                        if (txtAddContact != null) {
                            missingId = R.id.txt_call_duration;
                            TextView txtCallDuration = (TextView) d_2.u(view, R.id.txt_call_duration);
                            if (txtCallDuration != null) {
                                missingId = R.id.txt_call_state;
                                TextView txtCallState = (TextView) d_2.u(view, R.id.txt_call_state);
                                if (txtCallState != null) {
                                    missingId = R.id.txt_name;
                                    TextView txtName = (TextView) d_2.u(view, R.id.txt_name);
                                    if (txtName != null) {
                                        missingId = R.id.txt_number;
                                        TextView txtNumber = (TextView) d_2.u(view, R.id.txt_number);
                                        if (txtNumber != null) {
                                            // The layout root must be a ConstraintLayout, or this
                                            // cast throws.
                                            ConstraintLayout root = (ConstraintLayout) view;
                                            binder = new ActiveCallPanelBinder(txtNumber, txtName, txtCallDuration,
                                                    layout, txtCallState, image, imgQualityIndicator, txtAddContact);
                                            addContactClicks = (ObservableRefCount) binder.addContactClicks;
                                            monitorClicks = (ObservableRefCount) binder.monitorClicks;
                                            infoStates = binder.infoStates;
                                            // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the
                                            // initials are 32dp and do not follow the user's font
                                            // scale.
                                            image.binding.lblInitials.setTextSize(1, 32.0F);
                                            // Returning here skips the throw below; every final
                                            // field has been assigned by this point.
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // missingId holds the first lookup that came back null, because each check sets it before
        // trying the next view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public Observable getAddContactClickedStream() {
        return addContactClicks;
    }

    public Observable getMonitorStream() {
        return monitorClicks;
    }

    /**
     * The binder is never null here, since the constructor either creates it or throws.
     */
    public void setCallData(ActiveCallData data) {
        binder.bind(data);
    }

    /**
     * Only the avatar is rebound; the panel's other views keep whatever the last setCallData
     * bound.
     */
    public void setImageData(UserImageData data) {
        ActiveCallPanelBinder binder = this.binder;
        UserImage userImage = (UserImage) binder.userImage;
        DrawableEntity.ThemedResource placeholder = UserImage.anonymousPersonResource;
        userImage.bindData(data, false);
    }
}

/*
 * Shows the details of one active call. The constructor inflates the layout and requires seven
 * child views, then builds both a Dispatcher binding and a CallInfoPresenter over those same
 * views. Callers push call and avatar data through setCallData and setImageData, which only
 * forward to the presenter. The add-contact and monitor click streams come from the presenter and
 * are exposed through the getters. A layout-change listener on the avatar is attached as the final
 * construction step and receives the minimum visible image size.
 */
package com.telvafen.sipphone.dialer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvafen.sipphone.dialer.callslist.ActiveCallData;
import com.telvafen.sipphone.hms.R;
import com.telvafen.widget.UserImage;
import com.telvafen.widget.UserImageData;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount;
import app.binding.Dispatcher;
import work.CallInfoPresenter;

public final class CallInfoView extends RelativeLayout {
    public static final int NO_FLAGS = 0;
    public final Dispatcher binding;
    public final CallInfoPresenter presenter;
    public final infostate.InfoStates infoStates;
    public final ObservableRefCount addContactClickedStream;
    public final ObservableRefCount monitorStream;

    public CallInfoView(Context context, AttributeSet attrs) {
        super(context, attrs, 0, 0);
        inflate(context, R.layout.view_call_info, this);
        // Every required child view is looked up; a missing one is reported by its resource name.
        int missingId = R.id.img_quality_indicator;
        ImageView qualityIndicator = (ImageView) com.bumptech.glide.d_2.u(this, R.id.img_quality_indicator);
        if (qualityIndicator != null) {
            // missingId is moved forward before each lookup, so when a lookup yields null the
            // exception below names that exact view. For example, if txt_name is absent, the chain
            // falls through with missingId holding R.id.txt_name.
            missingId = R.id.img_user_avatar;
            UserImage incomingCallUserImage = (UserImage) com.bumptech.glide.d_2.u(this, R.id.img_user_avatar);
            if (incomingCallUserImage != null) {
                missingId = R.id.lt_call_status;
                LinearLayout callStatusLayout = (LinearLayout) com.bumptech.glide.d_2.u(this, R.id.lt_call_status);
                if (callStatusLayout != null) {
                    missingId = R.id.txt_add_contact;
                    TextView addContact = (TextView) com.bumptech.glide.d_2.u(this, R.id.txt_add_contact);
                    if (addContact != null) {
                        missingId = R.id.txt_call_duration;
                        TextView durationText = (TextView) com.bumptech.glide.d_2.u(this, R.id.txt_call_duration);
                        if (durationText != null) {
                            missingId = R.id.txt_name;
                            TextView nameText = (TextView) com.bumptech.glide.d_2.u(this, R.id.txt_name);
                            if (nameText != null) {
                                missingId = R.id.txt_number;
                                TextView numberText = (TextView) com.bumptech.glide.d_2.u(this, R.id.txt_number);
                                if (numberText != null) {
                                    // The binding takes the views in layout order, but the
                                    // presenter below takes them in its own order, with null in
                                    // the fifth argument slot.
                                    binding = new Dispatcher(this, qualityIndicator, incomingCallUserImage,
                                            callStatusLayout, addContact, durationText, nameText, numberText);
                                    presenter = new CallInfoPresenter(
                                            numberText,
                                            nameText,
                                            durationText,
                                            callStatusLayout,
                                            null,
                                            incomingCallUserImage,
                                            qualityIndicator,
                                            addContact
                                    );

                                    // The presenter's streams are stored once, so the getters hand
                                    // every caller the same shared instance rather than a new one.
                                    addContactClickedStream = (ObservableRefCount) presenter.addContactClicked;
                                    monitorStream = (ObservableRefCount) presenter.monitorClicked;
                                    infoStates = presenter.infoStates;
                                    // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the avatar's
                                    // initials are sized at 64 dp regardless of screen density.
                                    incomingCallUserImage.binding.lblInitials.setTextSize(1, 64.0F);
                                    // This runs after every final field is assigned, because the
                                    // listener is given this view.
                                    setupImageSizeListener(incomingCallUserImage);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the numeric id into its
        // readable resource name for the message.
        String resourceName = getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public Observable getAddContactClickedStream(
        
    ) {
        
        return this.addContactClickedStream;
    }

    public Observable getMonitorStream(
        
    ) {
        
        return this.monitorStream;
    }

    public void setCallData(ActiveCallData data) {
        
        // Display of call data is entirely up to the presenter; this view keeps no call state of
        // its own.
        presenter.setData(data);
    }

    public void setImageData(UserImageData data) {
        
        ((UserImage) presenter.userImage).bindData(data, false);
    }

    private void setupImageSizeListener(UserImage userImage) {
        // The size comes from a dimension resource, so it is already converted to pixels for the
        // current density.
        final int imageMinSize = getResources().getDimensionPixelSize(R.dimen.call_info_image_min_visible_size);
        userImage.addOnLayoutChangeListener(new CallInfoLayoutListener(this, imageMinSize));
    }
}

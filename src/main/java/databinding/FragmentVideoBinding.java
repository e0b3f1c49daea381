/*
 * Gives typed access to the views of the video call screen, whose root is a ConstraintLayout.
 * inflate builds R.layout.fragment_video and passes its root to bind. bind looks up the four call
 * buttons, the two video surfaces, the button bar and the progress bar by id, then builds the
 * binding. The constructor also fills four alias fields with the same objects as primary fields,
 * so rootLayout and rootView, for instance, are one view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvafen.sipphone.hms.R;

public final class FragmentVideoBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageButton incallEndCall;
    public final ImageButton incallMute;
    public final ImageButton incallStopCam;
    public final ImageButton incallSwitchCam;
    public final SurfaceView surfaceViewIncomingCall;
    public final TextureView textureViewPreview;
    public final ConstraintLayout videoButtons;
    /**
     * Not looked up by id: bind sets it to the root view itself, so it is the same object as
     * rootView.
     */
    public final ConstraintLayout videoFragmentContent;
    public final ProgressBar videoProgress;
    // The names VideoFragmentConsumer reads these views by.
    public final ConstraintLayout rootLayout, controlsLayout;
    public final ProgressBar progressBar;
    public final ImageButton toggleButton;

    public FragmentVideoBinding(ConstraintLayout rootView, ImageButton incallEndCall, ImageButton incallMute, ImageButton incallStopCam, ImageButton incallSwitchCam, SurfaceView surfaceViewIncomingCall, TextureView textureViewPreview, ConstraintLayout videoButtons, ConstraintLayout videoFragmentContent, ProgressBar videoProgress) {
        this.rootView = rootView;
        this.incallEndCall = incallEndCall;
        this.incallMute = incallMute;
        this.incallStopCam = incallStopCam;
        this.incallSwitchCam = incallSwitchCam;
        this.surfaceViewIncomingCall = surfaceViewIncomingCall;
        this.textureViewPreview = textureViewPreview;
        this.videoButtons = videoButtons;
        this.videoFragmentContent = videoFragmentContent;
        this.videoProgress = videoProgress;
        this.rootLayout = rootView;
        this.controlsLayout = videoButtons;
        this.progressBar = videoProgress;
        // toggleButton is the mute button, incallMute, under a second name.
        this.toggleButton = incallMute;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentVideoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentVideoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the layout's own root comes back. With attachToParent
        // true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.fragment_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the ids in order and reports only the first one missing. The root must be a
     * ConstraintLayout or the casts throw ClassCastException.
     */
    public static FragmentVideoBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.incall_end_call;
            ImageButton incallEndCall = ViewBindings.findChildViewById(rootView, id);
            if (incallEndCall == null) {
                break missingId;
            }
            id = R.id.incall_mute;
            ImageButton incallMute = ViewBindings.findChildViewById(rootView, id);
            if (incallMute == null) {
                break missingId;
            }
            id = R.id.incall_stop_cam;
            ImageButton incallStopCam = ViewBindings.findChildViewById(rootView, id);
            if (incallStopCam == null) {
                break missingId;
            }
            id = R.id.incall_switch_cam;
            ImageButton incallSwitchCam = ViewBindings.findChildViewById(rootView, id);
            if (incallSwitchCam == null) {
                break missingId;
            }
            id = R.id.surfaceViewIncomingCall;
            SurfaceView surfaceViewIncomingCall = ViewBindings.findChildViewById(rootView, id);
            if (surfaceViewIncomingCall == null) {
                break missingId;
            }
            id = R.id.textureViewPreview;
            TextureView textureViewPreview = ViewBindings.findChildViewById(rootView, id);
            if (textureViewPreview == null) {
                break missingId;
            }
            id = R.id.videoButtons;
            ConstraintLayout videoButtons = ViewBindings.findChildViewById(rootView, id);
            if (videoButtons == null) {
                break missingId;
            }
            // The root doubles as videoFragmentContent, so this entry needs no lookup or null
            // check.
            ConstraintLayout videoFragmentContent = (ConstraintLayout) rootView;
            id = R.id.videoProgress;
            ProgressBar videoProgress = ViewBindings.findChildViewById(rootView, id);
            if (videoProgress == null) {
                break missingId;
            }
            return new FragmentVideoBinding((ConstraintLayout) rootView, incallEndCall, incallMute, incallStopCam, incallSwitchCam, surfaceViewIncomingCall, textureViewPreview, videoButtons, videoFragmentContent, videoProgress);
        }
        // id holds the id of the view that failed, because it is reassigned just before each
        // lookup; getResourceName makes it readable for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Holds typed references to the five views of the video fragment layout. inflate builds the tree,
 * may add it to a parent, and passes the root to bind. bind looks up each child by id in a fixed
 * order and either builds the binding or throws a NullPointerException naming the first id it
 * could not find. Several fields are named unlike their ids, so the lookups in bind are where to
 * match one to the other.
 */
package app.binding;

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

public final class VideoFragmentBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout controlsLayout;
    public final ProgressBar progressBar;
    public final SurfaceView surfaceViewIncomingCall;
    public final TextureView textureViewPreview;
    public final ImageButton toggleButton;

    public VideoFragmentBinding(ConstraintLayout rootLayout, ConstraintLayout controlsLayout, ProgressBar progressBar, SurfaceView surfaceViewIncomingCall, TextureView textureViewPreview, ImageButton toggleButton) {
        this.rootLayout = rootLayout;
        this.controlsLayout = controlsLayout;
        this.progressBar = progressBar;
        this.surfaceViewIncomingCall = surfaceViewIncomingCall;
        this.textureViewPreview = textureViewPreview;
        this.toggleButton = toggleButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    public static VideoFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null. The root is inflated against parent to
     * get layout params, then added explicitly before bind runs.
     */
    public static VideoFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static VideoFragmentBinding bind(View rootView) {
        int id;
        missingId:
        {
            // controlsLayout comes from the id videoButtons, progressBar from videoProgress, and
            // toggleButton below from incall_stop_cam.
            id = R.id.videoButtons;
            ConstraintLayout controlsLayout = ViewBindings.findChildViewById(rootView, id);
            if (controlsLayout == null) {
                break missingId;
            }
            id = R.id.videoProgress;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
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
            id = R.id.incall_stop_cam;
            ImageButton toggleButton = ViewBindings.findChildViewById(rootView, id);
            if (toggleButton == null) {
                break missingId;
            }
            // Reached only when all five lookups succeed; rootView must be a ConstraintLayout or
            // the cast throws.
            return new VideoFragmentBinding((ConstraintLayout) rootView, controlsLayout, progressBar, surfaceViewIncomingCall, textureViewPreview, toggleButton);
        }
        // id still holds the last lookup attempted, which is the one that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * An Rx Consumer for a video call screen, with kind choosing what each value does. Some branches
 * stop the fragment through VideoFragment.stop: the stop button, a call state other than ACTIVE,
 * or a call that is no longer present. Others switch the camera, set the orientation, lay out the
 * remote and preview surfaces and hand them to the native call, or mirror the front camera
 * preview. The rest show the video once a state arrives, set the toggle and control visibility, or
 * log start failures. Branches that read fragment.binding go through checkNotNull, so they must
 * run only while the fragment's view exists.
 */
package app.core2;

import android.content.Context;
import android.graphics.Matrix;
import android.view.Surface;
import android.view.SurfaceView;
import android.view.TextureView;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import databinding.FragmentVideoBinding;
import app.call.ActiveCall;
import app.call.CallContainer;
import app.calls.CallState2;
import app.calls.Call2;
import app.calls.CallConnection;
import app.call.VideoState;
import app.errors.ExceptionFormatter;
import app.imaging.UiUtils;

import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.VideoFragment;
import com.telvafen.sipphone.hms.R;
import com.telvafen.vce.Call;
import com.telvafen.vce.Orientation;

import java.util.Optional;

import le.Intrinsics;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import io.reactivex.rxjava3.functions.Consumer;

public final class VideoFragmentConsumer implements Consumer {

    public final int kind;
    public final VideoFragment fragment;

    public VideoFragmentConsumer(VideoFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        // 8 is View.GONE, and the 0 used below is View.VISIBLE.
        int gone = 8;
        String camera = "Front camera";
        VideoFragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
                {
                    CallConnection container = (CallConnection) obj;
                    Intrinsics.checkNotNullParameter(container, "it");
                    fragment.getClass();
                    CallConnection call = container;
                    // Toggles the camera: the front camera becomes the back camera, and any other
                    // name, null included, becomes the front camera.
                    if (Intrinsics.areEqual(call.cameraName, "Front camera")) {
                        camera = "Back camera";
                    }
                    // The stored name is what the default branch later reads to decide whether to
                    // mirror the preview.
                    call.cameraName = camera;
                    call.selectCaptureDevice(camera);
                    return;
                }
            case 1:
                {
                    Intrinsics.checkNotNullParameter((Unit) obj, "it");
                    Logger logger = fragment.getLog();
                    LogLevel level = LogLevel.Debug;
                    if (logger.level.compareTo(level) <= 0) {
                        logger.sink.write(level, fragment.tag, "stop video button has been clicked");
                    }
                    VideoFragment.stop(fragment);
                    return;
                }
            case 2:
                {
                    CallState2 state = (CallState2) obj;
                    Intrinsics.checkNotNullParameter(state, "it");
                    // Any state other than ACTIVE stops the screen, logging the state first when
                    // Debug logging is enabled.
                    if (state != CallState2.ACTIVE) {
                        Logger logger = fragment.getLog();
                        LogLevel level = LogLevel.Debug;
                        if (logger.level.compareTo(level) <= 0) {
                            String message = "call is not active anymore, call state=" + state;
                            logger.sink.write(level, fragment.tag, message);
                        }
                        VideoFragment.stop(fragment);
                    }
                    return;
                }
            case 3:
                {
                    Intrinsics.checkNotNullParameter((VideoState) obj, "it");
                    // Shows the remote video view and hides the progress bar; the VideoState value
                    // itself is only null-checked.
                    FragmentVideoBinding binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    ((SurfaceView) binding.surfaceViewIncomingCall).setVisibility(0);
                    FragmentVideoBinding binding1 = fragment.binding;
                    Intrinsics.checkNotNull(binding1);
                    ((ProgressBar) binding1.progressBar).setVisibility(8);
                    return;
                }
            case 4:
                {
                    Optional optional = (Optional) obj;
                    Intrinsics.checkNotNullParameter(optional, "call");
                    // Only an empty Optional stops the screen; a present call is ignored.
                    if (!optional.isPresent()) {
                        Logger logger = fragment.getLog();
                        LogLevel level = LogLevel.Debug;
                        if (logger.level.compareTo(level) <= 0) {
                            logger.sink.write(level, fragment.tag, "there is no call anymore");
                        }
                        VideoFragment.stop(fragment);
                    }
                    return;
                }
            case 5:
                {
                    // Unboxing a null value throws NullPointerException.
                    boolean activated = (Boolean) obj;
                    FragmentVideoBinding binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    ((ImageButton) binding.toggleButton).setActivated(activated);
                    return;
                }
            case 6:
                {
                    // The value is also stored in controlsVisible, so the fragment keeps the
                    // latest visibility.
                    boolean visible = fragment.controlsVisible = (Boolean) obj;
                    FragmentVideoBinding binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    // false hides the controls with GONE, so they take no layout space.
                    int visibility = visible ? 0 : gone;
                    ((ConstraintLayout) binding.controlsLayout).setVisibility(visibility);
                    return;
                }
            case 7:
                {
                    Throwable e = (Throwable) obj;
                    Intrinsics.checkNotNullParameter(e, "it");
                    Logger logger = fragment.getLog();
                    LogLevel level = LogLevel.Error;
                    if (logger.level.compareTo(level) <= 0) {
                        // Only logs the failure; this branch does not stop the fragment.
                        String message = ExceptionFormatter.describe(e, "failed to start video", false);
                        logger.sink.write(level, fragment.tag, message);
                    }
                    return;
                }
            case 8:
                {
                    Pair pair = (Pair) obj;
                    Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
                    Orientation orientation = (Orientation) pair.getFirst();
                    CallConnection container = (CallConnection) pair.getSecond();
                    Logger logger = fragment.getLog();
                    LogLevel level = LogLevel.Info;
                    if (logger.level.compareTo(level) <= 0) {
                        String message = "set orientation: " + orientation;
                        logger.sink.write(level, fragment.tag, message);
                    }
                    CallConnection activeCall = container;
                    activeCall.getClass();
                    Intrinsics.checkNotNullParameter(orientation, "orientation");
                    ActiveCall call = activeCall.getCall();
                    // A connection with no ActiveCall is skipped silently, and one whose
                    // underlying Call is null logs a Warning instead of setting the orientation.
                    if (call != null) {
                        CallContainer connection = (CallContainer) call;
                        Call vceCall = connection.call;
                        if (vceCall != null) {
                            vceCall.setOrientation(orientation);
                        } else {
                            LogLevel warning = LogLevel.Warning;
                            Logger connectionLog = connection.log;
                            if (connectionLog.level.compareTo(warning) <= 0) {
                                String tag = CallContainer.TAG;
                                connectionLog.sink.write(warning, tag, "setOrientation is ignored");
                            }
                        }
                    }
                    return;
                }
            case 9:
                {
                    Triple triple = (Triple) obj;
                    Intrinsics.checkNotNullParameter(triple, "<name for destructuring parameter 0>");
                    CallConnection container = (CallConnection) triple.getFirst();
                    VideoState videoState = (VideoState) triple.getSecond();
                    Pair surfaces = (Pair) triple.getThird();
                    Optional remote = (Optional) surfaces.getFirst();
                    Optional preview = (Optional) surfaces.getSecond();
                    Surface remoteSurface = (Surface) remote.orElse(null);
                    Surface previewSurface = (Surface) preview.orElse(null);
                    // The container is stored on the fragment before any layout work.
                    fragment.callContainer = container;
                    ConstraintSet set = new ConstraintSet();
                    // Builds a width:height ratio string, so 640 and 480 give "640:480".
                    String remoteRatio = videoState.videoInWidth + ":" + videoState.videoInHeight;
                    set.setDimensionRatio(R.id.surfaceViewIncomingCall, remoteRatio);
                    // In ConstraintSet, 4, 1, 2 and 3 are bottom, left, right and top, so the
                    // remote view is pinned to every parent edge and kept at its ratio.
                    Integer[] remoteSides = {4, 1, 2, 3};
                    for (int i = 0; i < 4; i++) {
                        int side = remoteSides[i];
                        set.connect(R.id.surfaceViewIncomingCall, side, ConstraintSet.PARENT_ID, side);
                    }
                    String previewRatio = videoState.videoOutWidth + ":" + videoState.videoOutHeight;
                    set.setDimensionRatio(R.id.textureViewPreview, previewRatio);
                    // 3 and 2 are top and right, so the preview sits in the parent's top-right
                    // corner.
                    Integer[] previewSides = {3, 2};
                    for (int i = 0; i < 2; i++) {
                        int side = previewSides[i];
                        set.connect(R.id.textureViewPreview, side, ConstraintSet.PARENT_ID, side);
                    }
                    Context context = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                    String tag = UiUtils.TAG;
                    float size = 100;
                    // Converts 100 dp to pixels by density, so density 2.75 gives 275 px; the cast
                    // truncates any fraction.
                    int width = (int) (context.getResources().getDisplayMetrics().density * size);
                    set.constrainWidth(R.id.textureViewPreview, width);
                    Context context1 = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context1, "requireContext(...)");
                    int height = (int) (size * context1.getResources().getDisplayMetrics().density);
                    set.constrainHeight(R.id.textureViewPreview, height);
                    FragmentVideoBinding binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    ConstraintLayout root = (ConstraintLayout) binding.rootLayout;
                    // applyTo sets the children's layout params; the layout's stored set is then
                    // cleared and a new layout pass requested, so the new params take effect.
                    set.applyTo(root);
                    root.setConstraintSet(null);
                    root.requestLayout();
                    // The surfaces reach the native call only when both the ActiveCall and its
                    // Call exist, and an empty Optional passes a null surface.
                    ActiveCall call = container.getCall();
                    if (call != null) {
                        Call vceCall = ((CallContainer) call).call;
                        if (vceCall != null) {
                            vceCall.setNativeWindowHandles(remoteSurface, previewSurface);
                        }
                    }
                    return;
                }
            default:
                {
                    Triple triple = (Triple) obj;
                    Intrinsics.checkNotNullParameter(triple, "<name for destructuring parameter 0>");
                    CallConnection container = (CallConnection) triple.getFirst();
                    fragment.getClass();
                    if (Intrinsics.areEqual(container.cameraName, "Front camera")) {
                        // Mirror the front camera preview horizontally
                        Matrix matrix = new Matrix();
                        // Scaling x by -1 flips the image around the left edge, and translating by
                        // the view width brings it back into view, so with a width of 300, x=0
                        // maps to 300 and x=300 maps to 0.
                        matrix.setScale(-1.0F, 1.0F);
                        FragmentVideoBinding binding = fragment.binding;
                        Intrinsics.checkNotNull(binding);
                        matrix.postTranslate(((TextureView) binding.textureViewPreview).getWidth(), 0.0F);
                        FragmentVideoBinding binding1 = fragment.binding;
                        Intrinsics.checkNotNull(binding1);
                        ((TextureView) binding1.textureViewPreview).setTransform(matrix);
                    } else {
                        // Any other camera name clears the transform, which undoes an earlier
                        // mirror.
                        FragmentVideoBinding binding = fragment.binding;
                        Intrinsics.checkNotNull(binding);
                        ((TextureView) binding.textureViewPreview).setTransform(null);
                    }
                    return;
                }
        }
    }
}

package app.core2;

import com.telvafen.sipphone.VideoFragment;

import kotlin.jvm.functions.Function0;

/**
 * Lazy initialisers of the video screen's surface listeners: kind 0 the remote video's
 * SurfaceView callback (into the fragment's state), kind 1 the preview TextureView listener (into
 * screenShareResultSubject).
 */
public final class VideoSurfaceFactory implements Function0 {
    public final VideoFragment fragment;
    public final int kind;

    public VideoSurfaceFactory(VideoFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return new SurfaceCallback(fragment.getLog(), fragment.tag, fragment.state);
            default:
                return new SurfaceStateListener(fragment.getLog(), fragment.tag, fragment.screenShareResultSubject);
        }
    }
}

package accessibility.compat;

import android.view.accessibility.AccessibilityNodeInfo;

/** API 34 accessibility calls, kept apart so older releases never load them. */
public final class AudioEndpoint {
    private AudioEndpoint() {
    }

    public static AccessibilityNodeInfo.AccessibilityAction scrollInDirection() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_IN_DIRECTION;
    }
}

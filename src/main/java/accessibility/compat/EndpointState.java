package accessibility.compat;

import android.view.accessibility.AccessibilityNodeInfo;

/** A virtual view's accessibility node (the node-info wrapper of the node provider). */
public final class EndpointState {
    public final AccessibilityNodeInfo info;

    public EndpointState(AccessibilityNodeInfo info) {
        this.info = info;
    }
}

/*
 * Adapts a MultiFunction to the framework AccessibilityNodeProvider by forwarding node lookup,
 * focus lookup and action handling to it, then unwrapping the EndpointState results into
 * AccessibilityNodeInfo.
 */
package accessibility.compat;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.List;

public final class AccessibilityNodeProviderAdapter extends AccessibilityNodeProvider {
    public final MultiFunction owner;

    public AccessibilityNodeProviderAdapter(MultiFunction provider) {
        owner = provider;
    }

    @Override
    public void addExtraDataToAccessibilityNodeInfo(int virtualViewId, AccessibilityNodeInfo info, String extraDataKey, Bundle arguments) {
        owner.getClass();
    }

    @Override
    public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        // A null EndpointState from the owner passes through as a null node for that virtual view
        // id.
        EndpointState nodeInfo = owner.findNodeInfo(virtualViewId);
        return nodeInfo == null ? null : nodeInfo.info;
    }

    @Override
    public List<AccessibilityNodeInfo> findAccessibilityNodeInfosByText(String text, int virtualViewId) {
        owner.getClass();
        // Answers every text search with null; owner.getClass() only dereferences owner.
        return null;
    }

    @Override
    public AccessibilityNodeInfo findFocus(int focus) {
        EndpointState state = owner.findFocusedNode(focus);
        return state == null ? null : state.info;
    }

    @Override
    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        // The owner's boolean is returned unchanged as the handled result.
        return owner.performAction(virtualViewId, action, arguments);
    }
}

/*
 * Wraps one AccessibilityNodeInfo for a virtual view and turns action ids into their symbolic
 * names. The node is fixed at construction, while actionName is static and needs no instance, so
 * it can label any action id.
 */
package accessibility.compat;

import android.view.accessibility.AccessibilityNodeInfo;

/** A virtual view's accessibility node (the node-info wrapper of the node provider). */
public final class EndpointState {
    public final AccessibilityNodeInfo info;

    /**
     * Keeps the node it is given; changes made through info also show on the caller's node, since
     * both are the same object.
     */
    public EndpointState(AccessibilityNodeInfo info) {
        this.info = info;
    }

    /** The symbolic name of an action id, or "ACTION_UNKNOWN". */
    public static String actionName(int action) {
        // Pass one action id, not a combined mask; any value that matches no case is named
        // ACTION_UNKNOWN.
        switch (action) {
            // The cases down to ACTION_SET_TEXT are the int action constants of
            // AccessibilityNodeInfo, and each name is the constant's own name.
            case AccessibilityNodeInfo.ACTION_FOCUS:
                return "ACTION_FOCUS";
            case AccessibilityNodeInfo.ACTION_CLEAR_FOCUS:
                return "ACTION_CLEAR_FOCUS";
            case AccessibilityNodeInfo.ACTION_SELECT:
                return "ACTION_SELECT";
            case AccessibilityNodeInfo.ACTION_CLEAR_SELECTION:
                return "ACTION_CLEAR_SELECTION";
            case AccessibilityNodeInfo.ACTION_CLICK:
                return "ACTION_CLICK";
            case AccessibilityNodeInfo.ACTION_LONG_CLICK:
                return "ACTION_LONG_CLICK";
            case AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS:
                return "ACTION_ACCESSIBILITY_FOCUS";
            case AccessibilityNodeInfo.ACTION_CLEAR_ACCESSIBILITY_FOCUS:
                return "ACTION_CLEAR_ACCESSIBILITY_FOCUS";
            // Only the id is named here; any arguments that go with a granularity move are not
            // looked at.
            case AccessibilityNodeInfo.ACTION_NEXT_AT_MOVEMENT_GRANULARITY:
                return "ACTION_NEXT_AT_MOVEMENT_GRANULARITY";
            case AccessibilityNodeInfo.ACTION_PREVIOUS_AT_MOVEMENT_GRANULARITY:
                return "ACTION_PREVIOUS_AT_MOVEMENT_GRANULARITY";
            case AccessibilityNodeInfo.ACTION_NEXT_HTML_ELEMENT:
                return "ACTION_NEXT_HTML_ELEMENT";
            case AccessibilityNodeInfo.ACTION_PREVIOUS_HTML_ELEMENT:
                return "ACTION_PREVIOUS_HTML_ELEMENT";
            case AccessibilityNodeInfo.ACTION_SCROLL_FORWARD:
                return "ACTION_SCROLL_FORWARD";
            case AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD:
                return "ACTION_SCROLL_BACKWARD";
            // The text-editing actions (cut, copy, paste, selection, set text) are named like the
            // others; the node's text is not read.
            case AccessibilityNodeInfo.ACTION_CUT:
                return "ACTION_CUT";
            case AccessibilityNodeInfo.ACTION_COPY:
                return "ACTION_COPY";
            case AccessibilityNodeInfo.ACTION_PASTE:
                return "ACTION_PASTE";
            case AccessibilityNodeInfo.ACTION_SET_SELECTION:
                return "ACTION_SET_SELECTION";
            case AccessibilityNodeInfo.ACTION_EXPAND:
                return "ACTION_EXPAND";
            case AccessibilityNodeInfo.ACTION_COLLAPSE:
                return "ACTION_COLLAPSE";
            case AccessibilityNodeInfo.ACTION_DISMISS:
                return "ACTION_DISMISS";
            case AccessibilityNodeInfo.ACTION_SET_TEXT:
                return "ACTION_SET_TEXT";
            // From here on the ids are android.R.id resources; each name drops the
            // accessibilityAction prefix and is written as ACTION_ with upper snake case, so
            // accessibilityActionShowOnScreen gives ACTION_SHOW_ON_SCREEN.
            case android.R.id.accessibilityActionShowOnScreen:
                return "ACTION_SHOW_ON_SCREEN";
            // Case labels must be constant expressions, so these resource ids are fixed when the
            // code is built and are not looked up when it runs.
            case android.R.id.accessibilityActionScrollToPosition:
                return "ACTION_SCROLL_TO_POSITION";
            case android.R.id.accessibilityActionScrollUp:
                return "ACTION_SCROLL_UP";
            case android.R.id.accessibilityActionScrollLeft:
                return "ACTION_SCROLL_LEFT";
            case android.R.id.accessibilityActionScrollDown:
                return "ACTION_SCROLL_DOWN";
            case android.R.id.accessibilityActionScrollRight:
                return "ACTION_SCROLL_RIGHT";
            // Page and scroll directions each get their own name; ACTION_SCROLL_FORWARD and
            // ACTION_SCROLL_BACKWARD above are separate ids from these.
            case android.R.id.accessibilityActionPageDown:
                return "ACTION_PAGE_DOWN";
            case android.R.id.accessibilityActionPageUp:
                return "ACTION_PAGE_UP";
            case android.R.id.accessibilityActionPageLeft:
                return "ACTION_PAGE_LEFT";
            case android.R.id.accessibilityActionPageRight:
                return "ACTION_PAGE_RIGHT";
            // A context click has its own id, so it is named apart from ACTION_CLICK and
            // ACTION_LONG_CLICK.
            case android.R.id.accessibilityActionContextClick:
                return "ACTION_CONTEXT_CLICK";
            case android.R.id.accessibilityActionSetProgress:
                return "ACTION_SET_PROGRESS";
            case android.R.id.accessibilityActionMoveWindow:
                return "ACTION_MOVE_WINDOW";
            case android.R.id.accessibilityActionShowTooltip:
                return "ACTION_SHOW_TOOLTIP";
            case android.R.id.accessibilityActionHideTooltip:
                return "ACTION_HIDE_TOOLTIP";
            // Press-and-hold is a separate id from ACTION_LONG_CLICK and gets its own name.
            case android.R.id.accessibilityActionPressAndHold:
                return "ACTION_PRESS_AND_HOLD";
            case android.R.id.accessibilityActionImeEnter:
                return "ACTION_IME_ENTER";
            // The three drag ids each map to their own name.
            case android.R.id.accessibilityActionDragStart:
                return "ACTION_DRAG_START";
            case android.R.id.accessibilityActionDragDrop:
                return "ACTION_DRAG_DROP";
            case android.R.id.accessibilityActionDragCancel:
                return "ACTION_DRAG_CANCEL";
            case android.R.id.accessibilityActionShowTextSuggestions:
                return "ACTION_SHOW_TEXT_SUGGESTIONS";
            // The last listed id; a new platform action added to the switch goes before the
            // default.
            case android.R.id.accessibilityActionScrollInDirection:
                return "ACTION_SCROLL_IN_DIRECTION";
            // Unknown ids return a fixed name instead of throwing, so callers may pass any int,
            // including 0 or a negative value.
            default:
                return "ACTION_UNKNOWN";
        }
    }
}

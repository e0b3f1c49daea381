/*
 * Wraps Android accessibility actions so each one carries an integer id, the framework
 * AccessibilityNodeInfo.AccessibilityAction object, an optional filter and an optional tag class.
 * The static initializer builds one instance per known action and keeps some of them in public
 * constants. For actions that need a newer SDK it passes null, and the constructor then builds a
 * framework action from the id and label instead. Equality, hashing and the id reported by
 * getActionId all come from the wrapped framework action. toString names the action from the
 * stored integer id and falls back to the action's label.
 */
package accessibility.compat;

import android.os.Build;
import android.view.accessibility.AccessibilityNodeInfo;

public final class AccessibilityActionCompat {
    /**
     * Assigned once in the static initializer: CLICK, CLEAR_FOCUS, COLLAPSE, DISMISS, EXPAND,
     * FOCUS, SCROLL_BACKWARD and SCROLL_FORWARD use legacy single-bit ids, while SCROLL_UP,
     * SCROLL_DOWN and SET_PROGRESS wrap framework AccessibilityAction constants.
     */
    public static final AccessibilityActionCompat CLICK;
    public static final AccessibilityActionCompat CLEAR_FOCUS;
    public static final AccessibilityActionCompat COLLAPSE;
    public static final AccessibilityActionCompat DISMISS;
    public static final AccessibilityActionCompat EXPAND;
    public static final AccessibilityActionCompat FOCUS;
    public static final AccessibilityActionCompat SCROLL_BACKWARD;
    public static final AccessibilityActionCompat SCROLL_DOWN;
    public static final AccessibilityActionCompat SCROLL_FORWARD;
    public static final AccessibilityActionCompat SCROLL_UP;
    public static final AccessibilityActionCompat SET_PROGRESS;
    /**
     * The id exactly as passed to the constructor; toString reads it, whereas getActionId asks the
     * wrapped framework action instead.
     */
    public final int actionId;
    /**
     * getActionId and toString cast this to AccessibilityNodeInfo.AccessibilityAction, so any
     * other object passed to the five-argument constructor makes them throw ClassCastException; it
     * is never null after construction because the constructor replaces a null action with a new
     * one.
     */
    public final Object platformAction;
    /**
     * Stored as given; every instance built in the static initializer passes null.
     */
    public final ActionFilter filter;
    /**
     * Tag class given at construction, or null; e.g. SET_PROGRESS carries ProgressActionType.class
     * and CLICK carries null.
     */
    public final Class targetType;

    static {
        // Legacy ids are the framework's single-bit AccessibilityNodeInfo ACTION_* integers,
        // doubling from 1 up to 2097152 (1 << 21); with a null label the constructor builds each
        // framework action from the id alone.
        FOCUS = new AccessibilityActionCompat(1, (String) null);
        CLEAR_FOCUS = new AccessibilityActionCompat(2, (String) null);
        // select
        new AccessibilityActionCompat(4, (String) null);
        // clear selection
        new AccessibilityActionCompat(8, (String) null);
        CLICK = new AccessibilityActionCompat(16, (String) null);
        // action long click
        new AccessibilityActionCompat(32, (String) null);
        // accessibility focus
        new AccessibilityActionCompat(64, (String) null);
        // clear accessibility focus
        new AccessibilityActionCompat(128, (String) null);
        // next at movement granularity
        new AccessibilityActionCompat(256, CollectionActionType.class);
        // previous at movement granularity
        new AccessibilityActionCompat(512, CollectionActionType.class);
        // next HTML element
        new AccessibilityActionCompat(1024, RangeActionType.class);
        // previous HTML element
        new AccessibilityActionCompat(2048, RangeActionType.class);
        SCROLL_FORWARD = new AccessibilityActionCompat(4096, (String) null);
        SCROLL_BACKWARD = new AccessibilityActionCompat(8192, (String) null);
        // copy
        new AccessibilityActionCompat(16384, (String) null);
        // paste
        new AccessibilityActionCompat(32768, (String) null);
        // cut
        new AccessibilityActionCompat(65536, (String) null);
        // set selection
        new AccessibilityActionCompat(131072, TextActionType.class);
        EXPAND = new AccessibilityActionCompat(262144, (String) null);
        COLLAPSE = new AccessibilityActionCompat(524288, (String) null);
        DISMISS = new AccessibilityActionCompat(1048576, (String) null);
        // set text
        new AccessibilityActionCompat(2097152, ScreenActionType.class);
        // Read once and compared against thresholds from 28 to 34 below; under a threshold null is
        // passed, so the constructor falls back to new AccessibilityAction(resource id, null)
        // instead of the framework constant.
        int sdkInt = Build.VERSION.SDK_INT;
        Object showOnScreen = AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_ON_SCREEN;
        // A framework constant is passed here, so the constructor keeps it as platformAction while
        // actionId takes the android.R.id resource value.
        new AccessibilityActionCompat(showOnScreen, android.R.id.accessibilityActionShowOnScreen, (String) null, (ActionFilter) null, (Class) null);
        Object scrollPos = AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_TO_POSITION;
        new AccessibilityActionCompat(scrollPos, android.R.id.accessibilityActionScrollToPosition, (String) null, (ActionFilter) null, ScrollToActionType.class);
        SCROLL_UP = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_UP, android.R.id.accessibilityActionScrollUp, (String) null, (ActionFilter) null, (Class) null);
        // action scroll left
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_LEFT, android.R.id.accessibilityActionScrollLeft, (String) null, (ActionFilter) null, (Class) null);
        SCROLL_DOWN = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_DOWN, android.R.id.accessibilityActionScrollDown, (String) null, (ActionFilter) null, (Class) null);
        // action scroll right
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_RIGHT, android.R.id.accessibilityActionScrollRight, (String) null, (ActionFilter) null, (Class) null);
        // action page up
        new AccessibilityActionCompat(sdkInt >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_UP : null, android.R.id.accessibilityActionPageUp, (String) null, (ActionFilter) null, (Class) null);
        // action page down
        new AccessibilityActionCompat(sdkInt >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_DOWN : null, android.R.id.accessibilityActionPageDown, (String) null, (ActionFilter) null, (Class) null);
        // action page left
        new AccessibilityActionCompat(sdkInt >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_LEFT : null, android.R.id.accessibilityActionPageLeft, (String) null, (ActionFilter) null, (Class) null);
        // action page right
        new AccessibilityActionCompat(sdkInt >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_RIGHT : null, android.R.id.accessibilityActionPageRight, (String) null, (ActionFilter) null, (Class) null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_CONTEXT_CLICK, android.R.id.accessibilityActionContextClick, (String) null, (ActionFilter) null, (Class) null);
        SET_PROGRESS = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_PROGRESS, android.R.id.accessibilityActionSetProgress, (String) null, (ActionFilter) null, ProgressActionType.class);
        // action move window
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_MOVE_WINDOW, android.R.id.accessibilityActionMoveWindow, (String) null, (ActionFilter) null, MoveActionType.class);
        // action show tooltip
        new AccessibilityActionCompat(sdkInt >= 28 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TOOLTIP : null, android.R.id.accessibilityActionShowTooltip, (String) null, (ActionFilter) null, (Class) null);
        // action hide tooltip
        new AccessibilityActionCompat(sdkInt >= 28 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_HIDE_TOOLTIP : null, android.R.id.accessibilityActionHideTooltip, (String) null, (ActionFilter) null, (Class) null);
        // action press and hold
        new AccessibilityActionCompat(sdkInt >= 30 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PRESS_AND_HOLD : null, android.R.id.accessibilityActionPressAndHold, (String) null, (ActionFilter) null, (Class) null);
        // action IME enter
        new AccessibilityActionCompat(sdkInt >= 30 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_IME_ENTER : null, android.R.id.accessibilityActionImeEnter, (String) null, (ActionFilter) null, (Class) null);
        // action drag start
        new AccessibilityActionCompat(sdkInt >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_START : null, android.R.id.accessibilityActionDragStart, (String) null, (ActionFilter) null, (Class) null);
        // action drag drop
        new AccessibilityActionCompat(sdkInt >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_DROP : null, android.R.id.accessibilityActionDragDrop, (String) null, (ActionFilter) null, (Class) null);
        // action drag cancel
        new AccessibilityActionCompat(sdkInt >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_CANCEL : null, android.R.id.accessibilityActionDragCancel, (String) null, (ActionFilter) null, (Class) null);
        new AccessibilityActionCompat(sdkInt >= 33 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TEXT_SUGGESTIONS : null, android.R.id.accessibilityActionShowTextSuggestions, (String) null, (ActionFilter) null, (Class) null);
        // Gated at 34 in the same way, but the framework action comes from
        // AudioEndpoint.scrollInDirection() rather than from a field.
        new AccessibilityActionCompat(sdkInt >= 34 ? AudioEndpoint.scrollInDirection() : null, android.R.id.accessibilityActionScrollInDirection, (String) null, (ActionFilter) null, (Class) null);
    }

    /**
     * Legacy-id form with no framework action, filter or type, so the five-argument constructor
     * creates the framework action from actionId and label.
     */
    public AccessibilityActionCompat(int actionId, String label) {
        this(null, actionId, label, null, null);
    }

    /**
     * Same as the label form, but with a null label and the given class stored in targetType.
     */
    public AccessibilityActionCompat(int actionId, Class type) {
        this(null, actionId, null, null, type);
    }

    /**
     * actionId is always the id argument, even when a framework action is supplied; action is
     * replaced only when null, so a supplied action's own id and label are what getActionId,
     * equals and hashCode see, and the label argument is then ignored.
     */
    public AccessibilityActionCompat(Object action, int id, String label, ActionFilter filter, Class type) {
        actionId = id;
        this.filter = filter;
        if (action == null) {
            action = new AccessibilityNodeInfo.AccessibilityAction(id, label);
        }

        platformAction = action;
        targetType = type;
    }

    /**
     * Reads the id from the framework action rather than from the actionId field; for legacy
     * instances both hold the same number because that action was built from it.
     */
    public int getActionId() {
        return ((AccessibilityNodeInfo.AccessibilityAction) platformAction).getId();
    }

    @Override
    public boolean equals(Object other) {
        if (other == null) {
            return false;
        } else if (!(other instanceof AccessibilityActionCompat)) {
            return false;
        }

        // Only platformAction is compared, so two wrappers with the same framework action but a
        // different filter, targetType or actionId are equal.
        Object a = ((AccessibilityActionCompat) other).platformAction;
        return platformAction == null
                ? a == null
                : platformAction.equals(a);
    }

    @Override
    public int hashCode() {
        // Hashes the same field that equals compares, which keeps the two consistent.
        return platformAction != null ? platformAction.hashCode() : 0;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("AccessibilityActionCompat: ");
        // EndpointState.actionName maps the stored integer id to a name; only the result
        // "ACTION_UNKNOWN" triggers the label fallback.
        String actionName = EndpointState.actionName(actionId);
        if (actionName.equals("ACTION_UNKNOWN")) {
            Object obj = platformAction;
            // If the label is also null, the unknown name stays; e.g. an id that maps to
            // "ACTION_UNKNOWN" with label "Archive" gives "AccessibilityActionCompat: Archive".
            if (((AccessibilityNodeInfo.AccessibilityAction) obj).getLabel() != null) {
                actionName =
                        ((AccessibilityNodeInfo.AccessibilityAction) obj).getLabel().toString();
            }
        }

        return sb.append(actionName).toString();
    }
}

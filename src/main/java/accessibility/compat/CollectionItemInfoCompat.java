/*
 * Holds a framework CollectionItemInfo; obtain passes its six arguments in order to
 * CollectionItemInfo.obtain (row index, row span, column index, column span, heading, selected)
 * and wraps the result.
 */
package accessibility.compat;

import android.view.accessibility.AccessibilityNodeInfo;

public final class CollectionItemInfoCompat {
    public final AccessibilityNodeInfo.CollectionItemInfo info;

    public CollectionItemInfoCompat(AccessibilityNodeInfo.CollectionItemInfo collectionItemInfo) {
        info = collectionItemInfo;
    }

    public static CollectionItemInfoCompat obtain(int i, int i2, int i3, int i4, boolean z, boolean z2) {
        return new CollectionItemInfoCompat(AccessibilityNodeInfo.CollectionItemInfo.obtain(i, i2, i3, i4, z, z2));
    }
}

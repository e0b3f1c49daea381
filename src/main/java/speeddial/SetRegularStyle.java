/*
 * Event holding one non-null `WidgetStyle`. Equality and hash depend only on that style, so two
 * instances with the same style compare equal and hash alike.
 */
package speeddial;

import kotlin.jvm.internal.Intrinsics;

public final class SetRegularStyle extends WidgetEvent {
    public final WidgetStyle style;

    public SetRegularStyle(WidgetStyle widgetStyle) {
        // Rejecting null here is what lets `hashCode` call `style.hashCode()` without a null
        // branch.
        Intrinsics.checkNotNullParameter(widgetStyle, "style");
        this.style = widgetStyle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetRegularStyle)) {
            return false;
        }
        SetRegularStyle setRegularStyle = (SetRegularStyle) obj;
        if (this.style != setRegularStyle.style) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.style.hashCode();
    }

    @Override
    public final String toString() {
        return "SetStyleForRegularWidgets(style=" + this.style + ")";
    }
}

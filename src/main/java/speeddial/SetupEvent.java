/*
 * Setup event holding a single non-null `WidgetStyle`, with value equality on that style. Two
 * `SetupEvent`s with the same style are equal and hash alike.
 */
package speeddial;

import kotlin.jvm.internal.Intrinsics;

public final class SetupEvent extends SpeedDialEvent {
    public final WidgetStyle style;

    public SetupEvent(WidgetStyle widgetStyle) {
        Intrinsics.checkNotNullParameter(widgetStyle, "style");
        this.style = widgetStyle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetupEvent)) {
            return false;
        }
        SetupEvent setupEvent = (SetupEvent) obj;
        if (this.style != setupEvent.style) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The constructor rejects null, so `style` is always set and no null branch is needed,
        // unlike in `CreateWidget`.
        return this.style.hashCode();
    }

    @Override
    public final String toString() {
        return "Setup(style=" + this.style + ")";
    }
}

/*
 * Setup state holding one widget style; equality and hash both follow that style alone.
 */
package speeddial;

import java.util.Objects;

/** Setup state: ready, starting from the given widget style. */
public final class CallState extends SetupState {
    public final WidgetStyle style;

    public CallState(WidgetStyle style) {
        this.style = style;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CallState && ((CallState) other).style == style;
    }

    @Override
    public int hashCode() {
        // Objects.hashCode gives 0 for a null style, matching equals, which treats two null styles
        // as equal.
        return Objects.hashCode(style);
    }

    @Override
    public String toString() {
        return "Ready(style=" + style + ")";
    }
}

/*
 * Value event carrying a widget id and an optional style. Equality compares both fields, and
 * `style` is compared by reference, which matches enum identity.
 */
package speeddial;

public final class CreateWidget extends WidgetEvent {
    public final int widgetId;
    public final WidgetStyle style;

    public CreateWidget(int i, WidgetStyle widgetStyle) {
        this.widgetId = i;
        this.style = widgetStyle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreateWidget)) {
            return false;
        }
        CreateWidget createWidget = (CreateWidget) obj;
        if (this.widgetId != createWidget.widgetId) {
            return false;
        }
        if (this.style != createWidget.style) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = Integer.hashCode(this.widgetId) * 31;
        WidgetStyle widgetStyle = this.style;
        // A null style contributes 0. For example, `CreateWidget(5, null)` hashes to 5*31 = 155.
        return hashCode + (widgetStyle == null ? 0 : widgetStyle.hashCode());
    }

    @Override
    public final String toString() {
        return "CreateWidget(widgetId=" + this.widgetId + ", style=" + this.style + ")";
    }
}

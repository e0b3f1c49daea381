package speeddial;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** Look of the speed-dial widget; stored by ordinal. Each style is one view type of the list. */
public enum WidgetStyle {
    List(5, 1, true, true, true, false),
    Cards(3, 2, true, true, true, false),
    Bubbles(2, 4, false, true, true, true),
    Mini(1, 4, false, false, false, false);

    public static final EnumEntries<WidgetStyle> entries = EnumEntriesKt.enumEntries(values());
    public static final EnumEntries<WidgetStyle> ENTRIES = entries;
    public static final WidgetStyle DEFAULT = List;
    public static final Companion Companion = new Companion();

    /** The widget shows rows * columns entries. */
    public final int rows;
    public final int columns;
    public final boolean showsText;
    public final boolean showTitle;
    public final boolean showButtons;
    /** Whether the setup screen shows the layout hint. */
    public final boolean showsHint;

    WidgetStyle(int rows, int columns, boolean showsText, boolean showTitle, boolean showButtons, boolean showsHint) {
        this.rows = rows;
        this.columns = columns;
        this.showsText = showsText;
        this.showTitle = showTitle;
        this.showButtons = showButtons;
        this.showsHint = showsHint;
    }

    public static final class Companion {
        private Companion() {
        }

        public int getViewTypeCount() {
            return entries.size();
        }
    }
}

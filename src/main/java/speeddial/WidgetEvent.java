package speeddial;

/** A change the setup screen commits: a widget to create or a style for the regular widgets. */
public abstract class WidgetEvent {
}

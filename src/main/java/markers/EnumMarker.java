package markers;

/** Marks an enum that was written in Kotlin (it carries its EnumEntries). */
public @interface EnumMarker {
}

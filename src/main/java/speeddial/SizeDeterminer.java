package speeddial;

/** Step of the number chooser: choosing, or finished (the screen closes). */
public enum SizeDeterminer {
    Choose,
    Finish
}

package ui;

/** Where FancyButton draws its text: centred, at the bottom, or beside the icon. */
public enum TextPosition {
    center,
    bottom,
    right_of_icon
}

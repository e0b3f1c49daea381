package ui;

/** FancyButton's text sizes: 14, 18, 18 bold and 24 (density pixels). */
public enum TextSize {
    small,
    medium,
    medium_bold,
    large
}

/*
 * Two color spaces an image can use: sRGB and Display P3.
 */
package imagecodec;

public enum ColorSpace {
    SRGB,
    DISPLAY_P3;

    ColorSpace() {
    }
}

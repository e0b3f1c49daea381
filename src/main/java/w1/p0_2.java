package w1;

/** The media player's playback info update under its minified name, posted to the player's handler. */
public final class p0_2 {
}

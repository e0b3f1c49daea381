package r3;

import java.util.List;

/** The media library's Subtitle: event times (f by index, m the count, c the next index after a time) and the cues at a time (h). */
public interface d_2 {
    int c(long timeUs);

    long f(int index);

    List h(long timeUs);

    int m();
}

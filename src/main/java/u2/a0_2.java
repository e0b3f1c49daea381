package u2;

/** The media library's SeekMap as the merged code names it; used only by library-copy cases. */
public interface a0_2 {
}

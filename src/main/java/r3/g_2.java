package r3;

/** The library's SubtitleParser.Factory as the merged code names it; used only by library-copy cases. */
public interface g_2 {
}

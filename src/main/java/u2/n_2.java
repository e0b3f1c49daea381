package u2;

/** The media library's Extractor under its minified name (what an extension's constructor builds). */
public interface n_2 {
}

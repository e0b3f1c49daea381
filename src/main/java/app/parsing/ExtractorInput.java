package app.parsing;

/** Adjusts a stream's sample timestamps (ExoPlayer's timestamp adjuster) for a section reader. */
public interface ExtractorInput {
}

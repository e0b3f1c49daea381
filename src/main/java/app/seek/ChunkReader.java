package app.seek;

/** Looks for the target timestamp in the data at the input's position. */
public interface ChunkReader {
    SeekResult read(ExtractorInput input, long targetTime);

    void release();
}

package app.seek;

/** The read position of an extractor input, as the seeker uses it. */
public abstract class ExtractorInput {
    public long position;
    public int peekPosition;

    public abstract void skipFully(int length);
}

package u2;

/**
 * ExoPlayer's BinarySearchSeeker.SeekTimestampConverter (protected in the library) under its
 * minified name: o turns a time in microseconds into the seek target of the stream.
 */
public interface f_2 {
    long o(long timeUs);
}

package u2;

import com.google.android.exoplayer2.extractor.BinarySearchSeeker;
import com.google.android.exoplayer2.extractor.ExtractorInput;

import java.io.IOException;

/**
 * ExoPlayer's BinarySearchSeeker.TimestampSeeker (protected in the library) under its minified
 * name: finds the stream position of a target timestamp from a window of input.
 */
public interface h_2 {
    BinarySearchSeeker.TimestampSearchResult searchForTimestamp(ExtractorInput input, long targetTimestamp) throws IOException;

    default void onSeekFinished() {
    }
}

/*
 * Narrows a byte window toward a target time through repeated reads, and tells the caller when it
 * must move its input. prepareSegment has to run first: it builds the current Segment from the
 * SeekTable's byte estimate for that time. readSegment then loops, skipping forward to each
 * estimate, asking the ChunkReader what lies there and tightening the segment's bounds until the
 * window is small enough or the target is hit. Each finishing path clears current and releases the
 * reader, and seekTo writes the chosen position into the PlaybackFactory.
 */
package app.dispatch;

import com.google.android.exoplayer2.util.Assertions;

import media.PlaybackFactory;
import app.seek.ChunkReader;
import app.seek.ExtractorInput;
import app.seek.SeekResult;
import app.seek.SeekSource;
import app.seek.SeekTable;
import app.seek.Segment;

public final class ChunkSeeker {
    public final ChunkReader source;
    public final int threshold;
    public final SeekTable index;
    public Segment current;

    /**
     * Only the reader and the minimum distance are kept directly; the other values build the
     * SeekTable that prepareSegment consults.
     */
    public ChunkSeeker(final SeekSource dataSource, final ChunkReader demuxer, final long byteOffset, final long timeBase, final long timeUs, final long fileSize, final long mediaDurationUs, final int minSeekDistance) {
        this.source = demuxer;
        this.threshold = minSeekDistance;
        this.index = new SeekTable(dataSource, byteOffset, timeBase, timeUs, fileSize, mediaDurationUs);
    }

    /**
     * Joins four bytes from index onward, most significant first, masking each to 0..255 so sign
     * bits don't spread; bytes 00 00 01 02 give 258. index+3 must lie inside the array.
     */
    public static int readBigEndianInt(final int index, final byte[] b) {
        final int v1 = b[index] & 255;
        final int i = index + 1;
        final int v2 = b[i] & 255;
        final int i2 = i + 1;
        final int v3 = b[i2] & 255;
        return (v1 << 24) | (v2 << 16) | (v3 << 8) | (b[i2 + 1] & 255);
    }

    // 0: the input is already at the position; 1: the caller has to seek to seek.startPosition
    public static int seekTo(final ExtractorInput input, final long position, final PlaybackFactory seek) {
        if (position == input.position) {
            return 0;
        }
        seek.startPosition = position;
        return 1;
    }

    /**
     * Returns 0 or 1 as seekTo does; current must already be set by prepareSegment, or
     * checkNotNull throws.
     */
    public int readSegment(final ExtractorInput input, final PlaybackFactory seek) {
        while (true) {
            final Segment w = Assertions.checkNotNull(this.current);
            final long startPosition = w.offsetLow;
            final long estimate = w.offsetHigh;
            final long pos = w.estimate;
            // Once the bounds are at most threshold bytes apart, the lower bound is close enough
            // and the search ends there.
            if (estimate - startPosition <= threshold) {
                current = null;
                source.release();
                return seekTo(input, startPosition, seek);
            }
            final long skipDistance = pos - input.position;
            // A backward move or a jump of more than 256 KiB is left to the caller as a real seek;
            // current is kept, so the next call continues the search from the new position.
            if (skipDistance < 0L || skipDistance > 262144L) {
                return seekTo(input, pos, seek);
            }
            input.skipFully((int) skipDistance);
            // Resets peeking so the reader starts at the position just skipped to.
            input.peekPosition = 0;
            final SeekResult result = source.read(input, w.handle);
            // -3: nothing found, 0: target found, -1: new upper bound, -2: new lower bound
            switch (result.code) {
                case -3:
                    current = null;
                    source.release();
                    return seekTo(input, pos, seek);
                case 0: {
                    final long preroll = result.offset - input.position;
                    // When the found offset lies 0 to 256 KiB ahead, the input is skipped there
                    // directly rather than relying on a caller-side seek.
                    if (preroll >= 0L && preroll <= 262144L) {
                        input.skipFully((int) preroll);
                    }
                    current = null;
                    source.release();
                    return seekTo(input, result.offset, seek);
                }
                case -1: {
                    // Each bound update recomputes the estimate, so the next pass probes between
                    // the tightened bounds.
                    w.timeHigh = result.time;
                    w.offsetHigh = result.offset;
                    w.estimate = Segment.computeEstimate(w.handle, w.timeLow, w.timeHigh, w.offsetLow, w.offsetHigh, w.startOffset);
                    break;
                }
                case -2: {
                    w.timeLow = result.time;
                    w.offsetLow = result.offset;
                    w.estimate = Segment.computeEstimate(w.handle, w.timeLow, w.timeHigh, w.offsetLow, w.offsetHigh, w.startOffset);
                    break;
                }
                default:
                    throw new IllegalStateException("Invalid case");
            }
        }
    }

    public void prepareSegment(final long startTimeUs) {
        // Keeps the existing segment only when it targets the same time, so repeated calls don't
        // lose search progress.
        if (current == null || current.timeUs != startTimeUs) {
            final long estimatedPosition = index.input.offsetForTime(startTimeUs);
            current = new Segment(startTimeUs, estimatedPosition, index.sourceLength, index.seekPosition, index.durationUs, index.timeUs);
        }
    }
}

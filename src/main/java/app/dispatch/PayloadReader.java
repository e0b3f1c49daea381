package app.dispatch;

import app.output.SampleBuffer;
import app.parsing.ExtractorInput;
import app.parsing.ParsableBytes;

/** A reader of one table section of a transport stream (ExoPlayer's section payload reader). */
public interface PayloadReader {
    void init(ExtractorInput timestamps, SampleBuffer output, TrackSink trackIds);

    void consume(ParsableBytes data);
}

package streams;

import java.io.IOException;

/** Glide's DefaultImageHeaderParser as its byte readers see it: the end of the stream is an EndOfFileException. */
public final class DefaultImageHeaderParser {
    public interface Reader extends ByteReader {
        final class EndOfFileException extends IOException {
            public EndOfFileException() {
                super("Unexpectedly reached end of a file");
            }
        }
    }
}

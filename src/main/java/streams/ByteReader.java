package streams;

import java.io.IOException;

/** The image header parser's byte reader (Glide's DefaultImageHeaderParser.Reader) under the name the code uses. */
public interface ByteReader {
    short readUInt8() throws IOException;

    int readUInt16() throws IOException;

    int read(int byteCount, byte[] buffer) throws IOException;

    long skip(long total) throws IOException;
}

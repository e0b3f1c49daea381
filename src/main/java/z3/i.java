package z3;

import com.google.android.exoplayer2.ParserException;

import java.nio.charset.StandardCharsets;

/** The media library's WebvttParserUtil under its minified name: c checks the "WEBVTT" header line. */
public final class i {
    public static void c(z1.m_2 input) throws ParserException {
        int start = input.b;
        String line = input.h(StandardCharsets.UTF_8);
        if (line == null || !line.startsWith("WEBVTT")) {
            input.F(start);
            throw ParserException.createForMalformedContainer("Expected WEBVTT. Got " + line, null);
        }
    }
}

package nodes;

import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.StandardCharsets;

/** Stands in for jsoup's Document.OutputSettings: the charset of the output and its encoder. */
public final class OutputSettings {
    public Charset charset = StandardCharsets.UTF_8;
    public CharsetEncoder encoder;

    public CharsetEncoder prepareEncoder() {
        encoder = charset.newEncoder();
        return encoder;
    }
}

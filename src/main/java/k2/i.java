package k2;

import java.io.IOException;

/** Stands in for media3's MediaCodecAdapter.Factory: creates a codec adapter for a configuration. */
public interface i {
    c_2 c(h_2 configuration) throws IOException;
}

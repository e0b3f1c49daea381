/*
 * Wraps one ContainerExtractor and forwards sniff, read, seek and init to it, choosing the
 * delegate from the constructor arguments. The flags constructor makes a JPEG reader, and the
 * format constructor makes a BMP or PNG signature reader. format decides which call path is taken
 * and whether release reaches the delegate: formats 0 and 1 call through a SignatureExtractor cast
 * and skip release, while every other format uses the interface call and releases.
 */
package image.decode;

import java.io.IOException;

import extract.ContainerExtractor;
import extract.InputSource;
import extract.OutputSink;
import extract.SignatureExtractor;

import jpeg.JpegContainerExtractor;

import media.PlaybackFactory;

public final class ImageDecoder2 implements ContainerExtractor {
    public final int format;
    public final ContainerExtractor decoder;

    /**
     * Creates a JPEG decoder. With bit 0 of {@code flags} set the file is read as a single
     * image sample, otherwise a {@link JpegContainerExtractor} is used.
     */
    public ImageDecoder2(int flags) {
        // This constructor always uses format 2, so release is forwarded to the JPEG delegate.
        format = 2;
        // For example, flags 1 or 3 have bit 0 set and give the SignatureExtractor, while flags 0
        // or 2 give the JpegContainerExtractor.
        if ((flags & 1) != 0) {
            decoder = new SignatureExtractor(0xffd8, 2, "image/jpeg");
        } else {
            decoder = new JpegContainerExtractor();
        }
    }

    public ImageDecoder2(int format, byte arbitrary) {
        this.format = format;
        
        // Format 1 selects BMP, and 0, 2 or any other value selects PNG; only formats 0 and 1 also
        // skip release.
        switch (format) {
            case 1:
                decoder = new SignatureExtractor(0x424d, 2, "image/bmp");
                break;
            default:
                decoder = new SignatureExtractor(0x8950, 2, "image/png");
                break;
        }
    }

    @Override
    public final boolean sniff(InputSource input) {
        switch (format) {
            case 0:
                // The cast cannot fail: formats 0 and 1 only come from the format constructor,
                // which always stores a SignatureExtractor.
                return ((SignatureExtractor)decoder).sniff(input);
            case 1:
                return ((SignatureExtractor)decoder).sniff(input);
        }
        return decoder.sniff(input);
    }

    @Override
    public final int read(InputSource input, PlaybackFactory factory) throws IOException {
        switch (format) {
            case 0:
                return ((SignatureExtractor)decoder).read(input, factory);
            case 1:
                return ((SignatureExtractor)decoder).read(input, factory);
        }
        return decoder.read(input, factory);
    }

    @Override
    public final void seek(long initialPosition, long timeUs) {
        switch (format) {
            case 0:
                ((SignatureExtractor)decoder).seek(initialPosition, timeUs);
                return;
            case 1:
                ((SignatureExtractor)decoder).seek(initialPosition, timeUs);
                return;
        }
        decoder.seek(initialPosition, timeUs);
    }

    @Override
    public final void init(OutputSink enforcer) {
        switch (format) {
            case 0:
                ((SignatureExtractor)decoder).init(enforcer);
                return;
            case 1:
                ((SignatureExtractor)decoder).init(enforcer);
                return;
        }
        decoder.init(enforcer);
    }

    @Override
    public final void release() {
        switch (format) {
            case 0:
                break;
            case 1:
                break;
            default:
                decoder.release();
                break;
        }
    }

    private void emptyHook() {
    }

    private void emptyCallback() {

    }
}

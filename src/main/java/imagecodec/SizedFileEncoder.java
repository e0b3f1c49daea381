/*
 * A FileEncoder that also reports an int encode strategy for the given options.
 */
package imagecodec;

public interface
SizedFileEncoder extends FileEncoder {
    int getEncodeStrategy(Options options);
}

package app.dispatch;

/** The big-endian int read of ChunkSeeker, under the name the program-stream reader calls. */
public final class z {
    private z() {
    }

    public static int a(int index, byte[] bytes) {
        return ChunkSeeker.readBigEndianInt(index, bytes);
    }
}

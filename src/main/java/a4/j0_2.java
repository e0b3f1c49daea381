package a4;

/**
 * The transport-stream reader's TrackIdGenerator under its minified name: a() moves to the next
 * track id, d is the current track id and e the matching format id ("prefix/id"); b() fails when
 * a() has not been called yet.
 */
public final class j0_2 {
    public final String prefix;
    public final int firstTrackId;
    public final int trackIdIncrement;
    public int d;
    public String e;

    public j0_2(int programNumber, int firstTrackId, int trackIdIncrement) {
        this.prefix = programNumber != Integer.MIN_VALUE ? programNumber + "/" : "";
        this.firstTrackId = firstTrackId;
        this.trackIdIncrement = trackIdIncrement;
        this.d = Integer.MIN_VALUE;
        this.e = "";
    }

    public void a() {
        d = d == Integer.MIN_VALUE ? firstTrackId : d + trackIdIncrement;
        e = prefix + d;
    }

    public void b() {
        if (d == Integer.MIN_VALUE) {
            throw new IllegalStateException("generateNewId() must be called before retrieving ids.");
        }
    }
}

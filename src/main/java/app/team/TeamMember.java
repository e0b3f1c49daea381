package app.team;

/** ExoPlayer's TrackGroup as the merged code names it (count: its number of tracks); used only by library-copy cases. */
public final class TeamMember {
    public final int count;

    public TeamMember(int count) {
        this.count = count;
    }
}

package app.exoui;

/** ExoPlayer's Player as the merged code names its calls (F, S, D); used only by library-copy cases. */
public final class Player {
    public final com.google.android.exoplayer2.Player player;

    public Player(com.google.android.exoplayer2.Player player) {
        this.player = player;
    }

    public boolean F(int command) {
        return player.isCommandAvailable(command);
    }

    public q2.i S() {
        return new q2.i(player.getTrackSelectionParameters());
    }

    public void D(q2.i parameters) {
        player.setTrackSelectionParameters(parameters.parameters);
    }
}

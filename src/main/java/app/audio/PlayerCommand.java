package app.audio;

/** Stops the key-tone player when the keypad tones stream ends (tones switched off or disposed). */
public final class PlayerCommand {
    public final TonePlayer player;

    public PlayerCommand(TonePlayer player) {
        this.player = player;
    }

    public final void execute() {
        player.stop();
    }
}

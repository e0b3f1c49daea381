package listeners;

/** Glide's fetcher data callbacks the minifier merged (kind 1: the generator's, kept in owner) as the merged code names them; used only by library-copy cases. */
public final class Listener {
    public final int kind;
    public final Object owner;

    public Listener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}

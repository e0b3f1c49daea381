package h2;

/**
 * ExoPlayer's audio renderer event posts as the merged code names them (kind 4: audio sink
 * error); used only by library-copy cases.
 */
public final class m_2 implements Runnable {
    public final j0_2.Dispatcher dispatcher;
    public final Object value;
    public final int kind;

    public m_2(j0_2.Dispatcher dispatcher, Object value, int kind) {
        this.dispatcher = dispatcher;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        dispatcher.c.onAudioSinkError((Exception) value);
    }
}

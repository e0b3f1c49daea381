package app.dispatch;

/** ExoPlayer's SectionReader as the merged code names it: holds the reader of one PID's table sections; used only by library-copy cases. */
public final class ChatItemHolder {
    public final Object reader;

    public ChatItemHolder(Object reader) {
        this.reader = reader;
    }
}

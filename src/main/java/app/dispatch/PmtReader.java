package app.dispatch;

/** ExoPlayer's PmtReader (the reader of one program's map table, by its PID) as the merged code holds it; used only by library-copy cases. */
public final class PmtReader {
    public final ProgramTable table;
    public final int pid;

    public PmtReader(ProgramTable table, int pid) {
        this.table = table;
        this.pid = pid;
    }
}

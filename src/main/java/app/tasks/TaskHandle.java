package app.tasks;

/** ExoPlayer's analytics listener as the merged code names it; used only by library-copy cases. */
public interface TaskHandle {
}

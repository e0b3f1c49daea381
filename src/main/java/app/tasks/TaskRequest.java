package app.tasks;

/** ExoPlayer's analytics EventTime as the merged code names it; used only by library-copy cases. */
public final class TaskRequest {
}

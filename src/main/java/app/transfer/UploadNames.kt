package app.transfer

// The upload pieces MultiModeHolder mode 21 reads; nothing builds that mode (chat files go up
// through app.scheduler.UploadFileAction), so these only name what it reads.

/** An upload session the server opened. */
interface UploadSession {
    val sessionId: String
}

/** Holds the uploader of a transfer. */
interface UploadController {
    val uploader: Any
}

/** Sends one file into an upload session, on its schedulers. */
interface FileUploader {
    val schedulers: com.telvafen.sipphone.SchedulerProvider
    fun upload(file: java.io.File, name: String, sessionId: String): Any
}

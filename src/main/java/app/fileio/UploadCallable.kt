package app.fileio

/** One file sent into an upload session by the uploader (MultiModeHolder mode 21). */
class UploadCallable(
    private val uploader: app.transfer.FileUploader,
    private val file: java.io.File,
    private val name: String,
    private val sessionId: String,
) : java.util.concurrent.Callable<Any> {
    override fun call(): Any = uploader.upload(file, name, sessionId)
}

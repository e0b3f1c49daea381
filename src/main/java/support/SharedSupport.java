package support;

/** A shared instance FileUploadWorker keeps (FileUploadWorker.SHARED_SUPPORT); nothing reads it. */
public final class SharedSupport {
}

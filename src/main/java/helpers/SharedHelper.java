package helpers;

/** A shared instance FileUploadWorker keeps (FileUploadWorker.SHARED_HELPER); nothing reads it. */
public final class SharedHelper {
}

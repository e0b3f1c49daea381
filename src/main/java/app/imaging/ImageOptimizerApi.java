package app.imaging;

/** What the image optimizer offers the upload worker; the worker reaches it through a lazy provider. */
public interface ImageOptimizerApi {
}

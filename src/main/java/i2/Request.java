package i2;

/** A WorkManager work request as the merged code names it; used only by library-copy cases. */
public class Request {
}

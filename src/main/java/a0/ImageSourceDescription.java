package a0;

/** Where a chat image comes from: a preview URL, a stored file, or nothing yet. */
public abstract class ImageSourceDescription {
}

package app.chat;

/** The ways to add a file to a message the composer offers: pick one, or take a photo. */
public enum FileInput {
    Attach,
    OpenCamera
}

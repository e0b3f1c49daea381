package app.chat2;

/** Downloads of chat files as the object graph hands them out; ChatDownloadController implements it. */
public interface ChatDownloadManager {
}

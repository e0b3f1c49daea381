package helpers;

import com.telvafen.sipphone.chats.upload.FileUploadWorker;

/** FileUploadWorker's error sink (FileUploadWorker.SHARED_HELPER): failures go to the main screen. */
public final class SharedHelper {

    public void onError(Throwable error) {
        FileUploadWorker.uploadEvents.onNext(error);
    }
}

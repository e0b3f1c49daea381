package tasks;

import app.chat.EmptyStub;
import app.chat.FileInfo;
import app.chat.ImageInfo;
import app.chat.PreviewDrawable;
import app.chat.StorageFile;
import app.image.ImageSource;
import io.reactivex.rxjava3.functions.Function;

import java.util.Optional;

/**
 * Chat file steps the minifier merged (kind 24, captured presenter, preview url and file info: an
 * image's preview size (Optional) becomes its image info, shown from the downloaded file when it
 * exists, else from the preview url, else as an empty stub).
 */
public final class TaskFunctions implements Function {
    public final Object presenter;
    public final Object url;
    public final Object file;
    public final int kind;

    public TaskFunctions(Object presenter, Object url, Object file, int kind) {
        this.presenter = presenter;
        this.url = url;
        this.file = file;
        this.kind = kind;
    }

    @Override
    public Object apply(Object size) {
        FileInfo info = (FileInfo) file;
        String previewUrl = (String) url;
        ImageSource source;
        if (info.storageFile != null && info.storageFile.exists()) {
            source = new StorageFile(info.storageFile);
        } else if (previewUrl.length() > 0) {
            source = new PreviewDrawable(previewUrl);
        } else {
            source = EmptyStub.INSTANCE;
        }
        return new ImageInfo((Optional) size, source);
    }
}

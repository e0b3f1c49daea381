package app.core3;

import android.graphics.Matrix;
import android.util.Size;

import app.core2.LogLevel;
import app.imaging.FileInfo;

import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.chats.upload.FileUploadWorker;

import io.reactivex.rxjava3.functions.Function;

import javax.inject.Provider;

import kotlin.Pair;

/**
 * Functions of the upload worker; kind 0 turns an image's bounds and EXIF orientation into its
 * pixel size and the matrix that shows it upright.
 */
public final class DeviceConnector implements Function {
    public final FileUploadWorker worker;
    public final int kind;
    public final FileInfo fileInfo;

    public DeviceConnector(FileUploadWorker worker, int kind, FileInfo fileInfo) {
        this.worker = worker;
        this.kind = kind;
        this.fileInfo = fileInfo;
    }

    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 0: {
                Pair bounds = (Pair) obj;
                Size size = (Size) bounds.getFirst();
                int orientation = ((Integer) bounds.getSecond()).intValue();
                Matrix matrix = new Matrix();
                // EXIF orientations 2..8: mirrored and rotated variants of the upright image.
                switch (orientation) {
                    case 2:
                        matrix.setScale(-1.0F, 1.0F);
                        break;
                    case 3:
                        matrix.setRotate(180.0F);
                        break;
                    case 4:
                        matrix.setRotate(180.0F);
                        matrix.postScale(-1.0F, 1.0F);
                        break;
                    case 5:
                        matrix.setRotate(90.0F);
                        matrix.postScale(-1.0F, 1.0F);
                        break;
                    case 6:
                        matrix.setRotate(90.0F);
                        break;
                    case 7:
                        matrix.setRotate(-90.0F);
                        matrix.postScale(-1.0F, 1.0F);
                        break;
                    case 8:
                        matrix.setRotate(-90.0F);
                        break;
                    default:
                        break;
                }
                Logger logger = (Logger) ((Provider) this.worker.log).get();
                LogLevel level = LogLevel.Debug;
                if (logger.level.compareTo(level) <= 0) {
                    logger.compositeSink.log(level, FileUploadWorker.TAG, "image \"" + this.fileInfo.name + "\" is " + size + ", orientation " + orientation);
                }
                return new Pair(size, matrix);
            }
            default:
                throw new AssertionError(this.kind);
        }
    }
}

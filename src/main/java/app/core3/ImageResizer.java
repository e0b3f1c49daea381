/*
 * Decides, from an image's size in bytes and its pixel dimensions, whether it can be copied as it
 * is or must be decoded, scaled and recompressed before upload. apply takes a Pair of the pixel
 * Size and the EXIF Matrix and returns a Single. That Single is either a plain copy into tmpFile
 * on the worker's schedulers, or a decode on the IO scheduler followed by BitmapWriter compression
 * to maxSize and a ChainedTask step on the io scheduler.
 */
package app.core3;

import android.content.Context;
import android.graphics.Matrix;
import android.net.Uri;
import android.util.Size;

import com.telvafen.sipphone.SchedulerProvider;
import com.telvafen.sipphone.chats.upload.FileUploadWorker;

import app.imaging.BitmapLoader;
import app.imaging.FileInfo;
import app.imaging.ImageDecodeTask;

import io.reactivex.rxjava3.schedulers.Schedulers;

import app.core2.ValueUtils;

import app.work.ChainedTask;

import id.CompletableWrapper;

import single.SingleChainedMap;

import javax.inject.Provider;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

import kotlin.Pair;

import java.io.File;
import java.util.Optional;

public final class ImageResizer implements Function {

    public final FileInfo info;
    public final long maxSize;
    public final boolean limitDimensions;
    public final FileUploadWorker worker;
    public final File tmpFile;

    public ImageResizer(FileInfo info, long maxSize, boolean limitDimensions, FileUploadWorker worker, File tmpFile) {
        this.info = info;
        this.maxSize = maxSize;
        this.limitDimensions = limitDimensions;
        this.worker = worker;
        this.tmpFile = tmpFile;
    }

    @Override
    public final Object apply(Object object) {
        Pair it = (Pair) object;
        Size size = (Size) it.getFirst();
        Matrix exifMatrix = (Matrix) it.getSecond();
        FileInfo fileInfo = info;
        // For example, with maxSize 2000000 a 3000000-byte file is too large, and with
        // limitDimensions set a 5000x3000 image exceeds the 4096 limit while a 4096x4096 one does
        // not.
        boolean tooLarge = fileInfo.size > maxSize;
        boolean exceedsDimensions = limitDimensions && (size.getWidth() > 4096 || size.getHeight() > 4096);
        File tmp = tmpFile;
        FileUploadWorker uploadWorker = worker;
        Single result;
        if (!tooLarge && !exceedsDimensions) {
            // The file is sent as it is
            Optional optional = Optional.of(size);
            String tag = FileUploadWorker.TAG;
            CopyToTempFile copyToTempFile = new CopyToTempFile(uploadWorker, fileInfo, tmp, optional);
            CompletableWrapper copyTask = new CompletableWrapper(4, copyToTempFile);
            result = ValueUtils.subscribeOnScheduler(uploadWorker.schedulers, copyTask);
        } else {
            // The image is decoded, scaled down and compressed before sending
            Context context = uploadWorker.context;
            // The decode target is the longer side, such as 6000 for a 6000x4000 image, and the
            // EXIF matrix is passed along with it.
            int max = Math.max(size.getWidth(), size.getHeight());
            BitmapLoader bitmapLoader = (BitmapLoader) ((Provider) uploadWorker.bitmapLoader).get();
            Uri uri = fileInfo.uri;
            String name = fileInfo.name;
            ImageDecodeTask decodeTask = new ImageDecodeTask(context, uri, max, bitmapLoader, exifMatrix, name);
            Single decode = new CompletableWrapper(2, decodeTask);
            Single decoded = decode.subscribeOn(SchedulerProvider.getIoScheduler());
            BitmapWriter bitmapWriter = new BitmapWriter(uploadWorker, maxSize, fileInfo);
            result = new SingleChainedMap(decoded, bitmapWriter, 0).observeOn(Schedulers.io()).map(new ChainedTask(context, tmp, uploadWorker, fileInfo, 14));
        }
        return result;
    }
}

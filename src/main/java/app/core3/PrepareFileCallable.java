/*
 * Builds, on demand, the Single that turns one picked file into a temporary upload-ready file. It
 * first reports zero limits and calls made on the main thread through Asserts, then creates a temp
 * file in the cache directory named after the worker id. Images go through bitmap loading, then
 * ImageResizer with the chunk size and resolution flag. Other files are rejected with a
 * LocalizedException when larger than sizeLimit, and are otherwise copied by CopyToTempFile on the
 * worker's schedulers. Any throwable from this setup leaves get() as is.
 */
package app.core3;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;

import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.chats.upload.FileUploadWorker;
import com.telvafen.sipphone.hms.R;
import com.telvafen.util.LocalizedException;
import com.telvafen.util.asserts.Asserts;

import app.core2.LogLevel;
import app.core2.ValueUtils;
import javax.inject.Provider;
import app.common.AppFormatting;
import app.imaging.BitmapLoadFunction;
import app.imaging.BitmapLoader;
import app.imaging.FileInfo;
import app.rx.CompletableWrapper;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Supplier;
import app.singles.SingleMapper;
import app.thread.ThreadGuard;
import app.util.ConferenceHashing;

import java.io.File;
import java.util.Arrays;
import java.util.Locale;
import java.util.Optional;

import kotlin.jvm.internal.Intrinsics;

public final class PrepareFileCallable implements Supplier {
    /**
     * Used only on the image path, where it is handed to ImageResizer; a zero value is reported as
     * an assertion failure.
     */
    public final long chunkSize;
    /**
     * Byte limit checked against fileInfo.size on the non-image path only; images are not compared
     * with it here.
     */
    public final long sizeLimit;
    public final FileUploadWorker worker;
    public final FileInfo fileInfo;
    public final boolean resolveLimit;

    public PrepareFileCallable(long chunkSize, long sizeLimit, FileUploadWorker fileUploadWorker, FileInfo fileInfo, boolean resolveLimit) {
        this.chunkSize = chunkSize;
        this.sizeLimit = sizeLimit;
        this.worker = fileUploadWorker;
        this.fileInfo = fileInfo;
        this.resolveLimit = resolveLimit;
    }

    @Override
    public final Object get() {
        try {
            Single single;
            String tag = FileUploadWorker.TAG;
            FileUploadWorker fileUploadWorker = this.worker;
            Intrinsics.checkNotNullParameter(fileUploadWorker, "this$0");
            FileInfo fileInfo = this.fileInfo;
            Intrinsics.checkNotNullParameter(fileInfo, "$fileInfo");
            long chunkSize = this.chunkSize;
            long sizeLimit = this.sizeLimit;
            Provider provider = fileUploadWorker.asserts;
            // A zero in either value is reported through Asserts, but the code below does not
            // branch on it, so execution continues past this check.
            if (chunkSize == 0L || sizeLimit == 0L) {
                ((Asserts) provider.get()).assertFailure(tag, "the file size limit cannot be zero");
            }
            Asserts asserts = (Asserts) provider.get();
            // File creation and copying below block, so a call from the main thread is reported
            // through Asserts.
            if (ThreadGuard.isMainThread()) {
                ConferenceHashing.assertOnThread("the `main` thread", asserts, tag, "File operations must be performed on IO threads");
            }
            Context context = fileUploadWorker.context;
            // The temp file is created before branching so both paths write into it.
            // createTempFile adds random characters between the prefix and suffix, giving a name
            // like "<worker id>_<random>.file" in the cache directory.
            File tmpFile = File.createTempFile(fileUploadWorker.getId() + "_", ".file", context.getCacheDir());
            Intrinsics.checkNotNullExpressionValue(tmpFile, "createTempFile(...)");
            if (fileInfo.isImage) {
                BitmapLoader imageUtils = (BitmapLoader) ((Provider) fileUploadWorker.bitmapLoader).get();
                Uri fileUri = fileInfo.uri;
                Intrinsics.checkNotNullParameter(fileUri, "uri");
                BitmapLoadFunction bitmapLoadFunction = new BitmapLoadFunction(imageUtils, context, fileUri);
                // The bitmap is loaded lazily on the image loader's schedulers, and the result is
                // mapped through TaggedFunction before resizing.
                Single loaded = ValueUtils.subscribeOnScheduler(imageUtils.schedulers, new CompletableWrapper(4, bitmapLoadFunction)).map(new TaggedFunction(fileUploadWorker, 0, fileInfo));
                single = new SingleMapper(loaded, new ImageResizer(fileInfo, chunkSize, this.resolveLimit, fileUploadWorker, tmpFile), 0);
            } else {
                // The comparison is strict, so a file exactly at the limit is accepted. For
                // example, with a 10,000,000-byte limit, a 10,000,000-byte file passes and a
                // 10,000,001-byte file is rejected.
                if (fileInfo.size > sizeLimit) {
                    Logger logger = (Logger) ((Provider) fileUploadWorker.log).get();
                    LogLevel logLevel = LogLevel.Warning;
                    if (logger.level.compareTo(logLevel) <= 0) {
                        String message = "file size of \"" + fileInfo.name + "\" exceeds the maximum " + sizeLimit;
                        logger.compositeSink.log(logLevel, tag, message);
                    }
                    // The same message is formatted twice: in the user's locale for display, and
                    // in Locale.US as the second text carried by the LocalizedException.
                    Object[] formatArgs = {AppFormatting.formatFileSize(sizeLimit)};
                    String localizedMessage = context.getString(R.string.file_size_limit, Arrays.copyOf(formatArgs, 1));
                    Intrinsics.checkNotNullExpressionValue(localizedMessage, "getString(...)");
                    Object[] usArgs = Arrays.copyOf(formatArgs, 1);
                    // A copy of the configuration is changed, so the context's own configuration
                    // keeps the user's locale.
                    Configuration configuration = new Configuration(context.getResources().getConfiguration());
                    configuration.setLocale(Locale.US);
                    Resources resources = context.createConfigurationContext(configuration).getResources();
                    String usMessage = ConferenceHashing.formatString(usArgs, usArgs.length, resources, R.string.file_size_limit, "getString(...)");
                    throw new LocalizedException(localizedMessage, usMessage, null);
                }
                // Non-image files carry no image data, so an empty Optional is stored as the
                // PreparedFile's fallback.
                Optional optional = Optional.empty();
                Intrinsics.checkNotNullExpressionValue(optional, "empty(...)");
                // Nothing is copied until the returned Single is subscribed; the copy then runs on
                // the worker's schedulers.
                single = ValueUtils.subscribeOnScheduler(fileUploadWorker.schedulers, new CompletableWrapper(4, new CopyToTempFile(fileUploadWorker, fileInfo, tmpFile, optional)));
            }
            return single;
        } catch (Throwable thrown) {
            // The original throwable, for example an IOException from createTempFile, reaches the
            // caller unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}

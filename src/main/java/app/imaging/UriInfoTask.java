/*
 * Callable with two modes chosen by the constructor. In file-info mode it resolves a file or
 * content URI to a FileInfo: name, byte size and the MIME information from
 * IntentUtilsKt.getMimeInfo. IntentUtilsKt.getFileInfoAsync runs this mode on the IO scheduler. In
 * image mode it reads the pixel bounds and the EXIF orientation, each from a freshly opened
 * stream, and returns the upright size with a Matrix that turns stored pixels upright. Unreadable
 * sources end in a LocalizedException, unsupported schemes in an IllegalArgumentException.
 */
package app.imaging;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.util.Log;
import android.util.Size;

import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.hms.R;
import com.telvafen.util.LocalizedException;

import app.core2.AppLog;
import app.core2.LogLevel;
import core.Strings;
import androidx.exifinterface.media.ExifInterface;
import res.ResourceStrings;
import support.Closeables;
import support.ExceptionFormatter;
import app.stdlib.Pair2;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Locale;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.Callable;

public final class UriInfoTask implements Callable {
    /**
     * 0 means file info and 1 image geometry; call() sends any value other than 0 to the image
     * branch.
     */
    public final int kind;
    public final Context context;
    public final Uri uri;

    public UriInfoTask(Context context, Uri uri) {
        this.kind = 0;
        this.uri = uri;
        this.context = context;
    }

    /**
     * Selects image mode; the loader argument is not kept.
     */
    public UriInfoTask(BitmapLoader loader, Context context, Uri uri) {
        this.kind = 1;
        this.context = context;
        this.uri = uri;
    }

    @Override
    public final Object call() throws IOException {
        switch (this.kind) {
            case 0: {
                Uri uri = this.uri;
                Context context = this.context;
                String logTag = IntentUtilsKt.logTag;
                // Logs through AppLog's logger when one is set, otherwise directly to
                // android.util.Log, at verbose level in both cases.
                if (AppLog.level.compareTo(LogLevel.Verbose) <= 0) {
                    Logger logger = AppLog.logger;
                    if (logger != null) {
                        if (logger.level.compareTo(LogLevel.Verbose) <= 0) {
                            logger.backend.write(LogLevel.Verbose, logTag, "getFileInfo " + uri);
                        }
                    } else {
                        Log.println(2, logTag, "getFileInfo " + uri);
                    }
                }
                String scheme = uri.getScheme();
                if (scheme != null) {
                    // Dispatches on the scheme's hash, and each case confirms with equals. A
                    // colliding scheme breaks out to the unsupported-scheme exception.
                    switch (scheme.hashCode()) {
                        case 3143036: {
                            if (!scheme.equals("file")) {
                                break;
                            }
                            try {
                                String path = uri.getPath();
                                if (path == null) {
                                    // Thrown inside the try, so the catch below turns it into the
                                    // localized cannot-open error like any other failure.
                                    throw new Exception("No path");
                                }
                                File file = new File(path);
                                String name = file.getName();
                                // File.length returns 0 for a file that does not exist, so a
                                // missing path still yields a FileInfo, with size 0.
                                long length = file.length();
                                MimeInfo mimeInfo = IntentUtilsKt.getMimeInfo(context, uri);
                                Objects.requireNonNull(name);
                                return new FileInfo(uri, name, length, mimeInfo);
                            } catch (Exception e) {
                                if (AppLog.level.compareTo(LogLevel.Error) <= 0) {
                                    Logger logger = AppLog.logger;
                                    String message = "Problem opening file";
                                    if (logger != null) {
                                        if (logger.level.compareTo(LogLevel.Error) <= 0) {
                                            logger.backend.write(LogLevel.Error, logTag, ExceptionFormatter.format(e, message, false));
                                        }
                                    } else {
                                        Log.println(6, logTag, ExceptionFormatter.format(e, message, false));
                                    }
                                }
                                Object[] args = new Object[0];
                                String string = context.getString(R.string.cannot_open_file, Arrays.copyOf(args, 0));
                                Object[] englishArgs = Arrays.copyOf(args, 0);
                                Configuration configuration = new Configuration(context.getResources().getConfiguration());
                                configuration.setLocale(Locale.US);
                                Resources resources = context.createConfigurationContext(configuration).getResources();
                                String englishString = ResourceStrings.getString(englishArgs, englishArgs.length, resources, R.string.cannot_open_file, "getString(...)");
                                throw new LocalizedException(string, englishString, null);
                            }
                        }
                        case 951530617: {
                            if (!scheme.equals("content")) {
                                break;
                            }
                            try {
                                // The resolver may return a null cursor. A null cursor, an empty
                                // result or a failed moveToFirst leaves fileInfo null, which leads
                                // to the cannot-open error after the cursor is closed.
                                Cursor cursor = context.getContentResolver().query(uri, IntentUtilsKt.openableColumns, null, null, null);
                                FileInfo fileInfo = null;
                                try {
                                    if (cursor != null && cursor.getCount() > 0) {
                                        int nameIndex = cursor.getColumnIndex("_display_name");
                                        int sizeIndex = cursor.getColumnIndex("_size");
                                        if (cursor.moveToFirst()) {
                                            // A provider lacking either column gives the empty
                                            // name or size 0 instead of a failure.
                                            String name = nameIndex != -1 ? cursor.getString(nameIndex) : "";
                                            long size = sizeIndex != -1 ? cursor.getLong(sizeIndex) : 0L;
                                            MimeInfo mimeInfo = IntentUtilsKt.getMimeInfo(context, uri);
                                            Objects.requireNonNull(name);
                                            fileInfo = new FileInfo(uri, name, size, mimeInfo);
                                        }
                                    }
                                } catch (Throwable t) {
                                    // Closes the cursor with the failure before rethrowing; the
                                    // outer catch then logs it.
                                    Closeables.closeWith(cursor, t);
                                    throw t;
                                }
                                Closeables.closeWith(cursor, null);
                                if (fileInfo != null) {
                                    return fileInfo;
                                }
                            } catch (Exception e) {
                                if (AppLog.level.compareTo(LogLevel.Error) <= 0) {
                                    Logger logger = AppLog.logger;
                                    String message = "Problem opening file";
                                    if (logger != null) {
                                        if (logger.level.compareTo(LogLevel.Error) <= 0) {
                                            logger.backend.write(LogLevel.Error, logTag, ExceptionFormatter.format(e, message, false));
                                        }
                                    } else {
                                        Log.println(6, logTag, ExceptionFormatter.format(e, message, false));
                                    }
                                }
                            }
                            // No readable row, or opening failed
                            Object[] args = new Object[0];
                            String string = context.getString(R.string.cannot_open_file, Arrays.copyOf(args, 0));
                            Object[] englishArgs = Arrays.copyOf(args, 0);
                            Configuration configuration = new Configuration(context.getResources().getConfiguration());
                            configuration.setLocale(Locale.US);
                            Resources resources = context.createConfigurationContext(configuration).getResources();
                            String englishString = ResourceStrings.getString(englishArgs, englishArgs.length, resources, R.string.cannot_open_file, "getString(...)");
                            throw new LocalizedException(string, englishString, null);
                        }
                        default:
                            break;
                    }
                }
                // Reached for a null scheme or any scheme other than file and content, for example
                // an http URI.
                throw new IllegalArgumentException(Strings.concat("uri `", uri.getScheme(), "` scheme is not supported"));
            }
            default: {
                Context context = this.context;
                Uri uri = this.uri;
                // Bounds-only decoding fills outWidth and outHeight without allocating pixels.
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                InputStream stream = IntentUtilsKt.openInputStreamOrThrow(context, uri);
                Size size;
                try {
                    BitmapFactory.decodeStream(stream, null, options);
                    size = new Size(options.outWidth, options.outHeight);
                } catch (Throwable t) {
                    Closeables.closeWith(stream, t);
                    throw t;
                }
                Closeables.closeWith(stream, null);
                // A second stream is opened because the bounds decode consumed the first, and
                // ExifInterface must read from the start of the data.
                InputStream exifStream = IntentUtilsKt.openInputStreamOrThrow(context, uri);
                int orientation;
                try {
                    // A missing orientation tag reads as 0, which takes the default branch and
                    // leaves the identity matrix.
                    orientation = new ExifInterface(exifStream).getAttributeInt(ExifInterface.TAG_ORIENTATION, 0);
                } catch (Throwable t) {
                    Closeables.closeWith(exifStream, t);
                    throw t;
                }
                Closeables.closeWith(exifStream, null);
                // Orientations 5 to 8 are turned by 90 degrees, so width and height swap
                if (orientation == 5 || orientation == 6 || orientation == 7 || orientation == 8) {
                    size = new Size(size.getHeight(), size.getWidth());
                }
                Matrix matrix = new Matrix();
                // Cases follow the EXIF orientation values. 2 and 4 mirror horizontally and
                // vertically, 3 rotates 180 degrees, 6 and 8 rotate 90 and 270, and 5 and 7
                // combine a quarter turn with a mirror. Example: a photo stored 4000 by 3000 with
                // orientation 6 is reported as 3000 by 4000 with a 90 degree rotation.
                switch (orientation) {
                    case 2:
                        matrix.preScale(-1.0F, 1.0F);
                        break;
                    case 3:
                        matrix.postRotate(180.0F);
                        break;
                    case 4:
                        matrix.preScale(1.0F, -1.0F);
                        break;
                    case 5:
                        matrix.preRotate(-90.0F);
                        matrix.preScale(-1.0F, 1.0F);
                        break;
                    case 6:
                        matrix.postRotate(90.0F);
                        break;
                    case 7:
                        matrix.preRotate(90.0F);
                        matrix.preScale(-1.0F, 1.0F);
                        break;
                    case 8:
                        matrix.postRotate(270.0F);
                        break;
                    default:
                        break;
                }
                // The pair is never null, so the Optional is always present.
                return Optional.ofNullable(new Pair2(size, matrix));
            }
        }
    }
}

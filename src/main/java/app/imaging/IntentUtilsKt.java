/*
 * Static helpers for URIs and intents: file information looked up off the main thread, MIME types
 * mapped to extensions, system settings and an email client launched, and content streams opened
 * with a localized error on failure. getFileInfoAsync runs UriInfoTask on the IO scheduler, and
 * UriInfoTask in turn uses getMimeInfo, openableColumns, logTag and openInputStreamOrThrow. When
 * the settings or email screen cannot be started, the error is logged instead of thrown. It goes
 * through AppLog's logger, or android.util.Log when none is set.
 */
package app.imaging;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.util.Log;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.hms.R;
import com.telvafen.util.LocalizedException;

import app.core2.AppLog;
import app.core2.LogLevel;
import app.common.AppFormatting;
import io.reactivex.rxjava3.core.Single;
import res.ResourceStrings;
import com.telvafen.sipphone.SchedulerProvider;
import id.CompletableWrapper;
import support.ExceptionFormatter;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Locale;

public abstract class IntentUtilsKt {
    public static final String logTag = "VoiceApp.".concat("AndroidUtils");
    /**
     * Cursor projection UriInfoTask uses when querying content URIs for the display name and byte
     * size.
     */
    public static final String[] openableColumns = {"_display_name", "_size"};

    /**
     * Work starts only on subscription and runs on the IO scheduler. The Single yields a FileInfo
     * or fails with the error UriInfoTask throws.
     */
    public static final Single getFileInfoAsync(Context context, Uri uri) {
        UriInfoTask uriInfoTask = new UriInfoTask(context, uri);
        return new CompletableWrapper(4, uriInfoTask).subscribeOn(SchedulerProvider.ioScheduler());
    }

    /**
     * A null resolver type becomes the empty string, and application/rtf maps to rtf before
     * MimeTypeMap is asked. For example image/png yields png, while an unknown type keeps the
     * empty extension.
     */
    public static final MimeInfo getMimeInfo(Context context, Uri uri) {
        MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
        String type = context.getContentResolver().getType(uri);
        String fileExt = "";
        if (type == null) {
            type = "";
        }
        if (type.equals("application/rtf")) {
            fileExt = "rtf";
        } else if (mimeTypeMap.hasMimeType(type)) {
            String extension = mimeTypeMap.getExtensionFromMimeType(type);
            if (extension != null) {
                fileExt = extension;
            }
        }
        return new MimeInfo(type, fileExt);
    }

    /**
     * Returns null when MimeTypeMap knows no type for the extension taken from the name.
     */
    public static final String getMimeTypeFromName(String name) {
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(AppFormatting.fileExtension(name));
    }

    public static final void openAppSettings(Activity activity) {
        Intent i = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        i.addFlags(268435456);
        i.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(i);
    }

    /**
     * Any failure to start the screen is caught and only logged, so the caller gets no signal that
     * nothing opened.
     */
    public static final void openBatteryOptimizationSettings(Fragment fragment) {
        try {
            Intent i = new Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS");
            i.addFlags(268435456);
            fragment.startActivity(i);
        } catch (Exception e) {
            // The global AppLog level is checked first, and the logger's own level again before
            // writing.
            if (AppLog.level.compareTo(LogLevel.Error) <= 0) {
                Logger logger = AppLog.logger;
                String message = "cannot find battery optimization settings screen";
                String tag = logTag;
                if (logger != null) {
                    if (logger.level.compareTo(LogLevel.Error) <= 0) {
                        logger.backend.write(LogLevel.Error, tag, ExceptionFormatter.format(e, message, false));
                    }
                } else {
                    Log.println(6, tag, ExceptionFormatter.format(e, message, false));
                }
            }
        }
    }

    public static final void sendEmail(ContextWrapper wrapper, String to) {
        try {
            // The address is appended to mailto: exactly as given, without encoding.
            Intent intentFlags = new Intent("android.intent.action.VIEW", Uri.parse("mailto:".concat(to))).setFlags(268435456);
            wrapper.startActivity(intentFlags);
        } catch (ActivityNotFoundException e) {
            if (AppLog.level.compareTo(LogLevel.Error) <= 0) {
                Logger logger = AppLog.logger;
                String message = "cannot open email client";
                if (logger != null) {
                    if (logger.level.compareTo(LogLevel.Error) <= 0) {
                        logger.backend.write(LogLevel.Error, logTag, ExceptionFormatter.format(e, message, false));
                    }
                } else {
                    Log.println(6, logTag, ExceptionFormatter.format(e, message, false));
                }
            }
            String uiTag = UiUtils.TAG;
            String string2 = wrapper.getApplicationContext().getString(R.string.no_email_client);
            Toast.makeText(wrapper.getApplicationContext(), string2, 1).show();
        }
    }

    /**
     * The caller owns the returned stream and must close it. A FileNotFoundException from the
     * resolver propagates as is; only a null stream becomes the LocalizedException below.
     */
    public static final InputStream openInputStreamOrThrow(Context context, Uri uri) throws FileNotFoundException {
        InputStream openInputStream = context.getContentResolver().openInputStream(uri);
        if (openInputStream != null) {
            return openInputStream;
        }
        Object[] args = new Object[0];
        String string = context.getString(R.string.cannot_open_file, Arrays.copyOf(args, 0));
        Object[] englishArgs = Arrays.copyOf(args, 0);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(Locale.US);
        Resources resources = context.createConfigurationContext(configuration).getResources();
        String str = ResourceStrings.getString(englishArgs, englishArgs.length, resources, R.string.cannot_open_file, "getString(...)");
        throw new LocalizedException(string, str, null);
    }
}

/*
 * Bundles several unrelated background jobs into one RxJava Action. classId picks which job run
 * performs, and the three Object slots carry that job's inputs, which are cast back to their real
 * types inside the matching branch. The jobs are: dialing through the dialer manager, opening a
 * file in another app, recycling a rotated bitmap, filling the chat image preview, updating
 * ringtone preference visibility, moving a downloaded file and writing a profile picture to disk.
 * Each branch runs inside one try block whose catch rethrows any throwable unchanged, so checked
 * I/O exceptions leave run without being declared.
 */
package com.telvafen.sipphone.dialer;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.preference.Preference;

import kotlin.Lazy;
import app.binding.ChatInputBinding;
import databinding.FragmentChatBinding;
import app.chat.PickedFile;
import app.core2.AppLog;
import app.core2.LogLevel;
import app.common.AppFormatting;
import app.imaging.BitmapLoader;
import app.imaging.FileInfo;
import app.imaging.IntentUtils;
import jvm.Intrinsics;
import app.photo.ProfilePictureService;
import ringtone.RingtoneOption;
import io.reactivex.rxjava3.functions.Action;
import key.ObjectKey;
import app.util.ConferenceHashing;

import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.chats.ChatFragment;
import com.telvafen.sipphone.hms.R;
import com.telvafen.sipphone.settings.AdvancedSettingsFragment;
import com.telvafen.sipphone.util.DownloadWorker;
import com.telvafen.util.LocalizedException;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public final class DialerBackgroundTask implements Action {
    /**
     * Selects the branch in run. Values 0 to 5 have their own case, and any other value runs the
     * profile-picture write in the default branch.
     */
    public final int classId;
    /**
     * The meaning and type of first, second and third depend on classId. If the stored objects do
     * not match the id, the cast in run throws ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Shortcut for the bitmap-recycling job that fixes classId at 2. Note the argument order: the
     * bitmap goes into third and the name into second, which is where case 2 reads them.
     */
    public DialerBackgroundTask(BitmapLoader first, Bitmap third, String second) {
        this.classId = 2;
        this.first = first;
        this.third = third;
        this.second = second;
    }

    /**
     * General constructor. The last argument is the classId, and the three objects go to first,
     * second and third in the order given.
     */
    public DialerBackgroundTask(Object obj, Object obj2, Object obj3, int i) {
        this.classId = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final void run() {
        try {
            switch (this.classId) {
                case 0:
                    // Case 0 dials. first is the fragment, second the number and third a further
                    // string passed along with it.
                    DialerFragment this$0 = (DialerFragment) this.first;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    String $number = (String) this.second;
                    Intrinsics.checkNotNullParameter($number, "$number");
                    String str3 = (String) this.third;
                    // A null dialerManager is reported as an uninitialized property instead of
                    // dialing.
                    DialerResult dialerResult = this$0.dialerManager;
                    if (dialerResult == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dialerManager");
                        throw null;
                    }
                    // The third string is dropped when it equals the number, and an empty string
                    // is sent in its place. For example, number 100 with third string 100 dials
                    // (100, ""), while third string 200 dials (100, 200).
                    if (!(!str3.equals($number))) {
                        str3 = null;
                    }
                    if (str3 == null) {
                        str3 = "";
                    }
                    ((DialerManagerImpl) dialerResult).dial($number, str3);
                    return;
                case 1:
                    // Case 1 opens the file in another app. first is the file, second a display
                    // name and third the Context used to resolve and launch the intent.
                    File file = (File) this.first;
                    Intrinsics.checkNotNullParameter(file, "$file");
                    String filename = (String) this.second;
                    Intrinsics.checkNotNullParameter(filename, "$filename");
                    Context context = (Context) this.third;
                    String name = file.getName();
                    Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                    // The MIME type is derived from the file name alone. A null or empty result
                    // skips every launch step and falls through to the LocalizedException at the
                    // end of the case.
                    String mimeType = app.imaging.IntentUtilsKt.getMimeTypeFromName(name);
                    Intent intent = new Intent("android.intent.action.VIEW");
                    if (mimeType != null) {
                        if (!(mimeType.length() == 0)) {
                            LogLevel logLevel = LogLevel.Info;
                            // The message is logged only when the global level is at or below
                            // Info. When a logger exists, the logger's own level then filters it
                            // again.
                            if (AppLog.level.compareTo(logLevel) <= 0) {
                                Logger logger = AppLog.logger;
                                String logTag = app.imaging.IntentUtilsKt.logTag;
                                if (logger != null) {
                                    if (logger.level.compareTo(logLevel) <= 0) {
                                        logger.output.log(logLevel, logTag, "Viewing file of type ".concat(mimeType));
                                    }
                                } else {
                                    // Logging not initialized yet: write straight to logcat at INFO level
                                    Log.println(4, logTag, "Viewing file of type ".concat(mimeType));
                                }
                            }
                            // FileProvider takes the app's package name as the authority. A
                            // provider must be registered under that authority and the file must
                            // lie in one of its configured paths, otherwise getUriForFile throws
                            // IllegalArgumentException.
                            Uri fileUri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName(), file);
                            // An empty filename leaves the URI without the displayName query
                            // parameter.
                            if (filename.length() > 0) {
                                fileUri = fileUri.buildUpon().appendQueryParameter("displayName", filename).build();
                            }
                            intent.setDataAndType(fileUri, mimeType);
                            intent.setFlags(268435456);
                            intent.addFlags(1);
                            PackageManager packageManager = context.getPackageManager();
                            Intrinsics.checkNotNullExpressionValue(packageManager, "getPackageManager(...)");
                            // API 33 and later use the ResolveInfoFlags overload, and older levels
                            // use the int-flag overload, both with no flags set.
                            List<ResolveInfo> queryIntentActivities = Build.VERSION.SDK_INT >= 33 ? packageManager.queryIntentActivities(intent, PackageManager.ResolveInfoFlags.of(0)) : packageManager.queryIntentActivities(intent, 0);
                            Intrinsics.checkNotNull(queryIntentActivities);
                            // The activity is started only when at least one activity resolves the
                            // intent. A launch that still fails is turned into the same
                            // LocalizedException as the no-match path.
                            if (queryIntentActivities.size() > 0) {
                                try {
                                    context.startActivity(intent);
                                    return;
                                } catch (Exception unused) {
                                    String string = context.getString(R.string.no_app_can_open_file, Arrays.copyOf(new Object[0], 0));
                                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                                    Object[] args = Arrays.copyOf(new Object[0], 0);
                                    // Same message in English for the exception's log text
                                    Configuration configuration = new Configuration(context.getResources().getConfiguration());
                                    configuration.setLocale(Locale.US);
                                    Resources resources = context.createConfigurationContext(configuration).getResources();
                                    throw new LocalizedException(string, ConferenceHashing.formatString(args, args.length, resources, R.string.no_app_can_open_file, "getString(...)"), null);
                                }
                            }
                            // No activity resolves the intent. The error reports the user-locale
                            // text first and the US-English text second.
                            String string2 = context.getString(R.string.no_app_can_open_file, Arrays.copyOf(new Object[0], 0));
                            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                            Object[] args2 = Arrays.copyOf(new Object[0], 0);
                            Configuration configuration2 = new Configuration(context.getResources().getConfiguration());
                            configuration2.setLocale(Locale.US);
                            Resources resources2 = context.createConfigurationContext(configuration2).getResources();
                            throw new LocalizedException(string2, ConferenceHashing.formatString(args2, args2.length, resources2, R.string.no_app_can_open_file, "getString(...)"), null);
                        }
                    }
                    // Reached when the MIME type is null or empty, so the file is never offered to
                    // any viewer.
                    String string3 = context.getString(R.string.no_app_can_open_file, Arrays.copyOf(new Object[0], 0));
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                    Object[] args3 = Arrays.copyOf(new Object[0], 0);
                    Configuration configuration3 = new Configuration(context.getResources().getConfiguration());
                    configuration3.setLocale(Locale.US);
                    Resources resources3 = context.createConfigurationContext(configuration3).getResources();
                    throw new LocalizedException(string3, ConferenceHashing.formatString(args3, args3.length, resources3, R.string.no_app_can_open_file, "getString(...)"), null);
                case 2:
                    // Case 2 runs after a rotation. It logs the name at Debug level and recycles
                    // the scaled bitmap held in third.
                    BitmapLoader this$02 = (BitmapLoader) this.first;
                    Intrinsics.checkNotNullParameter(this$02, "this$0");
                    Bitmap scaledBitmap = (Bitmap) this.third;
                    Intrinsics.checkNotNullParameter(scaledBitmap, "$scaledBitmap");
                    String name2 = (String) this.second;
                    Intrinsics.checkNotNullParameter(name2, "$name");
                    LogLevel debugLevel = LogLevel.Debug;
                    Logger loaderLogger = this$02.logger;
                    if (loaderLogger.level.compareTo(debugLevel) <= 0) {
                        loaderLogger.output.log(debugLevel, BitmapLoader.TAG, app.core2.ValueUtils.concatThreeStrings("rotated \"", name2, "\""));
                    }
                    // recycle releases the bitmap's pixel memory, so any later draw or read of it
                    // fails and the caller must not keep using it.
                    scaledBitmap.recycle();
                    return;
                case 3:
                    // Case 3 fills the chat's image preview. first is the fragment, second the
                    // file info and third the picked file.
                    ChatFragment this$03 = (ChatFragment) this.first;
                    Intrinsics.checkNotNullParameter(this$03, "this$0");
                    FileInfo fileInfo = (FileInfo) this.second;
                    Intrinsics.checkNotNullParameter(fileInfo, "$fileInfo");
                    PickedFile data = (PickedFile) this.third;
                    Intrinsics.checkNotNullParameter(data, "$data");
                    // The document preview is hidden before the image layout's visibility, name,
                    // size and picture are set.
                    this$03.hideDocumentPreview();
                    // Each binding read is checked for null, so this must run while the fragment's
                    // view binding is still set; after the binding is cleared, the check throws.
                    FragmentChatBinding binding = this$03.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.ltImage.rootView.setVisibility(0);
                    FragmentChatBinding binding2 = this$03.binding;
                    Intrinsics.checkNotNull(binding2);
                    ((TextView) binding2.ltImage.txtFileName).setText(fileInfo.name);
                    FragmentChatBinding binding3 = this$03.binding;
                    Intrinsics.checkNotNull(binding3);
                    TextView textView = (TextView) binding3.ltImage.txtFileSize;
                    Lazy formatter = AppFormatting.formatter;
                    textView.setText(AppFormatting.formatSize(fileInfo.size));
                    FragmentChatBinding binding4 = this$03.binding;
                    Intrinsics.checkNotNull(binding4);
                    com.bumptech.glide.o_2 requestManager = com.bumptech.glide.b_2.c((ImageView) binding4.ltImage.imgPreview);
                    requestManager.getClass();
                    com.bumptech.glide.l_2 request = new com.bumptech.glide.l_2(requestManager.a, requestManager, Drawable.class, requestManager.b);
                    Uri uri = fileInfo.uri;
                    com.bumptech.glide.l_2 loaded = request.E(uri);
                    // Resource-scheme URIs take an extra step on the request before the key is
                    // applied. Other URIs, including a null URI, use the loaded request as is.
                    if (uri != null && "android.resource".equals(uri.getScheme())) {
                        loaded = request.y(loaded);
                    }
                    // The picked file's picking timestamp goes into an ObjectKey, so the same URI
                    // picked at another time produces a different key value.
                    com.bumptech.glide.l_2 signedRequest = (com.bumptech.glide.l_2) loaded.p(new ObjectKey(data.pickingTimestamp));
                    FragmentChatBinding binding5 = this$03.binding;
                    Intrinsics.checkNotNull(binding5);
                    signedRequest.B((ImageView) binding5.ltImage.imgPreview);
                    return;
                case 4:
                    // Case 4 forwards the fragment, the ringtone type and the preference held in
                    // third to setRingtonePrefVisibility.
                    AdvancedSettingsFragment this$04 = (AdvancedSettingsFragment) this.first;
                    Intrinsics.checkNotNullParameter(this$04, "this$0");
                    RingtoneOption type = (RingtoneOption) this.second;
                    Intrinsics.checkNotNullParameter(type, "$type");
                    AdvancedSettingsFragment.setRingtonePrefVisibility(this$04, type, (Preference) this.third);
                    return;
                case 5:
                    // Case 5 moves a file. first is the worker, second the source and third the
                    // destination.
                    String str2 = DownloadWorker.logTag;
                    DownloadWorker worker = (DownloadWorker) this.first;
                    Intrinsics.checkNotNullParameter(worker, "this$0");
                    File from = (File) this.second;
                    Intrinsics.checkNotNullParameter(from, "$from");
                    File dest = (File) this.third;
                    Logger workerLogger = (Logger) worker.log.get();
                    LogLevel verboseLevel = LogLevel.Verbose;
                    if (workerLogger.level.compareTo(verboseLevel) <= 0) {
                        workerLogger.output.log(verboseLevel, str2, "move file - started");
                    }
                    // Copies with overwrite enabled and an 8192-byte buffer, then deletes the
                    // source. If the copy throws, delete is never reached and the source stays in
                    // place. The result of delete is ignored, so a failed delete leaves both
                    // files.
                    kotlin.io.FilesKt.copyTo(from, dest, true, 8192);
                    from.delete();
                    return;
                default:
                    // The default branch writes a profile picture. first supplies the target file
                    // lazily, second is the service and third the bitmap to store.
                    kotlin.jvm.functions.Function0 getFile = (kotlin.jvm.functions.Function0) this.first;
                    ProfilePictureService this$05 = (ProfilePictureService) this.second;
                    Intrinsics.checkNotNullParameter(this$05, "this$0");
                    Bitmap bitmap2 = (Bitmap) this.third;
                    // The target file is resolved only when the job runs, not when the task is
                    // built.
                    File file2 = (File) getFile.invoke();
                    LogLevel logLevel2 = LogLevel.Debug;
                    Logger serviceLogger = this$05.log;
                    if (serviceLogger.level.compareTo(logLevel2) <= 0) {
                        serviceLogger.output.log(logLevel2, ProfilePictureService.logTag, "storeImage on disk - " + file2);
                    }
                    FileOutputStream out = new FileOutputStream(file2);
                    try {
                        // API 30 and later write lossless WEBP, and earlier levels use the plain
                        // WEBP format; both use quality 100.
                        Bitmap.CompressFormat compressFormat = Build.VERSION.SDK_INT >= 30 ? Bitmap.CompressFormat.WEBP_LOSSLESS : Bitmap.CompressFormat.WEBP;
                        bitmap2.compress(compressFormat, 100, out);
                    } catch (Throwable e10) {
                        // On failure, the stream is closed with the original throwable so that a
                        // close error is attached to it instead of replacing it, and the original
                        // is then rethrown.
                        try {
                            throw e10;
                        } finally {
                            kotlin.io.CloseableKt.closeFinally(out, e10);
                        }
                    }
                    // Success path: the stream is closed with no pending throwable, so a failure
                    // while closing is thrown on its own.
                    kotlin.io.CloseableKt.closeFinally(out, null);
                    return;
            }
        } catch (Throwable undeclared) {
            // Any throwable from a branch, checked or not, leaves run unchanged through
            // sneakyThrow.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable is thrown as is. The return type
        // only lets callers write throw before the call.
        throw (T) thrown;
    }
}

/*
 * RxJava consumer tied to an AudioPlayerDialog. Kind 0 takes a Throwable: it logs it at Error
 * level, moves the dialog to the DownloadFailed state and shows the error on the fragment. Any
 * other kind takes a Unit: it reads the download type and id from the dialog's args, asks the view
 * model to cancel that download and then dismisses the dialog.
 */
package app.audio;

import android.util.Log;

import com.telvafen.audio.AudioPlayerDialog;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.util.DownloadableItemType;

import app.core2.AppLog;
import app.core2.LogLevel;

import errors.ExceptionFormatter;

import app.imaging.UiUtils;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0 reports a failed download, any other kind cancels the download and closes the dialog.
 */
public final class DownloadErrorHandler implements Consumer {
    public final int kind;
    public final AudioPlayerDialog dialog;

    public DownloadErrorHandler(AudioPlayerDialog dd, int type) {
        kind = type;
        dialog = dd;
    }

    @Override
    public void accept(Object it) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter((Throwable)it, "err");

                // Same two-step gate as elsewhere: the global level first, then the installed
                // Logger's level; without a Logger it falls back to Log priority 6, which is
                // Log.ERROR.
                if (AppLog.level.compareTo(LogLevel.Error) <= 0) {
                    Logger logger = AppLog.logger;
                    if (logger != null) {
                        if (logger.level.compareTo(LogLevel.Error) <= 0) {
                            String message = ExceptionFormatter.format((Throwable)it, "download failed", false);
                            logger.sink.write(LogLevel.Error, dialog.logTag, message);
                        }
                    } else {
                        Log.println(6, dialog.logTag, ExceptionFormatter.format((Throwable)it, "download failed", false));
                    }
                }
                // The state is updated whether or not the log gate let the message through.
                dialog.updateDownloadState(audio.PlayerState.DownloadFailed);

                UiUtils.showFragmentError(dialog, (Throwable)it, false);
                return;
            default:
                Intrinsics.checkNotNullParameter((Unit) it, "it");
                AudioPlayerDialogViewModel viewModel = dialog.getViewModel();
                AudioPlayerDialogArgs args = dialog.args;
                if (args == null) {
                    // throwUninitializedPropertyAccessException always throws; the throw null
                    // after it only ends the branch for the compiler.
                    Intrinsics.throwUninitializedPropertyAccessException("args");
                    throw null;
                }
                DownloadableItemType stemType = args.getDownloadType();
                Intrinsics.checkNotNullExpressionValue(stemType, "getDownloadType(...)");
                AudioPlayerDialogArgs argsActual = dialog.args;

                if (argsActual == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("args");
                    throw null;
                }
                viewModel.cancelDownload(stemType, argsActual.getDownloadId());
                dialog.dismiss();
        }
    }
}

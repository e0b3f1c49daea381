/*
 * Kotlin one-argument function bound to an AudioPlayerDialog. Kind 0 takes Unit and returns a
 * Combiner over an Observable that downloads the item named by the dialog's args. Only
 * DownloadableItemType.Recording is supported; any other type throws IllegalArgumentException. Any
 * other kind takes a Throwable from the download stream, logs it at Error level and returns Unit.
 * The Observable built here reports its failures to the dialog through DownloadErrorHandler kind
 * 0.
 */
package app.audio;

import android.util.Log;

import com.telvafen.audio.AudioPlayerDialog;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.SchedulerProvider;
import com.telvafen.sipphone.util.DownloadableItemType;

import app.core2.AppLog;
import app.core2.LogLevel;
import app.core2.ValueUtils;

import errors.ExceptionFormatter;

import audio.PlayerState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import app.recordings.RecordingDownloadPresenter;
import app.recordings.RecordingFunctions;
import app.recordings.RecordingJobMapper;
import app.recordings.RecordingsDownloadManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount;
import stream.Combiner;

/**
 * Kind 0 starts the recording download, any other kind logs a failed download stream.
 */
public final class DownloadFunction extends Lambda implements Function1 {
    public final int kind;
    public final AudioPlayerDialog dialog;

    public DownloadFunction(AudioPlayerDialog aud, int n) {
        super(1);
        dialog = aud;
        kind = n;
    }

    @Override
    public Object invoke(Object cc) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter((Unit) cc, "it");
                // The state moves to DownloadWithEstimation before the type check, so an
                // unsupported type leaves that state set when the exception is thrown.
                dialog.updateDownloadState(PlayerState.DownloadWithEstimation);
                AudioPlayerDialogViewModel viewModel = dialog.getViewModel();
                AudioPlayerDialogArgs args = dialog.args;
                if (args == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("args");
                    throw null;
                }
                DownloadableItemType stemType = args.getDownloadType();
                Intrinsics.checkNotNullExpressionValue(stemType, "getDownloadType(...)");
                // args is read a second time and null-checked again before its id is taken.
                AudioPlayerDialogArgs argsActual = dialog.args;

                if (argsActual == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("args");
                    throw null;
                }
                int presenter = argsActual.getDownloadId();

                if (stemType == DownloadableItemType.Recording) {
                    // The presenter comes from a dagger.Lazy, so it is created on the first get
                    // and reused afterwards.
                    RecordingDownloadPresenter manager = (RecordingDownloadPresenter) ((dagger.Lazy) viewModel.recordingPresenter).get();
                    RecordingsDownloadManager slx = (RecordingsDownloadManager) manager.downloadManager;
                    ObservableRefCount downloads = slx.profiles.activeProfileNameState;
                    // The active profile name source is subscribed on the IO scheduler, mapped
                    // together with the manager and the download id held in presenter, and then
                    // mapped by RecordingFunctions.MAPPER.
                    Single mapped = ValueUtils.wrapObservable(downloads, downloads)
                            .subscribeOn(SchedulerProvider.getIoScheduler())
                            .map(new com.google.android.material.bottomsheet.c_2(slx, presenter, 11))
                            .map(RecordingFunctions.MAPPER);
                    // observeOn hands the mapped value to the main thread before
                    // RecordingJobMapper turns it into the job Observable. Any error is logged and
                    // shown by DownloadErrorHandler kind 0 before it continues downstream.
                    Observable aaa = mapped.observeOn(AndroidSchedulers.mainThread())
                            .flatMapObservable(new RecordingJobMapper(manager, presenter, 2))
                            .doOnError(new DownloadErrorHandler(dialog, 0));
                    return new Combiner(aaa, 3);
                }

                throw new IllegalArgumentException("don't know how to download items of type " + stemType);

            default:
                Throwable ouch = (Throwable) cc;

                Intrinsics.checkNotNullParameter(ouch, "it");
                if (AppLog.level.compareTo(LogLevel.Error) <= 0) {
                    Logger logger = AppLog.logger;
                    if (logger != null) {
                        if (logger.level.compareTo(LogLevel.Error) <= 0) {
                            String message = ExceptionFormatter.format(ouch, "download stream failed", true);
                            logger.sink.write(LogLevel.Error, dialog.logTag, message);
                        }
                    } else {
                        Log.println(6, dialog.logTag, ExceptionFormatter.format(ouch, "download stream failed", true));
                    }
                }
                // Function1 must return a value, so the logging branch returns Unit.INSTANCE.
                return Unit.INSTANCE;
        }
    }
}

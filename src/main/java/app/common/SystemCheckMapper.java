/*
 * RxJava Function that MigrationService uses to turn inputs into Completables. Variant 0 maps the
 * last recorded OS API version either to the update work plus storing the current SDK level under
 * "settings.os_api_version", or to an empty Completable. Any other variant maps a directory to a
 * Completable that deletes it on FileUtils' scheduler. That deletion logs success and failure
 * through DirectoryDeleteCallback.
 */
package app.common;

import android.os.Build;

import app.chat.ChatUpdateSupplier;
import app.core2.ValueUtils;
import app.dispatch2.CompletableConstants;
import app.dispatch2.DeferredCompletable;
import app.dispatch2.FlatMapSingle;
import app.dispatch2.SingleChain;
import app.imaging.FileDeleteCallable;
import app.imaging.FileUtils;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.functions.Function;
import app.singleops.CallbackSingle;
import app.singles.CompletableWrapper;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class SystemCheckMapper implements Function {
    public final int variant;
    public final MigrationService service;

    public SystemCheckMapper(MigrationService migrationService, int i) {
        this.variant = i;
        this.service = migrationService;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.variant) {
            case 0: {
                int intValue = ((Number) obj).intValue();
                final int sdkInt = Build.VERSION.SDK_INT;
                Completable result;
                // Only a strictly newer device level runs the update. A stored 29 on a level-33
                // device builds the chain with (29, 33) and saves 33. A stored 33, or a stored
                // value above the device level, gives CompletableConstants.EMPTY and leaves the
                // setting alone.
                if (sdkInt > intValue) {
                    final MigrationService migrationService = this.service;
                    DeferredCompletable storeVersion = migrationService.settingsService.putInt("settings.os_api_version", sdkInt);
                    ChatUpdateSupplier update = new ChatUpdateSupplier(migrationService, intValue, sdkInt);
                    Completable onUpdate = new DeferredCompletable(1, update).doOnError(new DiagnosticsCallback(migrationService, 0));
                    DeferredCompletable deferredUpdate = new DeferredCompletable(7, onUpdate);
                    result = new FlatMapSingle(deferredUpdate, 0, storeVersion);
                } else {
                    result = CompletableConstants.EMPTY;
                }
                return result;
            }
            default: {
                File file = (File) obj;
                Intrinsics.checkNotNullParameter(file, "dir");
                final MigrationService migrationService = this.service;
                final FileUtils fileUtils = migrationService.fileUtils;
                // Throws NullPointerException here if the service holds no FileUtils.
                fileUtils.getClass();
                CallbackSingle deletion = new CallbackSingle(ValueUtils.subscribeOnScheduler(fileUtils.schedulerProvider, new CompletableWrapper(4, new FileDeleteCallable(file, 0))), new DirectoryDeleteCallback(migrationService, file, 0), 3);

                // doOnError logs the failure through variant 1 and still passes the error
                // downstream.
                return new DeferredCompletable(5, deletion).doOnError(new DirectoryDeleteCallback(migrationService, file, 1));
            }
        }
    }
}

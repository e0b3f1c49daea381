/*
 * Reacts to the memory streams of MemoryService, with the kind given at construction picking the
 * reaction. Kind 0 posts a fixed low-memory warning through WarningsNotifier for each state it is
 * handed. Any other kind takes an Optional of a process and memory pair. A present pair shows an
 * ongoing process info notification carrying both states as text and logs the same text; an empty
 * Optional cancels the notification.
 */
package app.memory;

import android.app.Notification;
import android.util.Log;

import app.core2.AppLog;
import app.core2.LogLevel;
import app.core2.ValueUtils;
import notification.NotificationChannelType;
import app.notification.WarningsNotifier;
import app.work.CrashReporter;

import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.hms.R;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.Optional;

import androidx.core.app.NotificationCompat.BigTextStyle;
import androidx.core.app.NotificationCompat;

import kotlin.jvm.internal.Intrinsics;

public final class MemoryWarningNotifier implements Consumer {
    public final int kind;

    public final MemoryService service;

    public MemoryWarningNotifier(MemoryService memoryService, int value) {
        this.kind = value;
        this.service = memoryService;
    }

    @Override
    public final void accept(Object obj) {
        MemoryService memoryService = this.service;
        switch (this.kind) {
            case 0: {
                MemoryState memoryStates = (MemoryState) obj;
                // Only the non-null check uses the state; the warning text is the same for every
                // low-memory sample.
                Intrinsics.checkNotNullParameter(memoryStates, "it");

                memoryService.warningsNotifications.postWarning("The system is low on memory", "Memory warning", "The system is low on memory");
                return;
            }

            default: {
                Optional is = (Optional) obj;
                Intrinsics.checkNotNullParameter(is, "it");

                memoryService.getClass();
                boolean present = is.isPresent();
                WarningsNotifier notifier = memoryService.warningsNotifications;
                if (present) {
                    kotlin.Pair pair = (kotlin.Pair) is.get();
                    ProcessState procStates = (ProcessState) pair.getFirst();
                    MemoryState memStates = (MemoryState) pair.getSecond();
                    // The pair's first element is the process state and the second the memory
                    // state, matching the combineLatest order in MemoryMonitorMapper.
                    String detailedInfo = procStates + "\nmemory:\n" + memStates;

                    Logger logger = AppLog.logger;
                    LogLevel verbose = LogLevel.Verbose;
                    // Same two-level gate as MemoryInfoLogger: the global level first, then the
                    // Logger's own level, with the platform log as fallback when no Logger is set.
                    if (AppLog.level.compareTo(verbose) <= 0) {
                        Logger lg = AppLog.logger;
                        String logTag = MemoryService.logTag;
                        if (lg != null) {
                            if (lg.level.compareTo(verbose) <= 0) {
                                String msg = ValueUtils.concat("process state:\n ", detailedInfo);
                                lg.compositeSink.log(verbose, logTag, msg);
                            }
                        } else {
                            Log.println(Log.VERBOSE, logTag, "process state:\n " + detailedInfo);
                        }
                    }

                    NotificationCompat.Builder builder = notifier.channels.createBuilder(NotificationChannelType.WARNINGS);
                    builder.setSmallIcon(R.drawable.ic_warn);
                    builder.setColor(notifier.context.getColor(R.color.blue3cx));
                    builder.setContentTitle("Process info");
                    builder.setContentText(detailedInfo);
                    // ongoing, not cancelled on tap
                    builder.setOngoing(true);
                    builder.setAutoCancel(false);
                    // Silent and low priority keep repeated updates unobtrusive, since the
                    // combined stream can re-emit whenever either sample changes.
                    builder.setSilent(true);
                    BigTextStyle style = new BigTextStyle();
                    style.bigText(detailedInfo);
                    builder.setStyle(style);
                    builder.setPriority(-1);
                    builder.setCategory("status");
                    Notification notification = builder.build();
                    Intrinsics.checkNotNullExpressionValue(notification, "build(...)");
                    // Uses id 2, the same id cancelled in the empty branch below.
                    CrashReporter.postNotification(notifier.notificationManagerCompat, 2, notification, notifier.log, WarningsNotifier.TAG);
                } else {
                    // An empty Optional is what the disabled setting produces, so the process
                    // notification is removed.
                    notifier.notificationManagerCompat.cancel(2);
                }
                return;
            }
        }
    }
}

/*
 * Callable that logs one outcome of a channel modification and then yields the stored channel
 * unchanged. Variant 0 warns that deleting the channel failed and that no replacement will be
 * made; any other variant logs at debug that no modification was needed. Both branches return the
 * channel field exactly as it was passed in.
 */
package app.notification;

import com.telvafen.sipphone.Logger;

import app.core2.AppLog;
import app.core2.LogLevel;
import app.core2.ValueUtils;
import compat.NotificationChannelCompat;
import internal.Intrinsics;
import text.StringUtils;

import java.util.concurrent.Callable;

public final class ChannelSupplier implements Callable {
    /**
     * 0 selects the delete-failure warning; every other value selects the debug message.
     */
    public final int variant;
    public final NotificationChannelCompat channel;
    public final String channelId;

    public ChannelSupplier(NotificationChannelCompat channel, String channelId, int variant) {
        this.variant = variant;
        this.channel = channel;
        this.channelId = channelId;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        NotificationChannelCompat channel = this.channel;
        String channelId = this.channelId;
        switch (this.variant) {
            case 0: {
                // Throws if channelId is null, before anything is logged.
                Intrinsics.checkNotNullParameter(channelId, "$channelId");
                Logger logger = AppLog.logger;
                String tag = NotificationChannels.TAG;
                LogLevel level = LogLevel.Warning;
                // Warning level, which maps to android.util.Log priority 5 (WARN) on the fallback
                // path when no Logger is installed.
                if (AppLog.minLevel.compareTo(level) <= 0) {
                    Logger activeLogger = AppLog.logger;
                    if (activeLogger != null) {
                        if (activeLogger.level.compareTo(level) <= 0) {
                            String message = ValueUtils.concatThreeStrings("modify - failed to delete channel `", channelId,
                                    "`, a new channel won't be created");
                            activeLogger.sink.log(level, tag, message);
                        }
                    } else {
                        StringUtils.logConcat("modify - failed to delete channel `", channelId,
                                "`, a new channel won't be created", 5, tag);
                    }
                }
                // Because no new channel is made, the old channel is handed back as it is.
                return channel;
            }
            default: {
                Intrinsics.checkNotNullParameter(channelId, "$channelId");
                Logger logger = AppLog.logger;
                String tag = NotificationChannels.TAG;
                LogLevel level = LogLevel.Debug;
                // Debug level, priority 3 on the fallback path; the whole block is skipped when
                // AppLog.minLevel is above Debug.
                if (AppLog.minLevel.compareTo(level) <= 0) {
                    Logger activeLogger = AppLog.logger;
                    if (activeLogger != null) {
                        if (activeLogger.level.compareTo(level) <= 0) {
                            String message = ValueUtils.concatThreeStrings("modify - no modification of the channel `", channelId, "` required");
                            activeLogger.sink.log(level, tag, message);
                        }
                    } else {
                        StringUtils.logConcat("modify - no modification of the channel `", channelId, "` required", 3, tag);
                    }
                }
                return channel;
            }
        }
    }
}

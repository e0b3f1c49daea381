/*
 * Bound function reference whose behavior depends on the variant number. Variant 0 is the
 * silent-channel fixer: verifyChannel calls it with a builder copy of the channel and the existing
 * channel, and it flags an importance other than high or any sound. Any other variant decides
 * whether a serialized element is an unmarked null and records the answer on a JsonElementMarker
 * receiver. The receiver given to the superclass must match the variant: NotificationChannels for
 * 0, JsonElementMarker otherwise, or the casts throw ClassCastException.
 */
package app.notification;

import android.util.Log;

import app.core2.AppLog;
import app.core2.LogLevel;
import app.core2.ValueUtils;
import app.worker.IdEquality;
import com.telvafen.sipphone.Logger;
import androidx.core.app.NotificationChannelCompat;
import kotlinx.serialization.descriptors.SerialDescriptor;
import json.JsonElementMarker;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;

public final class ChannelFixer extends FunctionReferenceImpl implements Function2 {
    /**
     * Selects the branch in invoke and is fixed per instance; createSilentChannel passes 0.
     */
    public final int variant;

    public ChannelFixer(int arity, Object receiver, Class owner, String name, String signature, int flags, int variant) {
        super(arity, receiver, owner, name, signature, flags);
        this.variant = variant;
    }

    @Override // functions.Function2
    public final Object invoke(Object first, Object second) {
        boolean importanceChanged;
        switch (this.variant) {
            case 0: {
                NotificationChannelCompat.Builder channelBuilder = (NotificationChannelCompat.Builder) first;
                NotificationChannelCompat channel = (NotificationChannelCompat) second;
                Intrinsics.checkNotNullParameter(channelBuilder, "p0");
                Intrinsics.checkNotNullParameter(channel, "p1");
                ((NotificationChannels) this.receiver).getClass();
                String tag = NotificationChannels.TAG;
                NotificationChannelCompat updated = channelBuilder.build();
                String id = channel.getId();
                boolean changed = false;
                // 4 is NotificationManager.IMPORTANCE_HIGH. Only exactly 4 passes, so both a lower
                // value and IMPORTANCE_MAX (5) are flagged and reset to 4.
                if (channel.getImportance() != 4) {
                    channelBuilder.setImportance(4);
                    Logger logger = AppLog.logger;
                    LogLevel level = LogLevel.Error;
                    // Logs only if AppLog.minLevel admits Error; an installed Logger then filters
                    // by its own level, and without one the message goes to android.util.Log at
                    // priority 6 (ERROR).
                    if (AppLog.minLevel.compareTo(level) <= 0) {
                        Logger activeLogger = AppLog.logger;
                        if (activeLogger != null) {
                            if (activeLogger.level.compareTo(level) <= 0) {
                                String message = StringUtils.concatFive("channel `", id,
                                        "` should have high importance, current is ",
                                        IdEquality.importanceName(channel.getImportance()), "!");
                                activeLogger.sink.log(level, tag, message);
                            }
                        } else {
                            Log.println(6, tag, StringUtils.concatFive("channel `", id,
                                    "` should have high importance, current is ",
                                    IdEquality.importanceName(channel.getImportance()), "!"));
                        }
                    }
                    importanceChanged = true;
                } else {
                    importanceChanged = false;
                }
                // Any non-null sound is flagged, even the default ringtone, because the silent
                // channel must carry none.
                if (channel.getSound() != null) {
                    channelBuilder.setSound(null, null);
                    Logger logger = AppLog.logger;
                    LogLevel level = LogLevel.Error;
                    if (AppLog.minLevel.compareTo(level) <= 0) {
                        Logger activeLogger = AppLog.logger;
                        if (activeLogger != null) {
                            if (activeLogger.level.compareTo(level) <= 0) {
                                String message = ValueUtils.concatThreeStrings("channel `", id, "` should not have sound set!");
                                activeLogger.sink.log(level, tag, message);
                            }
                        } else {
                            StringUtils.logConcat("channel `", id, "` should not have sound set!", 6, tag);
                        }
                    }
                    changed = true;
                } else {
                    // With no sound problem, the result rests on the importance check alone; for
                    // example, importance 3 with no sound still counts as changed.
                    changed = importanceChanged;
                }
                // null tells verifyChannel that no replacement is needed; a non-null result makes
                // it delete the channel and recreate it under the next version.
                if (changed) {
                    return updated;
                }
                return null;
            }
            default: {
                SerialDescriptor descriptor = (SerialDescriptor) first;
                int index = ((Number) second).intValue();
                Intrinsics.checkNotNullParameter(descriptor, "p0");
                JsonElementMarker marker = (JsonElementMarker) this.receiver;
                marker.getClass();
                // An element is an unmarked null only when it is required and its type is
                // nullable; an optional nullable element, or a required non-nullable one, gives
                // false.
                boolean unmarkedNull = !descriptor.isElementOptional(index) && descriptor.getElementDescriptor(index).isNullable();
                marker.isUnmarkedNull = unmarkedNull;
                return Boolean.valueOf(unmarkedNull);
            }
        }
    }
}

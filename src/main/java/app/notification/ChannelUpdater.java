/*
 * Kotlin lambda object with two arguments whose variant number picks one of five unrelated jobs,
 * each working on the single captured object. Variant 0 checks the calls channel against
 * NotificationChannels and corrects it. Variant 1 puts the captured Uri on a channel as its
 * ringtone. Variant 2 adapts a file-walk error handler and turns TERMINATE into a thrown
 * FileSystemException. Variant 3 forwards a chat reaction to a ChatAdapter relay, and any other
 * variant collects non-empty phone numbers into a list. Variants 0 and 1 return a channel when
 * something must change and null otherwise; the rest return Unit.
 */
package app.notification;

import android.content.Context;
import android.media.AudioAttributes;
import android.net.Uri;
import android.util.Log;

import app.chat.BaseChatItem;
import app.chat.ChatAdapter;
import app.chat.Reaction;
import app.contacts.CommunicationType;
import app.core2.AppLog;
import app.core2.LogLevel;
import app.worker.IdEquality;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.contacts.CommunicationInfo;
import androidx.core.app.NotificationChannelCompat;
import ringtone.RingerMode;

import kotlin.io.FileSystemException;
import kotlin.io.OnErrorAction;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Pair;
import kotlin.Unit;
import strings.StringConcat;
import text.StringUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public final class ChannelUpdater extends Lambda implements Function2 {
    /**
     * Fixed per instance; NotificationChannels.createCallsChannel uses 0.
     */
    public final int variant;
    /**
     * Must be a NotificationChannels for 0, a Uri for 1, a Function2 error handler for 2, a
     * ChatAdapter for 3 and an ArrayList otherwise, or the branch's cast throws.
     */
    public final Object captured;

    public ChannelUpdater(int variant, Object captured) {
        super(2);
        this.variant = variant;
        this.captured = captured;
    }

    @Override // functions.Function2
    public final Object invoke(Object first, Object second) {
        Unit unit = Unit.INSTANCE;
        Object captured = this.captured;
        switch (this.variant) {
            case 0: {
                NotificationChannelCompat.Builder channelBuilder = (NotificationChannelCompat.Builder) first;
                NotificationChannelCompat channel = (NotificationChannelCompat) second;
                Intrinsics.checkNotNullParameter(channelBuilder, "builder");
                Intrinsics.checkNotNullParameter(channel, "channel");
                NotificationChannels notificationChannels = (NotificationChannels) captured;
                // Read once at entry, so the sound check below uses the mode that was current when
                // the fixer was called.
                RingerMode ringerMode = notificationChannels.ringerMode;
                boolean changed;
                int importance = channel.getImportance();
                String tag = NotificationChannels.TAG;
                NotificationChannelCompat updated = channelBuilder.build();
                String id = channel.getId();
                // Accepts 4 (IMPORTANCE_HIGH) and 5 (IMPORTANCE_MAX). Anything lower, for example
                // 3 (IMPORTANCE_DEFAULT), is flagged and set to exactly 4.
                if (importance != 4 && importance != 5) {
                    Logger logger = AppLog.logger;
                    LogLevel level = LogLevel.Error;
                    // Logs only if AppLog.minLevel admits Error and then filters again by an
                    // installed Logger's level; without a Logger it falls back to android.util.Log
                    // priority 6.
                    if (AppLog.minLevel.compareTo(level) <= 0) {
                        Logger activeLogger = AppLog.logger;
                        if (activeLogger != null) {
                            if (activeLogger.level.compareTo(level) <= 0) {
                                String message = StringConcat.concatFour("channel ", id,
                                        " must have at least high importance, current is ",
                                        IdEquality.importanceName(channel.getImportance()));
                                activeLogger.sink.log(level, tag, message);
                            }
                        } else {
                            Log.println(6, tag, StringConcat.concatFour("channel ", id,
                                    " must have at least high importance, current is ",
                                    IdEquality.importanceName(channel.getImportance())));
                        }
                    }
                    channelBuilder.setImportance(4);
                    changed = true;
                } else {
                    changed = false;
                }
                // The expected name is looked up from its resource on every call, so a name stored
                // under another locale no longer matches and is rewritten.
                int nameResId = FilteredList.getCallsSpec().nameResId;
                Context context = notificationChannels.context;
                String name = context.getString(nameResId);
                Intrinsics.checkNotNullExpressionValue(name, "getString(...)");
                if (!Intrinsics.areEqual(channel.getName(), name)) {
                    Logger logger = AppLog.logger;
                    LogLevel level = LogLevel.Error;
                    if (AppLog.minLevel.compareTo(level) <= 0) {
                        Logger activeLogger = AppLog.logger;
                        if (activeLogger != null) {
                            if (activeLogger.level.compareTo(level) <= 0) {
                                String message = StringUtils.concatFive("channel ", id, " has the wrong name - \"",
                                        String.valueOf(channel.getName()), "\"");
                                activeLogger.sink.log(level, tag, message);
                            }
                        } else {
                            Log.println(6, tag, StringUtils.concatFive("channel ", id, " has the wrong name - \"",
                                    String.valueOf(channel.getName()), "\""));
                        }
                    }
                    channelBuilder.setName(name);
                    changed = true;
                }
                String description = context.getString(FilteredList.getCallsSpec().descriptionResId);
                Intrinsics.checkNotNullExpressionValue(description, "getString(...)");
                // A null description differs from any resource string, so a channel that has no
                // description is also updated.
                if (!Intrinsics.areEqual(channel.getDescription(), description)) {
                    Logger logger = AppLog.logger;
                    LogLevel level = LogLevel.Error;
                    if (AppLog.minLevel.compareTo(level) <= 0) {
                        Logger activeLogger = AppLog.logger;
                        if (activeLogger != null) {
                            if (activeLogger.level.compareTo(level) <= 0) {
                                String message = StringUtils.concatFive("channel ", id,
                                        " has the wrong description - \"", channel.getDescription(), "\"");
                                activeLogger.sink.log(level, tag, message);
                            }
                        } else {
                            Log.println(6, tag, StringUtils.concatFive("channel ", id,
                                    " has the wrong description - \"", channel.getDescription(), "\""));
                        }
                    }
                    channelBuilder.setDescription(description);
                    changed = true;
                }
                // Tcx mode wants a channel with no sound and System mode wants the default
                // ringtone. Other ringer modes, or a channel whose sound already fits, leave the
                // sound as it is.
                if (ringerMode == RingerMode.Tcx && channel.getSound() != null) {
                    Logger logger = AppLog.logger;
                    LogLevel level = LogLevel.Error;
                    if (AppLog.minLevel.compareTo(level) <= 0) {
                        Logger activeLogger = AppLog.logger;
                        if (activeLogger != null) {
                            if (activeLogger.level.compareTo(level) <= 0) {
                                String message = "remove sound - ringerMode `" + ringerMode + "` is selected";
                                activeLogger.sink.log(level, tag, message);
                            }
                        } else {
                            Log.println(6, tag, "remove sound - ringerMode `" + ringerMode + "` is selected");
                        }
                    }
                    channelBuilder.setSound(null, null);
                    changed = true;
                } else if (ringerMode == RingerMode.System && channel.getSound() == null) {
                    Logger logger = AppLog.logger;
                    LogLevel level = LogLevel.Error;
                    if (AppLog.minLevel.compareTo(level) <= 0) {
                        Logger activeLogger = AppLog.logger;
                        if (activeLogger != null) {
                            if (activeLogger.level.compareTo(level) <= 0) {
                                String message = "set default ringtone - ringerMode `" + ringerMode + "` is selected";
                                activeLogger.sink.log(level, tag, message);
                            }
                        } else {
                            Log.println(6, tag, "set default ringtone - ringerMode `" + ringerMode + "` is selected");
                        }
                    }
                    // The default ringtone Uri is fetched from the ringtone service at this point
                    // and paired with the shared ringtone attributes, the same way createChannel
                    // does it.
                    channelBuilder.setSound(notificationChannels.ringtoneService.defaultRingtoneUri(), (AudioAttributes) NotificationChannels.ringtoneAttributes.getValue());
                    changed = true;
                }
                // null means every check passed, and verifyChannel then keeps the existing
                // channel.
                return changed ? updated : null;
            }
            case 1: {
                NotificationChannelCompat.Builder channelBuilder = (NotificationChannelCompat.Builder) first;
                NotificationChannelCompat oldChannel = (NotificationChannelCompat) second;
                Intrinsics.checkNotNullParameter(channelBuilder, "builder");
                Intrinsics.checkNotNullParameter(oldChannel, "oldChannel");
                Uri ringtone = (Uri) captured;
                String tag = NotificationChannels.TAG;
                // areEqual copes with nulls, so a channel with no sound and a null captured Uri
                // count as already set, and the branch returns null.
                if (!Intrinsics.areEqual(oldChannel.getSound(), ringtone)) {
                    Logger logger = AppLog.logger;
                    // Verbose level, which is priority 2 on the android.util.Log fallback.
                    LogLevel level = LogLevel.Verbose;
                    if (AppLog.minLevel.compareTo(level) <= 0) {
                        Logger activeLogger = AppLog.logger;
                        if (activeLogger != null) {
                            if (activeLogger.level.compareTo(level) <= 0) {
                                String message = "modify - set new ringtone \"" + ringtone + "\"";
                                activeLogger.sink.log(level, tag, message);
                            }
                        } else {
                            Log.println(2, tag, "modify - set new ringtone \"" + ringtone + "\"");
                        }
                    }
                    // The channel is built after setSound, so the result carries the new ringtone
                    // together with the ringtone attributes.
                    channelBuilder.setSound(ringtone, (AudioAttributes) NotificationChannels.ringtoneAttributes.getValue());
                    return channelBuilder.build();
                }
                Logger logger = AppLog.logger;
                LogLevel level = LogLevel.Verbose;
                if (AppLog.minLevel.compareTo(level) <= 0) {
                    Logger activeLogger = AppLog.logger;
                    // The id is read only once the level check has passed, because it is needed
                    // only for the message.
                    String id = oldChannel.getId();
                    if (activeLogger != null) {
                        if (activeLogger.level.compareTo(level) <= 0) {
                            String message = "modify - the ringtone \"" + ringtone + "\" is already set for the `"
                                    + id + "` channel";
                            activeLogger.sink.log(level, tag, message);
                        }
                    } else {
                        Log.println(2, tag,
                                "modify - the ringtone \"" + ringtone + "\" is already set for the `" + id
                                + "` channel");
                    }
                }
                // null signals that no change is needed.
                return null;
            }
            case 2: {
                File file = (File) first;
                IOException exception = (IOException) second;
                Intrinsics.checkNotNullParameter(file, "f");
                Intrinsics.checkNotNullParameter(exception, "e");
                // The captured handler decides for each failure; only TERMINATE aborts by
                // throwing, and any other action returns Unit.
                if (((Function2) captured).invoke(file, exception) == OnErrorAction.TERMINATE) {
                    // FileSystemException is a checked exception in Java, so sneakyThrow raises it
                    // without a throws clause; the throw keyword here only satisfies flow
                    // analysis, since sneakyThrow never returns.
                    throw ChannelUpdater.<RuntimeException>sneakyThrow(new FileSystemException(file, null, null));
                }
                return unit;
            }
            case 3: {
                BaseChatItem baseChatItem = (BaseChatItem) first;
                Reaction reaction = (Reaction) second;
                Intrinsics.checkNotNullParameter(baseChatItem, "msg");
                Intrinsics.checkNotNullParameter(reaction, "reaction");
                ((ChatAdapter) captured).reactionsRelay.onNext(new Pair(baseChatItem, reaction));
                return unit;
            }
            default: {
                CommunicationType communicationType = (CommunicationType) first;
                String phone = (String) second;
                Intrinsics.checkNotNullParameter(communicationType, "type");
                Intrinsics.checkNotNullParameter(phone, "phone");
                // Empty numbers are dropped. Duplicates are kept, so the same number reported
                // twice yields two entries.
                if (phone.length() > 0) {
                    ((ArrayList) captured).add(new CommunicationInfo(phone, communicationType));
                }
                return unit;
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the Throwable is thrown as it is, with no
        // ClassCastException; the RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}

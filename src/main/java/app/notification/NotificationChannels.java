/*
 * Creates, looks up and repairs the app's notification channels and hands out NotificationCompat
 * builders bound to them. getChannel maps an EndpointState to a channel. The calls and silent
 * channels go through verifyChannel, which keeps a version number per channel in the default
 * SharedPreferences, builds the channel when its versioned id is missing, and otherwise asks a
 * fixer function whether to replace it. The four other channels are created once from their lazy
 * spec and then left alone. createChannel turns a ChannelParameters spec into a builder, and the
 * mutable ringerMode field steers how the calls fixer treats the channel sound.
 */
package app.notification;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioAttributes;
import kotlin.LazyKt;
import android.util.Log;

import androidx.preference.PreferenceManager;

import com.telvafen.sipphone.Hilt_App;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.chats.viewholders.ChatsLambda;

import app.core2.AppLog;
import app.core2.LogLevel;
import app.core2.ValueUtils;
import app.dispatch5.SettingsStore;
import app.imaging.Brand;
import app.imaging.BrandResolver;
import app.worker.IdEquality;
import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import ringtone.RingerMode;
import ringtone.RingtoneServiceImpl;

import errors.ExceptionFormatter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Lazy;
import text.StringUtils;

public final class NotificationChannels {
    /**
     * Each spec is built by its factory on its first getValue and then reused for the life of the
     * process.
     */
    public static final Lazy callsSpec = LazyKt.lazy(ChannelSpecFactory.CALLS);
    public static final Lazy incomingCallsSpec = LazyKt.lazy(ChannelSpecFactory.INCOMING_CALLS);
    public static final Lazy silentChannelSpec = LazyKt.lazy(ChannelSpecFactory.SILENT);
    public static final Lazy ongoingCallsSpec = LazyKt.lazy(ChannelSpecFactory.ONGOING_CALLS);
    public static final Lazy missedCallsSpec = LazyKt.lazy(ChannelSpecFactory.MISSED_CALLS);
    public static final Lazy chatSpec = LazyKt.lazy(ChannelSpecFactory.CHAT);
    public static final Lazy otherNotificationsSpec = LazyKt.lazy(ChannelSpecFactory.OTHER_NOTIFICATIONS);
    /**
     * Shared by createChannel and the ringtone fixes in ChannelUpdater, so every ringing channel
     * gets the same audio attributes.
     */
    public static final Lazy ringtoneAttributes = LazyKt.lazy(ChannelSpecFactory.RINGTONE_ATTRIBUTES);
    /**
     * Log tag used by this class and by ChannelFixer, ChannelSupplier and ChannelUpdater.
     */
    public static final String TAG = "SoftPhone.".concat("Channels");
    public final Hilt_App context;
    public final NotificationManagerCompat channelStore;
    /**
     * Mutable, and read by the calls fixer on each verify: Tcx strips the channel sound and System
     * restores the default ringtone. It starts as System.
     */
    public RingerMode ringerMode;
    public final RingtoneServiceImpl ringtoneService;
    public final SettingsStore settingsService;
    public final BrandResolver brandRetriever;

    public NotificationChannels(Hilt_App context, RingtoneServiceImpl ringtoneService, SettingsStore settingsService, BrandResolver brandRetriever) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(ringtoneService, "ringtoneService");
        Intrinsics.checkNotNullParameter(settingsService, "settingsService");
        Intrinsics.checkNotNullParameter(brandRetriever, "brandRetriever");
        this.context = context;
        this.ringtoneService = ringtoneService;
        this.settingsService = settingsService;
        this.brandRetriever = brandRetriever;
        // Every channel read, creation and deletion in this class goes through this compat manager
        // built from the app context.
        this.channelStore = NotificationManagerCompat.from(context);
        this.ringerMode = RingerMode.System;
    }

    public final NotificationChannelCompat.Builder createChannel(String channelId, ChannelParameters channelParameters) {
        // The importance is given to the builder here and set again below with the same value.
        NotificationChannelCompat.Builder channelBuilder = new NotificationChannelCompat.Builder(channelId, channelParameters.importance);
        NotificationChannelCompat.Builder channel = channelBuilder;
        channel.setName(this.context.getString(channelParameters.nameResId));
        channel.setDescription(this.context.getString(channelParameters.descriptionResId));
        channel.setLightsEnabled(channelParameters.lights);
        channel.setLightColor(-16776961);
        channel.setImportance(channelParameters.importance);
        // Ordinal 1 gets the default ringtone with the ringtone attributes and ordinal 2
        // explicitly removes sound; any other ordinal leaves the builder's default sound
        // untouched.
        int ordinal = channelParameters.audioSignalType.ordinal();
        if (ordinal != 1) {
            if (ordinal == 2) {
                channelBuilder.setSound(null, null);
            }
        } else {
            channelBuilder.setSound(this.ringtoneService.defaultRingtoneUri(), (AudioAttributes) ringtoneAttributes.getValue());
        }
        boolean vibration = channelParameters.vibration;
        // The pattern is attached only when vibration is on; the call after this block sets the
        // final enabled flag either way.
        if (vibration) {
            long[] pattern = VibrationHelper.VIBRATION_PATTERN;
            channel.setVibrationEnabled(true);
            channel.setVibrationPattern(pattern);
        }
        channel.setVibrationEnabled(vibration);
        return channelBuilder;
    }

    public final NotificationCompat.Builder getChannel(EndpointState endpointState) {
        NotificationChannelCompat channel;
        // Branches on the declaration order of EndpointState, so reordering its constants changes
        // which channel each state gets; an ordinal outside 0..5 throws
        // NoWhenBranchMatchedException.
        switch (endpointState.ordinal()) {
            case 0:
                channel = createCallsChannel();
                break;
            case 1:
                channel = getOrCreateChannel("3cx_ongoing_calls_channel", (ChannelParameters) ongoingCallsSpec.getValue());
                break;
            case 2:
                channel = getOrCreateChannel("3cx_missed_calls", (ChannelParameters) missedCallsSpec.getValue());
                break;
            case 3:
                channel = getOrCreateChannel("3cx_chat", (ChannelParameters) chatSpec.getValue());
                break;
            case 4:
                channel = getOrCreateChannel("3cx_other_notifications", (ChannelParameters) otherNotificationsSpec.getValue());
                break;
            case 5:
                channel = createSilentChannel();
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // Only the chosen channel's id goes into the builder; for the calls and silent channels
        // that id includes the current version suffix.
        return new NotificationCompat.Builder(this.context, channel.getId());
    }

    /** A builder in the channel of this type. */
    public final NotificationCompat.Builder createBuilder(notification.NotificationChannelType type) {
        // Matches by constant name, so a NotificationChannelType with no EndpointState of the same
        // name makes valueOf throw IllegalArgumentException.
        return getChannel(EndpointState.valueOf(type.name()));
    }

    public final NotificationChannelCompat getOrCreateChannel(String channelId, ChannelParameters channelParameters) {
        NotificationManagerCompat channelStore = this.channelStore;
        // An existing channel is returned as found, even if its settings no longer match
        // channelParameters.
        NotificationChannelCompat channel = channelStore.getNotificationChannelCompat(channelId);
        if (channel == null) {
            channel = createChannel(channelId, channelParameters).build();
            channelStore.createNotificationChannel(channel);
        }
        return channel;
    }

    public final NotificationChannelCompat createCallsChannel() {
        // The version counter is stored under calls_channel_id, and ChannelUpdater variant 0
        // checks importance, name, description and sound against the current ringerMode.
        return verifyChannel("3cx_call", "calls_channel_id", new ChannelInfoFunction(this, 2), new ChannelUpdater(0, this));
    }

    public final NotificationChannelCompat createSilentChannel() {
        ChannelParameters channelParameters;
        Brand brand = this.brandRetriever.getBrand();
        Brand huawei = Brand.Huawei;
        Lazy lazy = silentChannelSpec;
        // For the brand compared here, the silent spec is copied with its fifth constructor
        // argument forced to true; every other brand uses the shared spec object as it is.
        if (brand == huawei) {
            ChannelParameters defaultParameters = (ChannelParameters) lazy.getValue();
            channelParameters = new ChannelParameters(defaultParameters.nameResId, defaultParameters.descriptionResId, defaultParameters.importance, defaultParameters.audioSignalType, true, defaultParameters.lights);
        } else {
            channelParameters = (ChannelParameters) lazy.getValue();
        }
        // The fixer is a reference named fixSilentChannel, carried out by ChannelFixer variant 0
        // against this instance.
        return verifyChannel("3cx_silent_mode", "silent_mode_channel_id", new ChatsLambda(this, 6, channelParameters), new ChannelFixer(2, this, NotificationChannels.class, "fixSilentChannel", "fixSilentChannel(Landroidx/core/app/NotificationChannelCompat$Builder;Landroidx/core/app/NotificationChannelCompat;)Landroidx/core/app/NotificationChannelCompat;", 0, 0));
    }

    // Versioned channel ids ("<name>-<n>"): a channel that needs fixing is deleted and recreated under the next version.
    public final NotificationChannelCompat verifyChannel(String channelName, String versionKey, Function1 builderFactory, Function2 fixer) {
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "c");
        Context applicationContext = context.getApplicationContext();
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(applicationContext);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getDefaultSharedPreferences(...)");
        // Defaults to 0, so before any fix the channel id is, for example, "3cx_call-0".
        int version = sharedPreferences.getInt(versionKey, 0);
        String channelId = channelName + "-" + version;
        NotificationManagerCompat channelStore = this.channelStore;
        NotificationChannelCompat channel = channelStore.getNotificationChannelCompat(channelId);
        String tag = TAG;
        // When the channel is missing, a fresh one is built by the factory under the current id,
        // and the stored version is left unchanged.
        if (channel == null) {
            channel = ((NotificationChannelCompat.Builder) builderFactory.invoke(channelId)).build();
            channelStore.createNotificationChannel(channel);
            Logger logger = AppLog.logger;
            LogLevel level = LogLevel.Debug;
            if (AppLog.minLevel.compareTo(level) <= 0) {
                Logger activeLogger = AppLog.logger;
                if (activeLogger != null) {
                    if (activeLogger.level.compareTo(level) <= 0) {
                        String message = ValueUtils.concatThreeStrings("verify - channel `", channelId, "` constructed");
                        activeLogger.sink.log(level, tag, message);
                    }
                } else {
                    StringUtils.logConcat("verify - channel `", channelId, "` constructed", 3, tag);
                }
            }
        } else {
            // Example: with stored version 2, "<name>-2" is checked; if a fix is needed,
            // "<name>-3" is prepared and kept only if "<name>-2" can be deleted.
            version++;
            String newChannelId = channelName + "-" + version;
            // The fixer receives a copy of the existing channel under the new id together with the
            // original channel, and returns null when nothing needs changing.
            NotificationChannelCompat fixedChannel = (NotificationChannelCompat) fixer.invoke(IdEquality.copyWithId(channel, newChannelId), channel);
            if (fixedChannel != null) {
                Logger logger = AppLog.logger;
                LogLevel level = LogLevel.Warning;
                if (AppLog.minLevel.compareTo(level) <= 0) {
                    Logger activeLogger = AppLog.logger;
                    if (activeLogger != null) {
                        if (activeLogger.level.compareTo(level) <= 0) {
                            String message = ValueUtils.concatThreeStrings("verify - channel `", channelId, "`");
                            activeLogger.sink.log(level, tag, message);
                        }
                    } else {
                        StringUtils.logConcat("verify - channel `", channelId, "`", 5, tag);
                    }
                }
                // Android lets an app change little beyond the name and description of an existing
                // channel, so a fix needs a new id. The new version is saved only after the old
                // channel is gone, so the stored version never moves past a channel that could not
                // be deleted.
                if (deleteChannel(channelId)) {
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putInt(versionKey, version);
                    // apply() writes to disk asynchronously but updates the in-memory preferences
                    // at once, so a later verify in this process already reads the new version.
                    editor.apply();
                    channelStore.createNotificationChannel(fixedChannel);
                    LogLevel debugLevel = LogLevel.Debug;
                    if (AppLog.minLevel.compareTo(debugLevel) <= 0) {
                        Logger activeLogger = AppLog.logger;
                        if (activeLogger != null) {
                            if (activeLogger.level.compareTo(debugLevel) <= 0) {
                                String message = StringUtils.concatFive("verify - channel `", channelId, "` deleted, channel `", newChannelId,
                                        "` constructed");
                                activeLogger.sink.log(debugLevel, tag, message);
                            }
                        } else {
                            Log.println(3, tag,
                                    StringUtils.concatFive("verify - channel `", channelId, "` deleted, channel `", newChannelId, "` constructed"));
                        }
                    }
                    channel = fixedChannel;
                } else if (AppLog.minLevel.compareTo(level) <= 0) {
                    Logger activeLogger = AppLog.logger;
                    if (activeLogger != null) {
                        if (activeLogger.level.compareTo(level) <= 0) {
                            String message = ValueUtils.concatThreeStrings("verify - failed to delete channel `", channelId, "`");
                            activeLogger.sink.log(level, tag, message);
                        }
                    } else {
                        StringUtils.logConcat("verify - failed to delete channel `", channelId, "`", 5, tag);
                    }
                }
            } else {
                Logger logger = AppLog.logger;
                // The fixer found nothing to change, so the existing channel is returned as it is.
                LogLevel level = LogLevel.Verbose;
                if (AppLog.minLevel.compareTo(level) <= 0) {
                    Logger activeLogger = AppLog.logger;
                    if (activeLogger != null) {
                        if (activeLogger.level.compareTo(level) <= 0) {
                            String message = ValueUtils.concatThreeStrings("verify - channel `", channelId, "` is ok");
                            activeLogger.sink.log(level, tag, message);
                        }
                    } else {
                        StringUtils.logConcat("verify - channel `", channelId, "` is ok", 2, tag);
                    }
                }
            }
        }
        // The result is either the existing channel, a newly built one, or the replacement under
        // the next version.
        return channel;
    }

    public final boolean deleteChannel(String channelId) {
        try {
            // Any exception from the manager is caught, logged at Error together with the
            // formatted exception, and reported as false.
            this.channelStore.deleteNotificationChannel(channelId);
            return true;
        } catch (Exception e) {
            Logger logger = AppLog.logger;
            LogLevel level = LogLevel.Error;
            if (AppLog.minLevel.compareTo(level) <= 0) {
                Logger activeLogger = AppLog.logger;
                String tag = TAG;
                if (activeLogger != null) {
                    if (activeLogger.level.compareTo(level) <= 0) {
                        String message = ExceptionFormatter.format(e, "Failed to delete channel `" + channelId + "`", false);
                        activeLogger.sink.log(level, tag, message);
                    }
                } else {
                    Log.println(6, tag, ExceptionFormatter.format(e, "Failed to delete channel `" + channelId + "`", false));
                }
            }
            return false;
        }
    }

    /** The channels here carry no group, so every group still registered is a legacy one. */
    public final void deleteLegacyGroups() {
        // Each group id comes from the store's own list, so every delete targets a group that was
        // registered when the list was read.
        for (androidx.core.app.NotificationChannelGroupCompat group : this.channelStore.getNotificationChannelGroupsCompat()) {
            this.channelStore.deleteNotificationChannelGroup(group.getId());
        }
    }
}

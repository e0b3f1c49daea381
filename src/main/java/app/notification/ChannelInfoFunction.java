/*
 * This function object works over one NotificationChannels instance, and kind picks its job. Kind
 * 0 turns a channel id into a readable multi-line dump of that channel's stored settings;
 * ChannelsMapper joins these dumps over its list of ids. Kinds 1, 2 and any other kind create a
 * channel under the given id through channels.createChannel. Kind 2 chooses its parameters from
 * the current ringer mode, while the others use FilteredList.channelParameters().
 */
package app.notification;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import app.core2.ValueUtils;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

import androidx.core.app.NotificationChannelCompat;

import kotlin.jvm.functions.Function1;

import kotlin.NoWhenBranchMatchedException;

import app.worker.IdEquality;


import runtime.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.sequences.SequencesKt;

public final class ChannelInfoFunction extends Lambda implements Function1 {

    /**
     * Selects the branch in invoke; 0 dumps, 2 creates by ringer mode, and every other value
     * creates with default parameters.
     */
    public final int kind;
    public final NotificationChannels channels;


    public ChannelInfoFunction(NotificationChannels channels, int kind) {
        super(1);
        this.kind = kind;
        this.channels = channels;
    }


    public Object invoke(Object obj) {
        final NotificationChannels channels = this.channels;
        switch (kind) {
            case 0:
                {
                    final String channelId = (String) obj;
                    Intrinsics.checkNotNullParameter(channelId, "it");
                    // Insertion order of the LinkedHashMap fixes the order of lines in the dump.
                    LinkedHashMap map = new LinkedHashMap<>();
                    NotificationChannelCompat channel = channels.channelStore.getNotificationChannelCompat(channelId);
                    // An unknown channel leaves the map empty, so the result is only the header
                    // Channel `null` { followed by a closing brace, because map.get("id") is null.
                    if (channel != null) {
                        map.put("id", channel.getId());
                        map.put("name", String.valueOf(channel.getName()));
                        map.put("description", channel.getDescription());
                        map.put("importance", IdEquality.importanceName(channel.getImportance()));
                        map.put("sound", String.valueOf(channel.getSound()));
                        map.put("audioAttributes", String.valueOf(channel.getAudioAttributes()));
                        map.put("shouldVibrate", String.valueOf(channel.shouldVibrate()));
                        // The array is turned into a List only so that String.valueOf prints its
                        // values. For example, {0, 1000, 1000} prints as [0, 1000, 1000], an empty
                        // array as [], and a missing pattern as null.
                        long[] pattern = channel.getVibrationPattern();
                        List vibrationPattern;
                        if (pattern != null) {
                            int length = pattern.length;
                            if (length != 0) {
                                if (length != 1) {
                                    ArrayList values = new ArrayList<>(pattern.length);
                                    for (long item : pattern) {
                                        values.add(Long.valueOf(item));
                                    }
                                    vibrationPattern = values;
                                } else {
                                    vibrationPattern = CollectionsKt.listOf(pattern[0]);
                                }
                            } else {
                                vibrationPattern = EmptyList.INSTANCE;
                            }
                        } else {
                            vibrationPattern = null;
                        }
                        map.put("vibrationPattern", String.valueOf(vibrationPattern));
                        map.put("group", channel.getGroup());
                        map.put("parentChannelId", channel.getParentChannelId());
                        map.put("conversationId", channel.getConversationId());
                        map.put("isImportantConversation", String.valueOf(channel.isImportantConversation()));
                        map.put("shouldShowLights", String.valueOf(channel.shouldShowLights()));
                        // The raw int is printed as upper-case hex with no zero padding. For
                        // example, 0xFF00FF00 gives #FF00FF00, but 0x0000FF gives only #FF.
                        String hex = Integer.toHexString(channel.getLightColor());
                        Intrinsics.checkNotNullExpressionValue(hex, "toHexString(...)");
                        String upperHex = hex.toUpperCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(upperHex, "toUpperCase(...)");
                        map.put("lightColor", "#".concat(upperHex));
                        // -1 becomes SECRET, 0 PRIVATE and 1 PUBLIC; any other value is wrapped
                        // between UNKNOWN [ and ].
                        int visibility = channel.getLockscreenVisibility();
                        map.put("lockscreenVisibility",
                                visibility != -1 ? visibility != 0 ? visibility != 1 ? ValueUtils.surround(visibility, "UNKNOWN [", "]") : "PUBLIC" : "PRIVATE"
                                : "SECRET");
                        map.put("canBubble", String.valueOf(channel.canBubble()));
                        map.put("canBypassDnd", String.valueOf(channel.canBypassDnd()));
                        map.put("canShowBadge", String.valueOf(channel.canShowBadge()));
                    }
                    // The join skips the id entry through FILTER_NOT_ID, separates entries with a
                    // comma and newline, and formats each with FORMAT_ENTRY. Limit -1 means no
                    // truncation, so the "..." marker is never used.
                    StringBuilder builder = new StringBuilder(1024);
                    SequencesKt.joinTo(SequencesKt.filter(CollectionsKt.asSequence(map.entrySet()), ChannelDumpFunction.FILTER_NOT_ID), builder, ",\n",
                            "Channel `" + map.get("id") + "` {\n", "\n}", -1, "...", ChannelDumpFunction.FORMAT_ENTRY);
                    String dump = builder.toString();
                    Intrinsics.checkNotNullExpressionValue(dump, "toString(...)");
                    return dump;
                }

            case 1:
                {
                    final String channelId = (String) obj;
                    Intrinsics.checkNotNullParameter(channelId, "channelId");
                    // Kind 1 always uses the default parameters from
                    // FilteredList.channelParameters(), whatever the ringer mode.
                    return channels.createChannel(channelId, FilteredList.channelParameters());
                }

            case 2:
                {
                    String channelId = (String) obj;
                    Intrinsics.checkNotNullParameter(channelId, "channelId");
                    // Ringer-mode ordinal 0 takes the default parameters and ordinal 1 the
                    // incoming-calls spec. Any other ordinal throws NoWhenBranchMatchedException,
                    // so a new ringer mode needs a branch here.
                    int ordinal = channels.ringerMode.ordinal();
                    ChannelParameters params;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            throw new NoWhenBranchMatchedException();
                        }
                        params = (ChannelParameters) NotificationChannels.incomingCallsSpec.getValue();
                    } else {
                        params = FilteredList.channelParameters();
                    }
                    return channels.createChannel(channelId, params);
                }

            default:
                {
                    final String channelId = (String) obj;
                    Intrinsics.checkNotNullParameter(channelId, "channelId");
                    // Same as kind 1: a channel with default parameters under the given id.
                    return channels.createChannel(channelId, FilteredList.channelParameters());
                }
        }
    }
}

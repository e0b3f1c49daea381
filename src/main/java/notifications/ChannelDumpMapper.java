package notifications;

import androidx.core.app.NotificationChannelCompat;

import app.notification.NotificationChannels;
import app.worker.IdEquality;

import io.reactivex.rxjava3.functions.Function;

import kotlin.Pair;

/** Kind 0: the (calls, silent mode) channel ids of the log report as one text block, a line per channel. */
public final class ChannelDumpMapper implements Function {
    public final NotificationChannels channels;
    public final int kind;

    public ChannelDumpMapper(NotificationChannels channels, int kind) {
        this.channels = channels;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        Pair ids = (Pair) obj;
        return describe((String) ids.getFirst()) + "\n" + describe((String) ids.getSecond());
    }

    private String describe(String channelId) {
        NotificationChannelCompat channel = channels.channelStore.getNotificationChannelCompat(channelId);
        if (channel == null) {
            return channelId + ": not found";
        }
        return channelId + ": importance=" + IdEquality.importanceName(channel.getImportance()) + ", sound=" + channel.getSound()
                + ", vibration=" + channel.shouldVibrate() + ", lights=" + channel.shouldShowLights();
    }
}

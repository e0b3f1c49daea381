/*
 * This RxJava mapping function works over NotificationChannels, and kind picks its job. Kind 0
 * turns a pair of channel ids into a text dump of six channels' settings by joining
 * ChannelInfoFunction kind 0 over the ids. Any other kind turns a Uri into a DeferredCompletable
 * around a TaskSupplier that carries the channels and the uri.
 */
package app.notification;

import android.net.Uri;

import java.util.List;

import app.request.TaskSupplier;

import kotlin.collections.CollectionsKt;
import collections.Lists;

import runtime.Intrinsics;

import io.reactivex.rxjava3.functions.Function;

import app.dispatch2.DeferredCompletable;

import kotlin.Pair;

public final class ChannelsMapper implements Function {
    public final int kind;
    public final NotificationChannels channels;


    public ChannelsMapper(NotificationChannels channels, int kind) {
        this.kind = kind;
        this.channels = channels;
    }


    public Object apply(Object obj) {
        switch (kind) {
            case 0:
                {
                    // The pair supplies the first two ids and the other four are fixed, so the
                    // dump always lists exactly six channels in this order.
                    String[] channelIds = new String[6];
                    Pair pair = (Pair) obj;
                    Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
                    channelIds[0] = (String) pair.getFirst();
                    channelIds[1] = (String) pair.getSecond();
                    channelIds[2] = "3cx_ongoing_calls_channel";
                    channelIds[3] = "3cx_missed_calls";
                    channelIds[4] = "3cx_chat";
                    channelIds[5] = "3cx_other_notifications";
                    List list = Lists.listOf(channelIds);
                    // Reserves 1024 characters per channel, matching the builder size each channel
                    // dump uses in ChannelInfoFunction.
                    StringBuilder builder = new StringBuilder(list.size() * 1024);
                    // Channel dumps are separated by a comma and a blank line, with no prefix, no
                    // postfix and no truncation (limit -1).
                    CollectionsKt.joinTo((Iterable) list, builder, ",\n\n", "", "", -1, "...", new ChannelInfoFunction(this.channels, 0));
                    return builder.toString();
                }

            default:
                {
                    Uri uri = (Uri) obj;
                    Intrinsics.checkNotNullParameter(uri, "it");
                    NotificationChannels notificationChannels = this.channels;
                    // The uri is handed to the supplier together with the channels, so the
                    // returned object carries both.
                    TaskSupplier supplier = new TaskSupplier(notificationChannels, 11, uri);
                    return new DeferredCompletable(1, supplier);
                }
        }
    }
}

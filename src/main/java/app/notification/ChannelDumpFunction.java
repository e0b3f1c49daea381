/*
 * Three stateless one-argument functions share this class, and kind selects which one invoke runs.
 * Kinds 0 and 1 serve the channel dump in ChannelInfoFunction: kind 0 filters map entries and kind
 * 1 formats them. Kind 2 pulls pictureId out of a SimpleCall.
 */
package app.notification;

import java.util.Map;

import kotlin.jvm.functions.Function1;

import runtime.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.util.ConferenceHashing;

public final class ChannelDumpFunction extends Lambda implements Function1 {
    public static final ChannelDumpFunction FILTER_NOT_ID = new ChannelDumpFunction(1, 0);
    public static final ChannelDumpFunction FORMAT_ENTRY = new ChannelDumpFunction(1, 1);
    public static final ChannelDumpFunction GET_CHANNEL_ID = new ChannelDumpFunction(1, 2);
    /**
     * Fixed at construction; kind 0 and kind 1 act on Map.Entry, and any other value is treated as
     * kind 2 and casts to SimpleCall.
     */
    public final int kind;

    public ChannelDumpFunction(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                Map.Entry entry = (Map.Entry) obj;
                Intrinsics.checkNotNullParameter(entry, "<name for destructuring parameter 0>");
                // Dropping the id entry keeps it out of the dump body, because ChannelInfoFunction
                // already puts the id in the header line.
                return !Intrinsics.areEqual((String) entry.getKey(), "id");
            case 1:
                Map.Entry entry2 = (Map.Entry) obj;
                Intrinsics.checkNotNullParameter(entry2, "<name for destructuring parameter 0>");
                // The four-space prefix indents each entry inside the braces that
                // ChannelInfoFunction wraps around a channel dump.
                return ConferenceHashing.concat("    ", (String) entry2.getKey(), ": ", (String) entry2.getValue());
            default:
                SimpleCall it = (SimpleCall) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                return it.pictureId;
        }
    }
}

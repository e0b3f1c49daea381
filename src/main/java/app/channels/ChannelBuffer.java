package app.channels;

import kotlinx.coroutines.channels.BufferedChannel;

import kotlin.jvm.functions.Function1;

/**
 * A coroutine channel with a fixed buffer (0 = rendezvous, Integer.MAX_VALUE = unlimited).
 */
public class ChannelBuffer extends BufferedChannel {
    public ChannelBuffer(int capacity, Function1 onUndeliveredElement) {
        super(capacity, onUndeliveredElement);
    }
}

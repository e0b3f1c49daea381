package app.channels;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ConflatedBufferedChannel;

import kotlin.jvm.functions.Function1;

/**
 * A coroutine channel that drops elements when full; onBufferOverflow 2 drops the oldest, 3 the
 * latest (1 would suspend).
 */
public class OverflowChannelBuffer extends ConflatedBufferedChannel {
    public OverflowChannelBuffer(int capacity, int onBufferOverflow, Function1 onUndeliveredElement) {
        super(capacity, BufferOverflow.values()[onBufferOverflow - 1], onUndeliveredElement);
    }
}

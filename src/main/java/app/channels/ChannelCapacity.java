package app.channels;

import kotlinx.coroutines.channels.Channel;

/**
 * Buffer size of a BUFFERED channel (64 unless the kotlinx.coroutines.channels.defaultBuffer
 * property says otherwise).
 */
public abstract class ChannelCapacity {
    public static final int DEFAULT_CAPACITY = Channel.Factory.getCHANNEL_DEFAULT_CAPACITY$kotlinx_coroutines_core();
}

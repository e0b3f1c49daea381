package com.telvafen.sipphone.dialer;

import io.reactivex.rxjava3.functions.Function;

/** Kind 7: a stored channel version gives the versioned channel id "<name>-<version>" (as NotificationChannels.verifyChannel builds it). */
public final class ChannelNameMapper implements Function<Object, String> {
    public final int kind;
    public final String name;
    public final boolean flag;

    public ChannelNameMapper(int kind, String name, boolean flag) {
        this.kind = kind;
        this.name = name;
        this.flag = flag;
    }

    @Override
    public final String apply(Object version) {
        return name + "-" + version;
    }
}

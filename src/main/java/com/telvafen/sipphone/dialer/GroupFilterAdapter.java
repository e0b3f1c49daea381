package com.telvafen.sipphone.dialer;

/** AudioRouteAdapter under the name the audio-route dialog holds it by. */
public final class GroupFilterAdapter extends AudioRouteAdapter {
}

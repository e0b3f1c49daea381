package com.telvafen.sipphone.dialer;

import com.telvafen.sipphone.dialer.callslist.ActiveCallData;

import java.util.Optional;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** The image of the call shown, or null when no call is shown. */
public final class ImageMappers extends Lambda implements Function1 {
    public static final ImageMappers CALL_IMAGE = new ImageMappers();

    public ImageMappers() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        Optional call = (Optional) value;
        return call.isPresent() ? ((ActiveCallData) call.get()).userImageData : null;
    }
}

package com.telvafen.sipphone.dialer;

import io.reactivex.rxjava3.functions.Function;

import java.util.List;
import java.util.Optional;

/** Combiners of per-call results; COMBINE_CALLS gives the first present call of the list, or nothing. */
public final class SizeDeterminer implements Function {
    public static final SizeDeterminer COMBINE_CALLS = new SizeDeterminer();

    private SizeDeterminer() {
    }

    @Override
    public Object apply(Object value) {
        for (Object item : (List) value) {
            if (((Optional) item).isPresent()) {
                return item;
            }
        }
        return Optional.empty();
    }
}

/*
 * RxJava Consumer that stores each received value into holder.value, overwriting the previous one.
 * Variants 0 and 1 store the value unchanged; any other variant unwraps an Optional.
 */
package app.common;

import app.imaging.ValueMapper;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.Optional;

import kotlin.jvm.internal.Intrinsics;

public final class StateSetter implements Consumer {
    public final int variant;
    public final ValueMapper holder;

    public StateSetter(ValueMapper valueMapper, int i) {
        this.variant = i;
        this.holder = valueMapper;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(obj, "changedState");
                this.holder.value = obj;
                return;
            case 1:
                Intrinsics.checkNotNullParameter(obj, "it");
                this.holder.value = obj;
                return;
            default:
                Optional optional = (Optional) obj;
                Intrinsics.checkNotNullParameter(optional, "it");
                // An empty Optional clears the holder to null, so Optional.empty() replaces a
                // stored "A" with null.
                Object value = optional.isPresent() ? optional.get() : null;
                this.holder.value = value;
                return;
        }
    }
}

/*
 * RxJava mapping function built around a captured Optional, with kind choosing the result. It
 * returns the Optional unchanged (kinds 0 and 2), unwraps it into an OpenChat keyed by the
 * incoming number (kind 1), or pairs it with an incoming PbxVersion (other kinds).
 */
package app.core2;

import java.util.Optional;

import app.chat.OpenChat;
import app.session.PbxVersion;
import le.Intrinsics;

public final class OptionalMapper implements io.reactivex.rxjava3.functions.Function {
    public final int kind;
    public final Optional optional;

    public OptionalMapper(int kind, Optional optional) {
        this.kind = kind;
        this.optional = optional;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                Intrinsics.e((Profile) obj, "it");
                return this.optional;
            case 1:
                int intValue = ((Number) obj).intValue();
                // Optional.get throws NoSuchElementException when the Optional is empty, so kind 1
                // needs a present value.
                Object value = this.optional.get();
                Intrinsics.d(value, "get(...)");
                return new OpenChat(intValue, (String) value);
            case 2:
                return this.optional;
            // Kind 3 and any other value land here.
            default:
                Intrinsics.e((PbxVersion) obj, "it");
                return new kotlin.Pair(this.optional, obj);
        }
    }
}

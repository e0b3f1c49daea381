package app.common;

import app.chat.ChatFile2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Lazily worked-out values of a chat value; kind 12: a chat file's extension, lower case ("" if none). */
public final class SharedLambda extends Lambda implements Function0 {
    public final int kind;
    public final Object owner;

    public SharedLambda(int kind, Object owner) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        String name = ((ChatFile2) owner).name;
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1).toLowerCase(java.util.Locale.ROOT);
    }
}

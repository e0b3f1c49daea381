/*
 * Shared Function1 constants chosen by kind. TEXT_SELECTOR casts its argument to Reaction and
 * returns its emoji, so any other type throws ClassCastException. The two NOOP instances ignore
 * their argument and return Unit.
 */
package com.telvafen.sipphone.chats.viewholders;

import app.chat.Reaction;

import kotlin.Unit;

public final class ChatItemMapper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final ChatItemMapper NOOP_CLICK = new ChatItemMapper(1, 0);
    public static final ChatItemMapper NOOP_LONG_CLICK = new ChatItemMapper(1, 2);
    public static final ChatItemMapper TEXT_SELECTOR = new ChatItemMapper(1, 1);
    public final int kind;

    /**
     * arity goes to kotlin's Lambda; every constant here uses 1.
     */
    public ChatItemMapper(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                Reaction reaction = (Reaction) obj;
                return reaction.emoji;
            default:
                return Unit.INSTANCE;
        }
    }
}

/*
 * Kotlin one-argument function whose variant picks which ChatAdapter relay receives the argument.
 * Variant 0 sends a BaseChatItem to itemsRelay, 1 sends a ChatEntry to durationRelay, and any
 * other sends a String to deliveryRelay. Each call returns Unit.
 */
package app.chat;

import kotlin.Unit;

public final class ForwardingCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int variant;
    public final ChatAdapter adapter;

    public ForwardingCallback(ChatAdapter chatAdapter, int i) {
        // Arity 1 tells the Kotlin runtime that this lambda takes one argument.
        super(1);
        this.variant = i;
        this.adapter = chatAdapter;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        ChatAdapter chatAdapter = this.adapter;
        switch (this.variant) {
            case 0:
                BaseChatItem baseChatItem = (BaseChatItem) obj;
                // In every variant, a null argument throws before any relay is touched.
                jvm.Intrinsics.checkNotNullParameter(baseChatItem, "it");
                chatAdapter.itemsRelay.onNext(baseChatItem);
                return unit;
            case 1:
                ChatEntry chatEntry = (ChatEntry) obj;
                jvm.Intrinsics.checkNotNullParameter(chatEntry, "it");
                chatAdapter.durationRelay.onNext(chatEntry);
                return unit;
            default:
                String str = (String) obj;
                jvm.Intrinsics.checkNotNullParameter(str, "it");
                chatAdapter.deliveryRelay.onNext(str);
                return unit;
        }
    }
}

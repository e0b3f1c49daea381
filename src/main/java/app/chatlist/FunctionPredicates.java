/*
 * One Function1 class whose shared instances each do one small job, chosen by kind. Kinds 0 to 2
 * take a Throwable and return Unit without acting on it. Kinds 3 and 4 test whether a value is a
 * ChatItem or a RecipientItem. Kind 5 yields a ChatItem's conversationId, and any other kind
 * yields a RecipientItem's party.
 */
package app.chatlist;

import kotlin.jvm.functions.Function1;
import le.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class FunctionPredicates extends Lambda implements Function1 {

    public static final FunctionPredicates IGNORE_ERROR = new FunctionPredicates(1, 0);
    public static final FunctionPredicates IGNORE_ERROR_2 = new FunctionPredicates(1, 1);
    public static final FunctionPredicates IGNORE_ERROR_3 = new FunctionPredicates(1, 2);
    public static final FunctionPredicates IS_CHAT = new FunctionPredicates(1, 3);
    public static final FunctionPredicates IS_RECIPIENT = new FunctionPredicates(1, 4);
    public static final FunctionPredicates CONVERSATION_ID = new FunctionPredicates(1, 5);
    public static final FunctionPredicates PARTY = new FunctionPredicates(1, 6);

    // selects which of the functions above this instance performs
    public final int kind;

    public FunctionPredicates(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // A null Throwable still fails this check, even though the value is otherwise unused.
            case 0:
                Intrinsics.checkNotNullParameter((Throwable) obj, "it");
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter((Throwable) obj, "it");
                return Unit.INSTANCE;
            case 2:
                Intrinsics.checkNotNullParameter((Throwable) obj, "it");
                return Unit.INSTANCE;
            case 3:
                // A null argument gives false, since instanceof is false for null.
                return Boolean.valueOf(obj instanceof ChatItem);
            case 4:
                return Boolean.valueOf(obj instanceof RecipientItem);
            case 5:
                // The argument must already be a ChatItem, for instance one that passed IS_CHAT,
                // or the cast throws.
                ChatItem it = (ChatItem) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                return Integer.valueOf(it.conversationId);
            // Reached for kind 6 and for any unlisted value.
            default:
                RecipientItem it2 = (RecipientItem) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                return it2.party;
        }
    }
}

package app.mapping;

import io.reactivex.rxjava3.functions.Function;

import java.util.Optional;

/** Kind 6: a failed conversation request gives no conversation id. */
public final class ConversationMapper implements Function {
    public final int kind;

    public ConversationMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object error) {
        return Optional.empty();
    }
}

package chatlist;

import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

import java.util.Optional;

/** Chat-list message refresh steps: a fetched conversation exists, each fetch as a maybe, results or-ed. */
public final class ChatListFunctions {
    public static final Predicate chatMapper = value -> ((Optional) value).isPresent();

    public static final Function resultMapper = source -> (MaybeSource) source;

    public static final BiFunction resultReducer = (changed, result) -> (Boolean) changed || (Boolean) result;

    private ChatListFunctions() {
    }
}

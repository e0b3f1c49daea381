package app.chat;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

/** A chat adapter's row clicks: as a test, a row not selected; as a mapping, the row's message id. */
public final class DeviceConnector implements Predicate, Function {
    public final ChatAdapter adapter;

    public DeviceConnector(ChatAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean test(Object item) {
        return !adapter.selectionProvider.isSelected(((BaseChatItem) item).getId());
    }

    @Override
    public Object apply(Object item) {
        return ((BaseChatItem) item).getId();
    }
}

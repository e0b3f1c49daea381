/*
 * Maps an optional contact id to a Single of the lookup. An empty id answers Optional.empty() at
 * once; otherwise the provider's controller state is read as a Single and mapped with the provider
 * and the id.
 */
package app.contacts;

import java.util.Optional;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
import operators.ObservableSingleAdapter;

/** Kind 0: loads the Android contact of an optional contact id, for the current MyPhoneState. */
public final class CallQuery implements Function {
    public final AndroidContactsProvider provider;
    public final int kind;

    public CallQuery(AndroidContactsProvider provider, int kind) {
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        Optional id = (Optional) obj;
        // Returning early skips subscribing to the controller when there is no id.
        if (!id.isPresent()) {
            return Single.just(Optional.empty());
        }
        Single state = new ObservableSingleAdapter(app.util.CommonUtils.observe(provider.myPhoneController));
        return state.map(new androidx.recyclerview.widget.d_2(provider, (Long) id.get()));
    }
}

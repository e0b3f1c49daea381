package app.work;

import app.myphone.MyPhoneState;
import com.telvafen.myphone.proto.PushSubscription;
import io.reactivex.rxjava3.functions.Function;

/**
 * The id (field 1) of the server's push subscription whose endpoint address is the given token, in
 * the extension info of a profile's state; -1 when the server has none for it.
 */
public final class PushSubscriptionId implements Function {
    public final String token;

    public PushSubscriptionId(String token) {
        this.token = token;
    }

    @Override
    public final Object apply(Object value) {
        MyPhoneState state = (MyPhoneState) value;
        for (Object item : state.extensionInfo.getSubscriptions().getItemsList()) {
            PushSubscription subscription = (PushSubscription) item;
            if (subscription.getEndpoint().getAddress().equals(token)) {
                return subscription.getSubscriptionType();
            }
        }
        return -1;
    }
}

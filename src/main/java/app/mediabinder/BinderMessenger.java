package app.mediabinder;

import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

/** A media browser service's messenger: sends it a request of the given kind, with the client's messenger to answer to. */
public final class BinderMessenger {
    public static final int CLIENT_VERSION = 1;
    public final Messenger messenger;
    public final Bundle rootHints;

    public BinderMessenger(Messenger messenger, Bundle rootHints) {
        this.messenger = messenger;
        this.rootHints = rootHints;
    }

    public void sendRequest(int what, Bundle data, Messenger cbMessenger) throws RemoteException {
        Message message = Message.obtain();
        message.what = what;
        message.arg1 = CLIENT_VERSION;
        message.setData(data);
        message.replyTo = cbMessenger;
        messenger.send(message);
    }
}

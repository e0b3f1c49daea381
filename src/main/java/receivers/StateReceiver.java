package receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Handler;

import app.sync.ChainedTask;

/**
 * The becoming-noisy receiver of a ChainedTask (variant 3): the broadcast is handed to the
 * listener on the given handler, while the owner's flag says the receiver is still registered.
 */
public final class StateReceiver extends BroadcastReceiver implements Runnable {
    public final ChainedTask owner;
    public final Handler handler;
    public final ReceiverListener listener;

    public StateReceiver(ChainedTask owner, Handler handler, ReceiverListener listener) {
        this.owner = owner;
        this.handler = handler;
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(intent.getAction())) {
            handler.post(this);
        }
    }

    @Override
    public void run() {
        if (owner.flag) {
            listener.onAudioBecomingNoisy();
        }
    }
}

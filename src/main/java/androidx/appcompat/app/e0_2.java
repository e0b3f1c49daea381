package androidx.appcompat.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

import app.calls.HeadsetManager;
import kotlin.Unit;

/**
 * Broadcast receivers picked by kind. Kind 1 follows the Bluetooth SCO audio state for a
 * HeadsetManager: routing is switched on when SCO connects, and an SCO error reports the headset
 * as failed.
 */
public final class e0_2 extends BroadcastReceiver {
    public final int kind;
    public final Object target;

    public e0_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        HeadsetManager manager = (HeadsetManager) target;
        int state = intent.getIntExtra(AudioManager.EXTRA_SCO_AUDIO_STATE, AudioManager.SCO_AUDIO_STATE_ERROR);
        manager.scoState = state;
        if (state == AudioManager.SCO_AUDIO_STATE_CONNECTED) {
            manager.audioManager.setBluetoothScoOn(true);
        } else if (state == AudioManager.SCO_AUDIO_STATE_ERROR) {
            manager.subjectA.onNext(Unit.INSTANCE);
        }
        manager.connectionSubject.onNext(state);
    }
}

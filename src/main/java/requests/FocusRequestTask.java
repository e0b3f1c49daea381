package requests;

import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;

import app.audio.AudioFocusListener;
import app.dispatch3.MultiFunction;

import io.reactivex.rxjava3.core.CompletableEmitter;
import io.reactivex.rxjava3.core.CompletableOnSubscribe;

/**
 * Completable bodies the minifier merged; the class id picks one. 6: requests transient audio
 * focus for voice through the focus manager, which keeps the request until it is abandoned; the
 * completable completes when focus is granted and fails when it is refused or lost.
 */
public final class FocusRequestTask implements CompletableOnSubscribe {
    public final int classId;
    public final Object owner;

    public FocusRequestTask(int classId, Object owner) {
        this.classId = classId;
        this.owner = owner;
    }

    @Override
    public void subscribe(CompletableEmitter emitter) {
        switch (classId) {
            default: {
                MultiFunction focus = (MultiFunction) owner;
                AudioManager audioManager = (AudioManager) focus.getOwner();
                if (audioManager == null) {
                    emitter.onError(new IllegalStateException("no audio manager"));
                    return;
                }
                AudioAttributes attributes = new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                        .build();
                AudioFocusRequest request = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                        .setAudioAttributes(attributes)
                        .setOnAudioFocusChangeListener(new AudioFocusListener(emitter))
                        .build();
                focus.setPayload(request);
                int result = audioManager.requestAudioFocus(request);
                if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                    emitter.onComplete();
                } else if (result != AudioManager.AUDIOFOCUS_REQUEST_DELAYED) {
                    emitter.onError(new RuntimeException("audio focus request failed"));
                }
            }
        }
    }
}

/*
 * Single source that reads the owner's current AudioParameters from params.getValue() when
 * subscribed and emits one of its fields: classId 0 emits framesPerBurst and every other id emits
 * sampleRate. The value is read at subscribe time, not at construction, so each subscriber gets
 * whatever params holds at that moment.
 */
package app.audio;

import io.reactivex.rxjava3.core.SingleEmitter;

public final class AudioParametersSubscriber
implements io.reactivex.rxjava3.core.SingleOnSubscribe {

    public final int classId;

    public final AudioParametersService owner;

    public AudioParametersSubscriber(AudioParametersService owner, int classId) {
        this.classId = classId;
        this.owner = owner;
    }

    @Override
    public void subscribe(SingleEmitter emitter) {
        switch(this.classId) {
            case 0:
                AudioParametersService service = this.owner;
                emitter.onSuccess(
                    ((AudioParameters) service.params
                        .getValue())
                        .framesPerBurst);
                break;
            default:
                AudioParametersService owner = this.owner;
                emitter.onSuccess(
                    ((AudioParameters) owner.params
                        .getValue())
                        .sampleRate);
                break;
        }
    }
}

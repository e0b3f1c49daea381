package receivers;

/** Told when the audio output is about to become noisy (headphones unplugged). */
public interface ReceiverListener {
    void onAudioBecomingNoisy();
}

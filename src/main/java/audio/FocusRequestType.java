package audio;

/** The two audio focus requests of calls, named in the failure log. */
public enum FocusRequestType {
    RINGTONE,
    SPEECH
}

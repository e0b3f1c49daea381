package dispatch;

/** Whether a keypad tone starts or stops. */
public enum ToneCommandType {
    Start,
    Stop
}

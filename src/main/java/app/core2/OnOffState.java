package app.core2;

/** Whether the SIP service is started (ON) or stopped (OFF). */
public enum OnOffState {
    ON,
    OFF
}

package app.push;

/** Which connection of a call joins a conference: this one, the other party's, or both. */
public enum ConferenceSide {
    Me,
    Other,
    Both
}

package app.push;

/** What the phone system lets the user do with a connection. */
public enum CallFeature {
    Drop,
    Divert,
    Transfer,
    PickUp,
    BargeIn,
    Quality
}

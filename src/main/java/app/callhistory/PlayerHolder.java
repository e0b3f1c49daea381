package app.callhistory;

/** The call history service: pages of entries and their quality reports. */
public interface PlayerHolder {
}

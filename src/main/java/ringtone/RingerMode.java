package ringtone;

/** Who rings for incoming calls: the system's ringer (ordinal 0) or the app (Tcx). */
public enum RingerMode {
    System,
    Tcx
}

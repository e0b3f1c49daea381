package blf;

/** A BLF key: an extension, a shared parking, a custom number, a queue login or a status change. */
public interface Blf {
}

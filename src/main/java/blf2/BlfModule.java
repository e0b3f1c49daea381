package blf2;

/** What the BLF panel works with (BlfDependencies). */
public interface BlfModule {
}

package app.storage.ui;

/** The fragment component's injector interface for StorageFragment; no members. */
public interface StorageComponent {
}

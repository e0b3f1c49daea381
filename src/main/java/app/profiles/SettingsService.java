package app.profiles;

/** The per-profile settings service (CachedSettingsService) as the object graph hands it out. */
public interface SettingsService {
}

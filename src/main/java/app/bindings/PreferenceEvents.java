package app.bindings;

/** Another name for app.worker.WorkUtils (preferenceChanges). */
public abstract class PreferenceEvents extends app.worker.WorkUtils {
}

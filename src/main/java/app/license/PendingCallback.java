package app.license;

/** What the call permission flow hands back once the permissions were asked for (a CallRequest). */
public interface PendingCallback {
}

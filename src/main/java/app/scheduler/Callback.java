/*
 * Declares a callback contract: an enabled check, token delivery, and registration of work-item
 * listeners.
 */
package app.scheduler;

import app.work.WorkItem;

public interface Callback {
    boolean isEnabled();
    void onToken(String token);
    void addListeners(WorkItem... listeners);
}

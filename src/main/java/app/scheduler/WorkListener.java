/*
 * Receives the generational id and reschedule flag after a work item has executed.
 */
package app.scheduler;

import app.work.WorkGenerationalId;

public interface WorkListener {
    void onExecuted(WorkGenerationalId workSpecId, boolean reschedule);
}

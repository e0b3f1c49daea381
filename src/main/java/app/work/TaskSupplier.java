package app.work;

import com.telvafen.sipphone.dialer.DialerManagerImpl;

import tasks.CallTask;

/** tasks.CallTask under the name the voicemail dial (DialerRxWrapper kind 13) uses. */
public final class TaskSupplier extends CallTask {
    public TaskSupplier(DialerManagerImpl manager, String number, String name, int kind) {
        super(manager, number, name, kind);
    }
}

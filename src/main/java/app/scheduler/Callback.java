package app.scheduler;

import androidx.work.impl.model.WorkSpec;

/**
 * Exposes an enabled flag, a token callback and listener registration.
 */
public interface Callback {
    boolean isEnabled();
    void onToken(String token);
    void addListeners(WorkSpec... listeners);
}

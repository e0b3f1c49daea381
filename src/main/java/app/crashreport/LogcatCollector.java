/*
 * Keeps the scheduler provider it is built with and a tag string, and adds no other behaviour in
 * the shown code.
 */
package app.crashreport;

import com.telvafen.sipphone.SchedulerProvider;

public final class LogcatCollector {
    public static final String TAG = "Dialer.".concat("LogcatCollector");

    public final SchedulerProvider schedulerProvider;

    public LogcatCollector(SchedulerProvider schedulerProvider) {
        this.schedulerProvider = schedulerProvider;
    }
}

/*
 * Reports assertion violations but never throws the AssertionError it builds or receives.
 * reportViolation passes the error, a tag and a message to AssertLogReporter, then records the
 * same error with AGConnectCrash. Each public entry point is an alias that ends in
 * reportViolation, either directly or through assertFailure or assertFailureWithCause. The caller
 * therefore keeps running after every report.
 */
package com.telvafen.util.asserts;

import com.huawei.agconnect.crash.AGConnectCrash;

import app.crashreport.CrashKeys;

import assertreporting.AssertLogReporter;
import assertreporting.ThreadChecker;

public final class Asserts {
    public final CrashKeys crashReportService;
    public final AssertLogReporter assertLogReporter;
    public final ThreadChecker threadChecker;

    public Asserts(CrashKeys crashReportService, AssertLogReporter assertLogReporter, ThreadChecker threadChecker) {
        this.crashReportService = crashReportService;
        this.assertLogReporter = assertLogReporter;
        this.threadChecker = threadChecker;
    }

    /**
     * Order matters: if the log reporter throws, recordException is never reached and the crash
     * service gets nothing.
     */
    public final void reportViolation(AssertionError violation, String perspective, String message) {
        this.assertLogReporter.report(violation, perspective, message);
        AGConnectCrash.getInstance().recordException(violation);
    }

    /**
     * The error's own text is always ASSERTION VIOLATION. The caller's msg only reaches the log
     * reporter as its message argument, not the crash record.
     */
    public final void assertFailure(String tag, String msg) {
        this.reportViolation(new AssertionError("ASSERTION VIOLATION"), tag, msg);
    }

    public final void assertFailureWithCause(String tag, String msg, Throwable error) {
        this.reportViolation(new AssertionError("ASSERTION VIOLATION", error), tag, msg);
    }

    // The names the callers use for the three reports above.
    public final void report(AssertionError violation, String perspective, String message) {
        reportViolation(violation, perspective, message);
    }

    public final void fail(AssertionError violation, String perspective, String message) {
        reportViolation(violation, perspective, message);
    }

    public final void fail(String tag, String msg) {
        assertFailure(tag, msg);
    }

    public final void reportFailure(String tag, String msg) {
        assertFailure(tag, msg);
    }

    /**
     * Takes no condition, so every call reports a violation.
     */
    public final void check(String tag, String msg) {
        assertFailure(tag, msg);
    }

    public final void log(String tag, String msg, Throwable error) {
        assertFailureWithCause(tag, msg, error);
    }

    public final void fail(String tag, String msg, Throwable error) {
        assertFailureWithCause(tag, msg, error);
    }

    public final void reportFailure(String tag, String msg, Throwable error) {
        assertFailureWithCause(tag, msg, error);
    }
}

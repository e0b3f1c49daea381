package com.telvafen.util.asserts;

import com.huawei.agconnect.crash.AGConnectCrash;

import app.crashreport.CrashKeys;

import diagnostics.AssertLogReporter;
import diagnostics.ThreadChecker;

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
     * The log reporter receives the tag and message, while the crash service receives only the
     * error. The log reporter runs first.
     */
    public final void reportViolation(AssertionError violation, String perspective, String message) {
        this.assertLogReporter.report(violation, perspective, message);
        AGConnectCrash.getInstance().recordException(violation);
    }

    public final void assertFailure(String tag, String msg) {
        // The error text is fixed, so only the tag and message tell apart which check failed.
        this.reportViolation(new AssertionError("ASSERTION VIOLATION"), tag, msg);
    }

    public final void assertFailureWithCause(String tag, String msg, Throwable error) {
        this.reportViolation(new AssertionError("ASSERTION VIOLATION", error), tag, msg);
    }
}

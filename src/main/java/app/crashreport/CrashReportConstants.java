/*
 * Holds the crash report service name, built by joining a fixed prefix with the service suffix.
 */
package app.crashreport;

public abstract class CrashReportConstants {
    public static final String serviceName = "AcmePhone.".concat("CrashReportService");
}

/*
 * Immutable value object holding the six parts of a log report: device info, settings, logcat
 * output, channel info, permissions and the list of log files. The constructor rejects null for
 * each part. equals, hashCode and toString all cover all six fields, so two reports built from the
 * same inputs compare equal.
 */
package app.crashreport;

import java.util.List;

import app.util.ConferenceHashing;

import kotlin.jvm.internal.Intrinsics;

public final class ReportData {
    public final String channelsInfo;
    public final String deviceInfo;
    public final String logcatLogs;
    /**
     * Element type is not declared; it receives whatever list the report pipeline passes, and
     * equality relies on List.equals, which compares elements in order.
     */
    public final List logFiles;
    public final String permissions;
    public final String settings;

    public ReportData(String deviceInfo, String settings, String logcatLogs, String channelsInfo, String permissions, List logFiles) {
        Intrinsics.checkNotNullParameter(deviceInfo, "deviceInfo");
        Intrinsics.checkNotNullParameter(settings, "settings");
        Intrinsics.checkNotNullParameter(logcatLogs, "logcatLogs");
        Intrinsics.checkNotNullParameter(channelsInfo, "channelsInfo");
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(logFiles, "logFiles");
        this.deviceInfo = deviceInfo;
        this.settings = settings;
        this.logcatLogs = logcatLogs;
        this.channelsInfo = channelsInfo;
        this.permissions = permissions;
        this.logFiles = logFiles;
    }

    /**
     * Fields are compared one at a time in declaration order, and comparison stops at the first
     * mismatch. Any object that is not a ReportData is unequal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReportData)) {
            return false;
        }
        ReportData reportData = (ReportData) obj;
        if (!Intrinsics.areEqual(this.deviceInfo, reportData.deviceInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.settings, reportData.settings)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.logcatLogs, reportData.logcatLogs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.channelsInfo, reportData.channelsInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.permissions, reportData.permissions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.logFiles, reportData.logFiles)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from deviceInfo's hash times 31. It folds settings, logcatLogs,
        // channelsInfo and permissions through ConferenceHashing.combine with multiplier 31, then
        // adds the list's hash. All six fields feed the result.
        return this.logFiles.hashCode() + ConferenceHashing.combine(ConferenceHashing.combine(ConferenceHashing.combine(ConferenceHashing.combine(this.deviceInfo.hashCode() * 31, 31, this.settings), 31, this.logcatLogs), 31, this.channelsInfo), 31, this.permissions);
    }

    @Override
    public final String toString() {
        // The output includes the full logcat text and file list, so it can be very large for real
        // reports.
        return "ReportData(deviceInfo=" + this.deviceInfo + ", settings=" + this.settings + ", logcatLogs=" + this.logcatLogs + ", channelsInfo=" + this.channelsInfo + ", permissions=" + this.permissions + ", logFiles=" + this.logFiles + ")";
    }
}

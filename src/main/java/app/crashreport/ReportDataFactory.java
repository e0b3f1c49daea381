/*
 * Builds a ReportData from six values emitted together, acting as an RxJava Function6 for
 * combining six sources. Arguments are taken by position, so the six sources must be supplied in
 * the order deviceInfo, settings, logcatLogs, channelsInfo, permissions, logFiles.
 */
package app.crashreport;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ReportDataFactory implements io.reactivex.rxjava3.functions.Function6 {
    /**
     * Holds no state, so the single shared instance can be reused for any number of combinations.
     */
    public static final ReportDataFactory INSTANCE = new ReportDataFactory();

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        String deviceInfo = (String) obj;
        String settings = (String) obj2;
        String logcatLogs = (String) obj3;
        String channelsInfo = (String) obj4;
        String permissions = (String) obj5;
        List logFiles = (List) obj6;
        // The null-check labels "phoneInfo" and "logs" differ from the field names, so an error
        // message refers to those labels.
        Intrinsics.checkNotNullParameter(deviceInfo, "phoneInfo");
        Intrinsics.checkNotNullParameter(settings, "settings");
        Intrinsics.checkNotNullParameter(logcatLogs, "logs");
        Intrinsics.checkNotNullParameter(channelsInfo, "channelsInfo");
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(logFiles, "logFiles");
        return new ReportData(deviceInfo, settings, logcatLogs, channelsInfo, permissions, logFiles);
    }
}

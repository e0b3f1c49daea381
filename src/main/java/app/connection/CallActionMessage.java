/*
 * Produces one of three lazy log lines, chosen by classId: a setRoute description for 0, an
 * onAnswer video state for 1, and an onReject reason for any other value.
 */
package app.connection;

import app.core2.ValueUtils;
import app.report.ReportLog;

public final class CallActionMessage extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int classId;
    public final int value;

    /**
     * Arguments arrive as (value, classId), the reverse of the field order, so new
     * CallActionMessage(1, 5) reports a reject with the reason DECLINED.
     */
    public CallActionMessage(int i4, int i5) {
        super(0);
        this.classId = i5;
        this.value = i4;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return ValueUtils.concatStrings("setRoute ", ReportLog.describeRoute(this.value));
            case 1:
                return "onAnswer videoState=" + this.value;
            default:
                int i4 = this.value;
                // Reject reasons 1 and 2 get the labels DECLINED and UNWANTED. Any other number is
                // passed to ValueUtils.concatIntStringString with the UNKNOWN bracket pieces.
                return ValueUtils.concatStrings(
                        "onReject rejectReason = ",
                        i4 != 1
                                ? i4 != 2
                                ? ValueUtils.concatIntStringString(
                                        i4,
                                        "UNKNOWN [",
                                        "]")
                                : "UNWANTED"
                                : "DECLINED");
        }
    }
}

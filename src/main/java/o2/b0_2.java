package o2;

import java.io.IOException;

/** Stands in for media3's MediaSourceEventListener: load started, completed, failed, canceled; downstream format. */
public interface b0_2 {
    void A(int windowIndex, x_2 mediaPeriodId, o_2 loadEventInfo, t mediaLoadData);

    void e(int windowIndex, x_2 mediaPeriodId, o_2 loadEventInfo, t mediaLoadData);

    void q(int windowIndex, x_2 mediaPeriodId, o_2 loadEventInfo, t mediaLoadData, IOException error, boolean wasCanceled);

    void x(int windowIndex, x_2 mediaPeriodId, o_2 loadEventInfo, t mediaLoadData);

    void f(int windowIndex, x_2 mediaPeriodId, t mediaLoadData);
}

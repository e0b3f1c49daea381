/*
 * RxJava Action tied to a ProvisionRunner that writes one log line when run. Kind 0 logs at Info
 * that re-provisioning finished, and any other kind logs a Debug "doFinally" marker. Both read the
 * runner's logger and the shared ProvisionRunner.TAG.
 */
package app.core2;

import com.telvafen.sipphone.Logger;
import le.Intrinsics;

public final class ReprovisionFinishLogger implements io.reactivex.rxjava3.functions.Action {
    public final int kind;
    public final ProvisionRunner owner;

    public ReprovisionFinishLogger(ProvisionRunner provisionRunner, int kind) {
        this.kind = kind;
        this.owner = provisionRunner;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                ProvisionRunner provisionRunner = this.owner;
                Intrinsics.e(provisionRunner, "this$0");
                LogLevel level = LogLevel.Info;
                Logger logger = provisionRunner.logger;
                // The level is checked before calling the sink, so nothing is sent when the
                // runner's minimum level is above Info.
                if (logger.minLevel.compareTo(level) <= 0) {
                    logger.sink.log(level, ProvisionRunner.TAG, "re-provision finished");
                }
                return;
            }
            default: {
                ProvisionRunner provisionRunner2 = this.owner;
                Intrinsics.e(provisionRunner2, "this$0");
                LogLevel level = LogLevel.Debug;
                Logger logger = provisionRunner2.logger;
                // Uses the same threshold check as kind 0, applied to Debug.
                if (logger.minLevel.compareTo(level) <= 0) {
                    logger.sink.log(level, ProvisionRunner.TAG, "doFinally");
                }
                return;
            }
        }
    }
}

/*
 * Writes each MemoryState it receives to the log at verbose level under the memory service tag.
 * MemoryService installs the single INSTANCE as the per-item hook on its developer memory stream.
 */
package app.memory;

import android.util.Log;

import app.core2.AppLog;
import app.core2.LogLevel;

import com.telvafen.sipphone.Logger;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class MemoryInfoLogger implements Consumer {
    public static final MemoryInfoLogger INSTANCE = new MemoryInfoLogger();

    @Override
    public final void accept(Object obj) {
        MemoryState it = (MemoryState) obj;
        Intrinsics.checkNotNullParameter(it, "it");

        Logger logger = AppLog.logger;
        String logTag2 = MemoryService.logTag;
        LogLevel defaultLevel2 = LogLevel.Verbose;
        LogLevel level2 = AppLog.level;
        // Two gates apply: the global AppLog.level must allow verbose, and when a Logger exists
        // its own level must too, in which case the text goes to its composite sink. With no
        // Logger the platform log is used instead.
        if (level2.compareTo(defaultLevel2) <= 0) {
            Logger lg = AppLog.logger;
            if (lg != null) {
                LogLevel explicitLevel = lg.level;
                if (explicitLevel.compareTo(defaultLevel2) <= 0) {
                    String msg = "memory info - " + it;
                    lg.compositeSink.log(defaultLevel2, logTag2, msg);
                }
            } else {
                String msg = "memory info - " + it;
                Log.println(Log.VERBOSE, logTag2, msg);
            }
        }
    }
}

/*
 * Kotlin function that logs an AudioRouter stream failure at Error level under AudioRouter.TAG and
 * returns Unit. The kind picks the message: 0 is no-calls, 1 added devices, 2 removed devices, 3
 * distance mode. Every other value, negatives included, uses the desires message. Nothing is
 * logged when the router's logger level is above Error.
 */
package app.calls;

import com.telvafen.sipphone.Logger;

import app.core2.LogLevel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StreamErrorHandler extends Lambda implements Function1 {
    public final int kind;
    public final AudioRouter router;

    public StreamErrorHandler(AudioRouter audioRouter, int kind) {
        super(1);
        this.kind = kind;
        this.router = audioRouter;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast runs before the kind is checked, so a non-Throwable argument throws
        // ClassCastException. A null argument passes the cast and then fails the not-null check.
        Throwable th = (Throwable) obj;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(th, "it");
                Logger logger = this.router.log;
                String str = AudioRouter.TAG;
                LogLevel logLevel = LogLevel.Error;
                // The branches differ only in the message text passed along with the throwable.
                if (logger.level.compareTo(logLevel) <= 0) {
                    logger.compositeSink.write(logLevel, str, bg.d_2.z(th, "no-calls stream failed", true));
                }
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter(th, "it");
                Logger logger2 = this.router.log;
                String str2 = AudioRouter.TAG;
                LogLevel logLevel2 = LogLevel.Error;
                if (logger2.level.compareTo(logLevel2) <= 0) {
                    logger2.compositeSink.write(logLevel2, str2, bg.d_2.z(th, "added devices stream failed", true));
                }
                return Unit.INSTANCE;
            case 2:
                Intrinsics.checkNotNullParameter(th, "it");
                Logger logger3 = this.router.log;
                String str3 = AudioRouter.TAG;
                LogLevel logLevel3 = LogLevel.Error;
                if (logger3.level.compareTo(logLevel3) <= 0) {
                    logger3.compositeSink.write(logLevel3, str3, bg.d_2.z(th, "removed devices stream failed", true));
                }
                return Unit.INSTANCE;
            case 3:
                Intrinsics.checkNotNullParameter(th, "it");
                Logger logger4 = this.router.log;
                String str4 = AudioRouter.TAG;
                LogLevel logLevel4 = LogLevel.Error;
                if (logger4.level.compareTo(logLevel4) <= 0) {
                    logger4.compositeSink.write(logLevel4, str4, bg.d_2.z(th, "distance mode stream failed", true));
                }
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(th, "it");
                Logger logger5 = this.router.log;
                String str5 = AudioRouter.TAG;
                LogLevel logLevel5 = LogLevel.Error;
                if (logger5.level.compareTo(logLevel5) <= 0) {
                    logger5.compositeSink.write(logLevel5, str5, bg.d_2.z(th, "desires stream failed", true));
                }
                return Unit.INSTANCE;
        }
    }
}

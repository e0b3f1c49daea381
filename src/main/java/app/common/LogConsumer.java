/*
 * Rx Consumer shared by two log sites and told apart by kind. With kind 0 it takes a Throwable and
 * logs it at Error under DownloadWorker's tag. Any other kind takes a List and logs its size at
 * Verbose under ParkingService's tag. Each message is built only when the logger's minimum level
 * admits it.
 */
package app.common;

import app.core2.LogLevel;
import app.core2.StringConcat;
import app.errors.ExceptionFormatter;
import kotlin.jvm.internal.Intrinsics;
import app.push.ParkingService;
import io.reactivex.rxjava3.functions.Consumer;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.util.DownloadWorker;

import java.util.List;

public final class LogConsumer implements Consumer {
  // 0: logs a download failure, otherwise logs the number of parking spaces
  public final int kind;
  public final Logger logger;

  public LogConsumer(Logger logger, int kind) {
    this.kind = kind;
    this.logger = logger;
  }

  @Override
  public final void accept(Object obj) {
    switch (kind) {
      case 0: {
        // The cast assumes kind matches the stream's item type; a mismatched pairing throws
        // ClassCastException.
        Throwable th = (Throwable)obj;
        Intrinsics.checkNotNullParameter(th, "it");
        String tag = DownloadWorker.tag;
        LogLevel level = LogLevel.Error;
        Logger logger = this.logger;
        if (logger.minLevel.compareTo(level) <= 0) {
          String message = ExceptionFormatter.format(th, "download failed", false);
          logger.output.log(level, tag, message);
        }
        return;
      }
      default: {
        List list = (List)obj;
        Intrinsics.checkNotNullParameter(list, "it");
        String tag2 = ParkingService.TAG;
        LogLevel level = LogLevel.Verbose;
        Logger logger = this.logger;
        if (logger.minLevel.compareTo(level) <= 0) {
          // Only the count of parking spaces is logged, not the entries.
          String message = StringConcat.wrapInt(list.size(), "Got ", " parking spaces");
          logger.output.log(level, tag2, message);
        }
        return;
      }
    }
  }
}

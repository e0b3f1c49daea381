/*
 * Error callback for the two streams set up by ChatCacheManager, chosen by variant. Variant 0
 * handles the cache-clearing stream that runs on profile switches, and any other value handles the
 * conversation removal stream. Each branch logs the error at Error level under the manager's tag
 * with a message naming the failed stream, then returns Unit.
 */
package app.chat3;

import com.telvafen.sipphone.Logger;

import app.core2.LogLevel;
import app.errors.ExceptionFormatter;

import kotlin.Unit;

public final class ChatCacheErrorHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public final int variant;
   public final ChatCacheManager manager;

   public ChatCacheErrorHandler(ChatCacheManager manager, int variant) {
      super(1);
      this.variant = variant;
      this.manager = manager;
   }

   @Override
   public final Object invoke(Object o) {
      // ChatCacheManager passes 0 or 1; any value other than 0 gets the removal message.
      switch (this.variant) {
      case 0:
         {
            Throwable error = (Throwable) o;
            le.h_2.e(error, "it");
            Logger logger = this.manager.logger;
            String tag = ChatCacheManager.TAG;
            LogLevel level = LogLevel.Error;
            // The exception text is formatted only when Error logging is enabled, so disabled
            // logging costs no formatting.
            if (logger.level.compareTo(level) <= 0) {
               String message = ExceptionFormatter.format(error, "stream for cache clearing on profile switching failed", true);
               logger.compositeSink.log(level, tag, message);
            }
            return Unit.INSTANCE;
         }
      default:
         {
            Throwable error = (Throwable) o;
            le.h_2.e(error, "it");
            Logger logger = this.manager.logger;
            String tag = ChatCacheManager.TAG;
            LogLevel level = LogLevel.Error;
            if (logger.level.compareTo(level) <= 0) {
               String message = ExceptionFormatter.format(error, "cached conversation removal stream failed", true);
               logger.compositeSink.log(level, tag, message);
            }
            return Unit.INSTANCE;
         }
      }
   }
}

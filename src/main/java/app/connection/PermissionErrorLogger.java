/*
 * Rx error hook paired with PermissionCheckMapper. When the permission-check Single fails, it
 * writes the error at Error level to TcManager's logger under TcManager's tag, naming the incoming
 * call for mode 0 and the outgoing call otherwise. It only logs; TcManager then turns the error
 * into false.
 */
package app.connection;

import app.core2.LogLevel;

import com.telvafen.sipphone.Logger;

import common.ExceptionFormatter;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionErrorLogger implements Consumer {
   public final int mode;
   public final TcManager owner;

   public PermissionErrorLogger(TcManager owner, int mode) {
      this.mode = mode;
      this.owner = owner;
   }

   @Override
   public final void accept(Object value) {
      switch(this.mode) {
      case 0: {
         Throwable error = (Throwable)value;
         Intrinsics.checkNotNullParameter(error, "e");
         Logger log = this.owner.log;
         String tag = TcManager.TAG;
         LogLevel level = LogLevel.Error;
         // compareTo <= 0 means the logger's threshold is at or below Error, so the message is
         // formatted only when it will actually be written.
         if(log.level.compareTo(level) <= 0) {
            String message = ExceptionFormatter.format(error, "cannot check if the incoming call is permitted", true);
            log.compositeSink.write(level, tag, message);
         }

         return;
      }
      default: {
         Throwable error = (Throwable)value;
         Intrinsics.checkNotNullParameter(error, "e");
         Logger log = this.owner.log;
         String tag = TcManager.TAG;
         LogLevel level = LogLevel.Error;
         if(log.level.compareTo(level) <= 0) {
            String message = ExceptionFormatter.format(error, "cannot check if the outgoing call is permitted", true);
            log.compositeSink.write(level, tag, message);
         }

         return;
      }
      }
   }
}

/*
 * Service-binding callback that only records connection and disconnection of the bound service, at
 * Info level under TcService's tag. The binder passed to onServiceConnected is not kept, so
 * nothing here calls into the service.
 */
package app.connection;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import app.core2.LogLevel;

import com.telvafen.core.tcom.TcService;
import com.telvafen.sipphone.Logger;

import kotlin.jvm.internal.Intrinsics;

public final class TelecomServiceConnection implements ServiceConnection {
   public final Logger logger;

   public TelecomServiceConnection(Logger log) {
      Intrinsics.checkNotNullParameter(log, "log");
      this.logger = log;
   }

   @Override
   public final void onServiceConnected(ComponentName name, IBinder binder) {
      LogLevel level = LogLevel.Info;
      Logger log = this.logger;
      String tag = TcService.TAG;
      if(log.level.compareTo(level) <= 0) {
         // The component name is appended so the log shows which service connected; disconnect
         // follows the same pattern.
         log.compositeSink.write(level, tag, "onServiceConnected - " + name);
      }

   }

   @Override
   public final void onServiceDisconnected(ComponentName name) {
      LogLevel level = LogLevel.Info;
      Logger log = this.logger;
      String tag = TcService.TAG;
      if(log.level.compareTo(level) <= 0) {
         log.compositeSink.write(level, tag, "onServiceDisconnected - " + name);
      }

   }
}

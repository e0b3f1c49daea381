/*
 * An Rx Action that, when run, writes a Debug log line and asks PhoneCore to destroy the container
 * whose uuid is in its CallData.
 */
package app.call;

import app.core2.LogLevel;
import app.core2.ValueUtils;

import com.telvafen.sipphone.Logger;

public final class ContainerDisposer implements io.reactivex.rxjava3.functions.Action {
   // Selects the log message written before the container is destroyed.
   public final int kind;
   public final PhoneCore owner;
   public final CallData callData;

   public ContainerDisposer(PhoneCore owner, CallData callData, int kind) {
      this.kind = kind;
      this.owner = owner;
      this.callData = callData;
   }

   @Override
   public final void run() {
      // kind 0 logs "destroy container on dispose", and any other kind logs the sip call message.
      // Both branches then call destroyContainer with the same uuid, so kind changes only the log
      // text.
      switch(this.kind) {
      case 0: {
         PhoneCore owner = this.owner;
         CallData callData = this.callData;
         LogLevel debug = LogLevel.Debug;
         Logger logger = owner.logger;
         String uuid = callData.uuid;
         if (logger.level.compareTo(debug) <= 0) {
            String message = ValueUtils.concatStrings("destroy container on dispose, id=", uuid);
            logger.compositeSink.write(debug, PhoneCore.TAG, message);
         }

         owner.destroyContainer(uuid);
         return;
      }
      default: {
         PhoneCore owner = this.owner;
         CallData callData = this.callData;
         LogLevel debug = LogLevel.Debug;
         Logger logger = owner.logger;
         String uuid = callData.uuid;
         if (logger.level.compareTo(debug) <= 0) {
            String message = ValueUtils.concatStrings("destroy sip call container on dispose, id=", uuid);
            logger.compositeSink.write(debug, PhoneCore.TAG, message);
         }

         owner.destroyContainer(uuid);
         return;
      }
      }
   }
}

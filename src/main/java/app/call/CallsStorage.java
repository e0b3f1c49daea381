package app.call;

import app.core2.LogLevel;

import com.telvafen.sipphone.Logger;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;

/**
 * Containers are keyed by CallData.uuid. Every add or remove republishes the container list on
 * containersState.
 */
public final class CallsStorage {
   public static final String TAG = "Softphone.".concat("Core.CallsStorage");
   public final PhoneCore engine;
   public final Logger log;
   public final HashMap containers;
   public final vd.BehaviorSubject containersState;

   public CallsStorage(PhoneCore engine, Logger log) {
      this.engine = engine;
      this.log = log;
      this.containers = new HashMap<>();
      Collection values = this.containers.values();
      this.containersState = vd.BehaviorSubject.X(yd.CollectionsKt.u0((Iterable)values));
   }

   public final void add(CallContainer container) {
      String uuid = container.callData.uuid;
      LogLevel info = LogLevel.Info;
      if (this.log.level.compareTo(info) <= 0) {
         StringBuilder builder = new StringBuilder();
         builder.append("add, id=");
         builder.append(uuid);
         String message = builder.toString();
         this.log.compositeSink.write(info, TAG, message);
      }

      // A duplicate uuid replaces the earlier container, which is then no longer reachable from
      // here. The duplicate is only logged as an error.
      if (this.containers.put(uuid, container) != null) {
         LogLevel error = LogLevel.Error;
         if (this.log.level.compareTo(error) <= 0) {
            StringBuilder builder = new StringBuilder();
            builder.append("duplicated call container with id ");
            builder.append(uuid);
            String message = builder.toString();
            this.log.compositeSink.write(error, TAG, message);
         }
      }

      Collection values = this.containers.values();
      List list = yd.CollectionsKt.u0((Iterable)values);
      this.containersState.d(list);
   }

   /**
    * Returns null for an unknown id.
    */
   public final CallContainer getCall(String id) {
      return (CallContainer)this.containers.get(id);
   }

   public final void remove(String id) {
      LogLevel info = LogLevel.Info;
      if (this.log.level.compareTo(info) <= 0) {
         String message = "remove, id=".concat(id);
         this.log.compositeSink.write(info, TAG, message);
      }

      // Removing an unknown id is harmless, and the empty check below still runs.
      this.containers.remove(id);
      // A pending engine restart is run once the last call is gone.
      if (this.containers.isEmpty()) {
         PhoneCore engine = this.engine;
         if (engine.restartPending) {
            // The flag is cleared before restart, so a pending restart runs only once.
            engine.restartPending = false;
            Logger engineLog = engine.logger;
            if (engineLog.level.compareTo(info) <= 0) {
               engineLog.compositeSink.write(info, PhoneCore.TAG, "restartEngine on no calls");
            }

            engine.restart();
         }
      }

      Collection values = this.containers.values();
      List list = yd.CollectionsKt.u0((Iterable)values);
      this.containersState.d(list);
   }
}

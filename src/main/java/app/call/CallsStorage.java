/*
 * Holds every live CallContainer in a map keyed by CallData.uuid. After each add and remove it
 * publishes a List of them on containersState, which starts from the empty map. When the engine
 * becomes ready, notifyEngineReady walks the containers to replay postponed pickup work or to
 * place calls that were waiting. Removing the last container runs an engine restart if PhoneCore
 * marked one as pending.
 */
package app.call;

import app.calls3.VceEngine;
import app.calls3.VceLine;
import app.core2.LogLevel;

import com.telvafen.sipphone.Logger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public final class CallsStorage {
   public static final String TAG = "Softphone.".concat("Core.CallsStorage");
   public final PhoneCore engine;
   public final Logger log;
   public final HashMap containers;
   public final io.reactivex.rxjava3.subjects.BehaviorSubject containersState;
   public final io.reactivex.rxjava3.subjects.BehaviorSubject observable;

   public CallsStorage(PhoneCore engine, Logger log) {
      this.engine = engine;
      this.log = log;
      this.containers = new HashMap<>();
      Collection values = this.containers.values();
      this.containersState = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(yd.CollectionsKt.u0((Iterable)values));
      // observable is the same subject as containersState, not a separate stream.
      this.observable = this.containersState;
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

      // A duplicate uuid replaces the earlier container in the map and is only logged as an error.
      // The new container is kept and published.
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
      this.containersState.onNext(list);
   }

   /**
    * Returns null when no container has that id.
    */
   public final CallContainer getCall(String id) {
      return (CallContainer)this.containers.get(id);
   }

   /**
    * The engine has become ready: calls that waited for it are placed now, and pickup calls run
    * the work they postponed (pickup, divert or cancel).
    */
   public final void notifyEngineReady(VceEngine vceEngine) {
      // The loop walks a snapshot of the values, so changes to the map while a container runs do
      // not throw ConcurrentModificationException.
      for (Object value : new ArrayList(this.containers.values())) {
         CallContainer container = (CallContainer) value;
         Pickuper pickuper = container.pickuper;
         if (pickuper != null) {
            // Pickup containers are handled only through their Pickuper state; DONE and any other
            // state are left alone.
            if (pickuper.state == FilteredList.PICKUP) {
               container.pickup();
            } else if (pickuper.state == FilteredList.DIVERT) {
               container.divert(container.divertDestination);
            } else if (pickuper.state == FilteredList.CANCEL) {
               container.setDisconnected(DisconnectReason.DROPPED);
            }
         } else if (container.call == null && !container.terminatePending) {
            VceLine line = vceEngine.getActiveLine();
            if (line != null) {
               String uuid = container.callData.uuid;
               this.engine.initializingTimer.w(uuid);
               if (this.log.level.compareTo(LogLevel.Info) <= 0) {
                  this.log.compositeSink.write(LogLevel.Info, TAG, "engine is ready, make call id=" + uuid);
               }
               container.setCall(line.makeCall(container.callData.number));
            }
         }
      }
   }

   public final void remove(String id) {
      LogLevel info = LogLevel.Info;
      if (this.log.level.compareTo(info) <= 0) {
         String message = "remove, id=".concat(id);
         this.log.compositeSink.write(info, TAG, message);
      }

      // An unknown id leaves the map unchanged, but the restart check and the publish still run.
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
      this.containersState.onNext(list);
   }
}

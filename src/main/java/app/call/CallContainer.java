/*
 * Keeps the state of one call for the phone core: its CallData, the engine Call once one is
 * attached, an optional Pickuper for calls that replace another dialog, and Rx subjects that
 * publish call state, each attached call and video state. The constructor seeds the state as
 * RINGING or DIALING, and setCall attaches a Call and its listener. pickup, divert and
 * setDisconnected act on the active VceLine when the engine is ready. Otherwise they store a
 * postponed state in the Pickuper and start its timer, and CallsStorage.notifyEngineReady replays
 * that state later. terminatePending records a disconnect asked for before any Call existed, so a
 * later setCall drops the call at once.
 */
package app.call;

import app.callnotification.AppForegroundTracker;
import app.calls.NumberSanitizer;
import app.calls3.VceLine;
import app.connection.AudioRouteController;
import app.core2.LogLevel;
import app.core2.ValueUtils;
import app.core3.TaggedFunction;
import app.dispatch2.BehaviorFlow;
import app.dispatch4.ActionLambda;
import app.imaging.FeatureRegistry;
import app.lambdas.LambdaImpl;
import app.profiles.DispatchFunction;
import app.text.StringUtils;

import com.telvafen.sipphone.Hilt_App;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.SchedulerProvider;
import com.telvafen.util.asserts.Asserts;
import com.telvafen.vce.Call;
import com.telvafen.vce.CallInfo;
import com.telvafen.vce.ICall;

import kotlin.NoWhenBranchMatchedException;

public final class CallContainer implements ActiveCall {
   public static final String TAG;
   public Pickuper pickuper;
   /**
    * Cleared by pickup, and by setDisconnected on a pickup call that has no Call yet; it is
    * otherwise read only for log messages.
    */
   public boolean pendingPickup;
   public Call call;
   public boolean microphoneMuted;
   public io.reactivex.rxjava3.subjects.CompletableSubject subscription;
   /**
    * Set by setDisconnected when no Call is attached. setCall then drops any call that arrives,
    * and CallsStorage.notifyEngineReady does not place a call for this container.
    */
   public boolean terminatePending;
   /**
    * Divert target that is kept while the Pickuper reports active. CallsStorage.notifyEngineReady
    * passes it back to divert when the Pickuper state is DIVERT.
    */
   public String divertDestination;
   public boolean handled;
   public boolean active;
   public CallData callData;
   public final AudioRouteController tcConnection;
   public final CallEventListener callListener;
   public final Hilt_App context;
   public final FeatureRegistry featureRegistry;
   public final NumberSanitizer numberSanitizer;
   public final SchedulerProvider schedulerProvider;
   public final AppForegroundTracker appStateObserver;
   public final Logger log;
   public final Asserts asserts;
   /**
    * Current call state: RINGING for incoming calls and DIALING otherwise at first. terminate
    * pushes DISCONNECTED, and late subscribers receive the last value.
    */
   public final io.reactivex.rxjava3.subjects.BehaviorSubject stateHolder;
   /**
    * Emits every Call handed to setCall; later subscribers get no replay.
    */
   public final io.reactivex.rxjava3.subjects.PublishSubject callSignal;
   public final io.reactivex.rxjava3.subjects.BehaviorSubject videoState;
   public final io.reactivex.rxjava3.subjects.PublishSubject videoSignal;
   public final io.reactivex.rxjava3.subjects.BehaviorSubject destroyedFlag;
   public final io.reactivex.rxjava3.subjects.BehaviorSubject pickupReadyFlag;
   public final io.reactivex.rxjava3.subjects.BehaviorSubject silenced;
   public final BehaviorFlow delayedAction;
   public io.reactivex.rxjava3.subjects.CompletableSubject stateSubject;

   static {
      TAG = StringUtils.join(PhoneCore.TAG, ".CallContainer");
   }

   public CallContainer(CallData info, AudioRouteController tcConnection, CallEventListener callListener, Hilt_App context,
         FeatureRegistry featureRegistry, NumberSanitizer numberSanitizer, SchedulerProvider schedulerProvider,
         AppForegroundTracker appStateObserver, Logger log, Asserts asserts) {
      this.callData = info;
      this.tcConnection = tcConnection;
      this.callListener = callListener;
      this.context = context;
      this.featureRegistry = featureRegistry;
      this.numberSanitizer = numberSanitizer;
      this.schedulerProvider = schedulerProvider;
      this.appStateObserver = appStateObserver;
      this.log = log;
      this.asserts = asserts;
      this.stateHolder = info.direction == CallDirection.Incoming
            ? io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(CallMerger.RINGING)
            : io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(CallMerger.DIALING);
      this.callSignal = io.reactivex.rxjava3.subjects.PublishSubject.create();
      this.videoState = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(new VideoState(0, 0, 0, 0, false, false));
      this.videoSignal = io.reactivex.rxjava3.subjects.PublishSubject.create();
      Boolean notSet = Boolean.FALSE;
      this.destroyedFlag = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(notSet);
      this.pickupReadyFlag = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(notSet);
      this.silenced = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(notSet);
      TaggedFunction delayedFunction = new TaggedFunction(this, 23, this.callData);
      this.delayedAction = new BehaviorFlow(5, delayedFunction);
      LogLevel verbose = LogLevel.Verbose;
      // Every log call follows this pattern: the message is built and written only when the
      // logger's level is at or below the message level, so disabled levels cost no string work.
      if (log.level.compareTo(verbose) <= 0) {
         String message = ValueUtils.concatStrings("created, id=", this.callData.uuid);
         log.compositeSink.write(verbose, TAG, message);
      }

      // Registers this container as the listener of its audio route controller. This is done last
      // in the constructor, so every field is already assigned before any callback can reach the
      // container.
      tcConnection.setListener(new TaggedFunction(this));
   }

   /**
    * Stores the call and announces it on callSignal, then installs a VceCallListener holding this
    * container, the call and the uuid. If a disconnect was asked for while no call existed, the
    * call is dropped here with DROPPED, and the request now reaches the branch that rejects a live
    * call.
    */
   public final void setCall(Call call) {
      this.call = call;
      String uuid = this.callData.uuid;
      this.callSignal.onNext(call);
      LogLevel info = LogLevel.Info;
      if (this.log.level.compareTo(info) <= 0) {
         String message = ValueUtils.concatStrings("setCall: id=", uuid);
         this.log.compositeSink.write(info, TAG, message);
      }

      call.setSelfListener(new VceCallListener(this, call, uuid));
      if (this.terminatePending) {
         this.setDisconnected(DisconnectReason.DROPPED);
      }

   }

   /**
    * True only for a replaces that is non-null and non-empty. CallData.hasReplaces also counts an
    * empty string, so the two disagree for "".
    */
   public final boolean isPickupCall() {
      CharSequence replaces = this.callData.replaces;
      return !(replaces == null || replaces.length() == 0);
   }

   /**
    * Disconnects the audio route with code 6 and reports DISCONNECTED to callListener before
    * publishing it on stateHolder, then stops any pickup timer. The engine Call itself is not
    * dropped here.
    */
   public final void terminate() {
      this.tcConnection.disconnect(6);
      String uuid = this.callData.uuid;
      CallMerger state = CallMerger.DISCONNECTED;
      this.callListener.onCallStateChanged(uuid, state);
      this.stateHolder.onNext(state);
      Pickuper pickuper = this.pickuper;
      if (pickuper != null) {
         pickuper.stopTimer();
      }

   }

   /**
    * A pickup call goes through its Pickuper and does nothing when none is set. Any other incoming
    * call uses Call.divert and does nothing when no Call is attached yet. An outgoing call raises
    * an assertion failure instead.
    */
   public final void divert(String destination) {
      if (this.isPickupCall()) {
         Pickuper pickuper = this.pickuper;
         if (pickuper != null) {
            LogLevel info = LogLevel.Info;
            FilteredList state;
            if (this.log.level.compareTo(info) <= 0) {
               StringBuilder message = new StringBuilder();
               message.append("divert pickup call id=");
               message.append(this.callData.uuid);
               this.log.compositeSink.write(info, TAG, message.toString());
            }

            // Receives the divert result as a Boolean. It is called with false at once when the
            // request fails or is skipped; otherwise it is stored in the line's pendingRequests
            // under replaces.
            LambdaImpl onDiverted = new LambdaImpl(13, this);
            // When the engine is not ready, only the DIVERT state and the timer are set here. The
            // divert itself is sent when notifyEngineReady calls divert again with the saved
            // divertDestination.
            if (!pickuper.vceEngine.ready) {
               if (pickuper.logger.level.compareTo(info) <= 0) {
                  pickuper.logger.compositeSink.write(info, Pickuper.TAG, "divert - postponed");
               }

               pickuper.startTimer();
               state = FilteredList.DIVERT;
            } else {
               if (pickuper.logger.level.compareTo(info) <= 0) {
                  pickuper.logger.compositeSink.write(info, Pickuper.TAG, "divert");
               }

               CallData pickupData = pickuper.callContainer.callData;
               VceLine line = pickuper.vceEngine.getActiveLine();
               if (line != null) {
                  String replaces = pickupData.replaces;
                  // A stored entry for replaces means an earlier request is still recorded.
                  // Sending again would overwrite that callback, so this request is skipped and
                  // reported as false.
                  if (line.pendingRequests.get(replaces) == null) {
                     boolean result = line.vceLine.divertForeignCall(replaces, destination);
                     if (line.logger.level.compareTo(info) <= 0) {
                        StringBuilder builder = new StringBuilder();
                        builder.append("divertPickupCall replaces=");
                        builder.append(replaces);
                        builder.append(", destination=");
                        builder.append(destination);
                        builder.append(" result=");
                        builder.append(result);
                        String message = builder.toString();
                        line.logger.compositeSink.write(info, VceLine.tag, message);
                     }

                     if (result) {
                        line.counter.increment("divertPickupCall");
                        line.pendingRequests.put(replaces, onDiverted);
                     } else {
                        onDiverted.invoke(Boolean.FALSE);
                     }
                  } else {
                     LogLevel warning = LogLevel.Warning;
                     if (line.logger.level.compareTo(warning) <= 0) {
                        line.logger.compositeSink.write(warning, VceLine.tag, "divertPickupCall skipped, replaces=".concat(replaces));
                     }

                     onDiverted.invoke(Boolean.FALSE);
                  }
               }

               // The state becomes DONE even when no active line exists and nothing was sent, so
               // notifyEngineReady does not replay this divert.
               pickuper.stopTimer();
               state = FilteredList.DONE;
            }

            pickuper.state = state;
            // Whichever state was chosen, the destination is kept only while the Pickuper reports
            // active, ready for a replay.
            if (pickuper.isActive()) {
               LogLevel debug = LogLevel.Debug;
               if (this.log.level.compareTo(debug) <= 0) {
                  this.log.compositeSink.write(debug, TAG, "divert postponed replaces=".concat(destination));
               }

               this.divertDestination = destination;
            }

         }
      } else {
         if (this.callData.direction == CallDirection.Incoming) {
            Call call = this.call;
            if (call != null) {
               call.divert(destination);
            }
         } else {
            String message = ValueUtils.concatStrings("divert - the call is not incoming, id=", this.callData.uuid);
            this.asserts.assertFailure(TAG, message);
         }

      }
   }

   /**
    * The Pickuper must be set, because it is used here without a null check. With the engine
    * ready, the active line is asked for a call to number that replaces the dialog in replaces,
    * and the Pickuper becomes DONE. Otherwise the Pickuper becomes PICKUP and its timer starts,
    * and notifyEngineReady calls pickup again later. Example: engine not ready and Pickuper active
    * gives no call and only a log line. Engine ready, no active line and Pickuper inactive ends in
    * setDisconnected with INTERNAL.
    */
   public final void pickup() {
      LogLevel info = LogLevel.Info;
      if (this.log.level.compareTo(info) <= 0) {
         StringBuilder message = new StringBuilder();
         message.append("Performing the pickup (pending = ");
         message.append(this.pendingPickup);
         message.append(')');
         this.log.compositeSink.write(info, TAG, message.toString());
      }

      this.pendingPickup = false;
      Pickuper pickuper = this.pickuper;
      Call pickupCall = null;
      if (pickuper.vceEngine.ready) {
         if (pickuper.logger.level.compareTo(info) <= 0) {
            pickuper.logger.compositeSink.write(info, Pickuper.TAG, "pickup");
         }

         CallData pickupData = pickuper.callContainer.callData;
         VceLine line = pickuper.vceEngine.getActiveLine();
         if (line != null) {
            String number = pickupData.number;
            String replaces = pickupData.replaces;
            if (line.logger.level.compareTo(info) <= 0) {
               String message = "makePickupCall destination=" + number + ", replaces=" + replaces;
               line.logger.compositeSink.write(info, VceLine.tag, message);
            }

            pickupCall = line.vceLine.makePickupCall(number, replaces, line.callListener);
         }

         pickuper.stopTimer();
         pickuper.state = FilteredList.DONE;
      } else {
         if (pickuper.logger.level.compareTo(info) <= 0) {
            pickuper.logger.compositeSink.write(info, Pickuper.TAG, "pickup - postponed");
         }

         pickuper.state = FilteredList.PICKUP;
         pickuper.startTimer();
      }

      if (pickupCall != null) {
         // Muting is applied before setCall, so a mute chosen while the pickup was pending carries
         // over to the new call.
         pickupCall.muteMicrophone(this.microphoneMuted);
         this.setCall(pickupCall);
      } else {
         if (this.pickuper.isActive()) {
            if (this.log.level.compareTo(info) <= 0) {
               StringBuilder builder = new StringBuilder();
               builder.append("setActive, core is not ready to call yet, id=");
               builder.append(this.callData.uuid);
               String message = builder.toString();
               this.log.compositeSink.write(info, TAG, message);
            }
         } else {
            this.setDisconnected(DisconnectReason.INTERNAL);
         }
      }

   }

   /**
    * Leaves stateHolder unchanged: it stops the pickup timer, frees the engine Call's resources
    * and disconnects the audio route with code 9.
    */
   public final void release() {
      LogLevel info = LogLevel.Info;
      if (this.log.level.compareTo(info) <= 0) {
         String message = ValueUtils.concatStrings("release id=", this.callData.uuid);
         this.log.compositeSink.write(info, TAG, message);
      }

      Pickuper pickuper = this.pickuper;
      if (pickuper != null) {
         pickuper.stopTimer();
      }

      Call call = this.call;
      if (call != null) {
         call.FreeResources();
      }

      this.tcConnection.disconnect(9);
   }

   /**
    * A pickup call with no Call yet ends through terminate on TERMINATE. For any other cause its
    * pickup is cancelled on the line, or postponed as CANCEL when the engine is not ready. Any
    * other container with no Call is marked terminatePending and terminated. A live Call is
    * dropped with a reject method chosen from cause, unless it has already ended. The last two
    * paths also disconnect the audio route.
    */
   public final void setDisconnected(DisconnectReason cause) {
      boolean isPickup = this.isPickupCall();
      String uuid = this.callData.uuid;
      LogLevel info = LogLevel.Info;
      if (this.log.level.compareTo(info) <= 0) {
         StringBuilder builder = new StringBuilder();
         builder.append("setDisconnected, isPickup=");
         builder.append(isPickup);
         builder.append(", pendingPickup=");
         builder.append(this.pendingPickup);
         builder.append(", cause=");
         builder.append(cause);
         builder.append(", id=");
         builder.append(uuid);
         String message = builder.toString();
         this.log.compositeSink.write(info, TAG, message);
      }

      // This branch disconnects the audio route only through terminate; the cancel path leaves the
      // route as it is.
      if (isPickup && this.call == null) {
         this.pendingPickup = false;
         if (cause == DisconnectReason.TERMINATE) {
            if (this.log.level.compareTo(info) <= 0) {
               this.log.compositeSink.write(info, TAG, "setDisconnected - push call is terminated");
            }

            this.terminate();
         } else {
            Pickuper pickuper = this.pickuper;
            if (pickuper != null) {
               ActionLambda onCancelled = new ActionLambda(this, 7, cause);
               FilteredList state;
               if (!pickuper.vceEngine.ready) {
                  if (pickuper.logger.level.compareTo(info) <= 0) {
                     pickuper.logger.compositeSink.write(info, Pickuper.TAG, "cancel pickup - postponed");
                  }

                  // notifyEngineReady replays CANCEL as setDisconnected(DROPPED), so the cause
                  // given here is not kept for the postponed cancel.
                  pickuper.startTimer();
                  state = FilteredList.CANCEL;
               } else {
                  if (pickuper.logger.level.compareTo(info) <= 0) {
                     pickuper.logger.compositeSink.write(info, Pickuper.TAG, "cancel pickup");
                  }

                  VceLine line = pickuper.vceEngine.getActiveLine();
                  if (line != null) {
                     String replaces = pickuper.callContainer.callData.replaces;
                     line.cancelPickup(replaces, new LambdaImpl(14, onCancelled));
                  }

                  pickuper.stopTimer();
                  state = FilteredList.DONE;
               }

               pickuper.state = state;
            }
         }
      } else {
         if (this.call == null) {
            // Set before terminate, so that a Call attached later by setCall is dropped right
            // away.
            this.terminatePending = true;
            if (this.log.level.compareTo(info) <= 0) {
               this.log.compositeSink.write(info, TAG, "setDisconnected - terminate container with no call");
            }

            this.terminate();
         } else {
            // Picks the way the call is rejected from the disconnect reason
            int ordinal = cause.ordinal();
            ICall.RejectMethod method;
            // Ordinals 0, 1 and 3 give BUSY_EXTENSION and ordinal 2 gives BUSY_DEVICE. Any ordinal
            // above 3 throws NoWhenBranchMatchedException, so adding a DisconnectReason constant
            // requires extending this mapping.
            if (ordinal != 0 && ordinal != 1) {
               if (ordinal == 2) {
                  method = ICall.RejectMethod.BUSY_DEVICE;
               } else {
                  if (ordinal != 3) {
                     throw new NoWhenBranchMatchedException();
                  }

                  method = ICall.RejectMethod.BUSY_EXTENSION;
               }
            } else {
               method = ICall.RejectMethod.BUSY_EXTENSION;
            }

            // Returns before both the drop and the audio route disconnect, so an ended call leaves
            // the route untouched here.
            if (this.call.isEnded()) {
               if (this.log.level.compareTo(info) <= 0) {
                  this.log.compositeSink.write(info, TAG, "the call has been disconnected already");
               }

               return;
            }

            boolean dropped = this.call.drop(method);
            if (this.log.level.compareTo(info) <= 0) {
               StringBuilder builder = new StringBuilder();
               builder.append("setDisconnected, cause=");
               builder.append(cause);
               builder.append(", method=");
               builder.append(method);
               builder.append(", res=");
               builder.append(dropped);
               this.log.compositeSink.write(info, TAG, builder.toString());
            }
         }

         int audioRoute;
         // DROPPED disconnects the route with code 2. Every other cause uses code 6, the same code
         // terminate uses.
         if (cause != DisconnectReason.DROPPED) {
            audioRoute = 6;
         } else {
            audioRoute = 2;
         }

         this.tcConnection.disconnect(audioRoute);
      }
   }

   public final void disconnect(DisconnectReason cause) {
      setDisconnected(cause);
   }

   /**
    * VideoState takes both widths and heights first, incoming then outgoing, and the two started
    * flags last, which is not the order they are read in.
    */
   public final void updateVideoState(CallInfo callInfo) {
      boolean videoInStarted = callInfo.getVideoInStarted();
      int videoInWidth = callInfo.getVideoInWidth();
      int videoInHeight = callInfo.getVideoInHeight();
      boolean videoOutStarted = callInfo.getVideoOutStarted();
      int videoOutWidth = callInfo.getVideoOutWidth();
      int videoOutHeight = callInfo.getVideoOutHeight();
      VideoState state = new VideoState(videoInWidth, videoInHeight, videoOutWidth, videoOutHeight, videoInStarted, videoOutStarted);
      LogLevel info = LogLevel.Info;
      if (this.log.level.compareTo(info) <= 0) {
         StringBuilder builder = new StringBuilder();
         builder.append("videoStateChanged ");
         builder.append(state);
         String message = builder.toString();
         this.log.compositeSink.write(info, TAG, message);
      }

      this.videoState.onNext(state);
   }
}

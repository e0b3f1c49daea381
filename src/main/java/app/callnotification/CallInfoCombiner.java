/*
 * Combines five reactive inputs into one notification snapshot: the keep-alive flag, the list of
 * per-call states, whether SIP registration is enabled, whether it is registered, and silent mode.
 * Disconnected calls are dropped first, and the remaining calls decide whether the phone is
 * ringing, whether a call is in progress and which call's details fill the notification. The
 * result is wrapped in a DebounceInput so the delay logic downstream can compare it with the
 * previous emission.
 */
package app.callnotification;

import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.app.SipServiceController.RegistrationInfo;
import com.telvafen.sipphone.notification.CallNotificationData;
import com.telvafen.sipphone.util.images.DrawableEntity;
import com.telvafen.sipphone.util.images.DrawableEntityLite;

import app.call.CallData;

import app.calls.CallState2;

import app.core2.LogLevel;

import le.Intrinsics;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

public final class CallInfoCombiner implements io.reactivex.rxjava3.functions.Function5 {
  public final SipServiceController service;

  public CallInfoCombiner(SipServiceController service) {
    this.service = service;
  }

  @Override
  public Object apply(Object keepAlive, Object allStates, Object sipRegistrationEnabled, Object registered, Object silentMode) {
    // Function5 hands the values over as Object in the order keepAlive, allStates,
    // sipRegistrationEnabled, registered, silentMode; unboxing throws if any Boolean input is
    // null.
    boolean keepAliveValue = (Boolean) keepAlive;
    List allStatesList = (List) allStates;
    boolean sipRegistrationEnabledValue = (Boolean) sipRegistrationEnabled;
    boolean registeredValue = (Boolean) registered;
    boolean silentModeValue = (Boolean) silentMode;
    Intrinsics.checkNotNullParameter(allStatesList, "allStates");
    ArrayList calls = new ArrayList();
    // Only calls that are not DISCONNECTED are kept, so every later decision and the reported call
    // count ignore finished calls.
    for (Object state : (Iterable) allStatesList) {
      if (((CallStateData) state).state != CallState2.DISCONNECTED) {
        calls.add(state);
      }
    }
    SipServiceController controller = service;
    Logger logger = controller.log;
    String tag = SipServiceController.TAG;
    LogLevel debug = LogLevel.Debug;
    // The message is built only when the logger's level is Debug or finer, so the string
    // concatenation costs nothing otherwise.
    if (logger.level.compareTo(debug) <= 0) {
      logger.compositeSink.log(debug, tag, "keepAlive=" + keepAliveValue + ", calls=" + calls + ", sipRegistrationEnabled=" + sipRegistrationEnabledValue + ", registered=" + registeredValue + ", silentMode=" + silentModeValue);
    }
    boolean isTalking;
    CallNotificationData data;
    boolean attention;
    boolean mutedRingtone;
    boolean isRinging;
    if (!calls.isEmpty()) {
      // The call shown in the notification is the first one after sorting
      CallStateData first = (CallStateData) yd.m_2.p0(calls, new com.google.android.material.button.c_2(4, controller)).get(0);
      // Ringing is judged from the first sorted call only, while talking below looks at every kept
      // call.
      isRinging = first.state == CallState2.RINGING;
      isTalking = false;
      for (Object call : calls) {
        CallState2 state = ((CallStateData) call).state;
        if (state == CallState2.ACTIVE || state == CallState2.ACTIVATION || state == CallState2.DIALING) {
          isTalking = true;
          break;
        }
      }
      // For example, a RINGING first call alongside an ACTIVE second call gives isRinging true and
      // isTalking true, so attention is false.
      attention = isRinging && !isTalking;
      LogLevel verbose = LogLevel.Verbose;
      if (logger.level.compareTo(verbose) <= 0) {
        logger.compositeSink.log(verbose, tag, "isRinging = " + isRinging + ", isTalking = " + isTalking + ", attention = " + attention);
      }
      timezone.AccessTokenExpiry establishedTime = first.establishedTime;
      Long establishedMillis;
      // The established time becomes epoch milliseconds; if the instant is too far from the epoch
      // for a long, toEpochMilli throws and the value is clamped to Long.MAX_VALUE or
      // Long.MIN_VALUE depending on its side of the epoch.
      if (establishedTime != null) {
        Instant instant = establishedTime.instant;
        long millis;
        try {
          millis = instant.toEpochMilli();
        } catch (ArithmeticException e) {
          millis = instant.isAfter(Instant.EPOCH) ? Long.MAX_VALUE : Long.MIN_VALUE;
        }
        establishedMillis = millis;
      } else {
        establishedMillis = null;
      }
      CallData info = first.info;
      DrawableEntityLite userPicture = info.imageData.userPicture;
      // Only a URI-backed picture yields a URI; any other picture type, or none, ends up as an
      // empty string in the notification data.
      DrawableEntity.Uri uriPicture = userPicture instanceof DrawableEntity.Uri ? (DrawableEntity.Uri) userPicture : null;
      String pictureUri = uriPicture != null ? uriPicture.getUri() : null;
      data = new CallNotificationData(first.state, establishedMillis, info.uuid, info.number, info.name, pictureUri == null ? "" : pictureUri);
      mutedRingtone = first.mutedRingtone;
    } else {
      LogLevel verbose = LogLevel.Verbose;
      if (logger.level.compareTo(verbose) <= 0) {
        logger.compositeSink.log(verbose, tag, "attention = false");
      }
      isRinging = false;
      attention = false;
      mutedRingtone = false;
      isTalking = false;
      data = null;
    }
    // True when any of the three holds; for example, no calls, keepAlive false and registration
    // disabled gives false. The value is stored as the info's keepAlive field.
    boolean ringingState = keepAliveValue || data != null || sipRegistrationEnabledValue;
    RegistrationInfo registrationInfo = new RegistrationInfo(sipRegistrationEnabledValue, registeredValue);
    CallNotificationInfo info = new CallNotificationInfo(ringingState, attention, data, registrationInfo, mutedRingtone, silentModeValue, isTalking);
    // The call count is the number of non-disconnected calls, not the size of the incoming list.
    return new DebounceInput(info, isRinging, calls.size());
  }
}

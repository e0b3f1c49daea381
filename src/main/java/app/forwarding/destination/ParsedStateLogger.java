/*
 * Logs each parsed ForwardDestinationState as "parsed: " plus the state at Debug level under
 * ForwardDestinationService's tag. When AppLog.logger is set, the message goes to its composite
 * sink; otherwise it goes to android.util.Log.
 */
package app.forwarding.destination;

import android.util.Log;

import app.core2.AppLog;
import app.core2.LogLevel;

import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.forwarding.destcontrol.ForwardDestinationState;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.functions.Consumer;

public final class ParsedStateLogger implements Consumer {

  public static final ParsedStateLogger instance = new ParsedStateLogger();

  @Override
  public final void accept(Object obj) {
    ForwardDestinationState state = (ForwardDestinationState) obj;
    Intrinsics.checkNotNullParameter(state, "it");
    String tag = ForwardDestinationService.tag;
    LogLevel debug = LogLevel.Debug;
    // Returns before building the message whenever the global level ranks above Debug.
    if (AppLog.level.compareTo(debug) > 0) {
      return;
    }

    String message;
    Logger logger = AppLog.logger;
    if (logger != null) {
      // A configured logger may filter more strictly than the global level, so its own level is
      // checked too.
      if (logger.level.compareTo(debug) > 0) {
        return;
      }

      message = "parsed: " + state;
      logger.compositeSink.log(debug, tag, message);
      return;
    }

    message = "parsed: " + state;
    // Used only when no AppLog.logger is set, so messages still reach the platform log.
    Log.println(3, tag, message);
  }
}

/*
 * RxJava error consumer that writes a Throwable to the logger of the AuthDataManager it was built
 * with. Kind 0 reports a failure to get auth data as a warning. Any other kind reports a failure
 * to update the refresh token as an error.
 */
package app.session;

import com.telvafen.sipphone.Logger;

import app.core2.LogLevel;

import diagnostics.ExceptionFormatter;

import io.reactivex.rxjava3.functions.Consumer;

public final class AuthErrorHandler implements Consumer {

  public final AuthDataManager manager;
  /**
   * Chooses the branch in accept: 0 selects the warning message, and any other value selects the
   * error message.
   */
  public final int kind;

  public AuthErrorHandler(AuthDataManager authDataManager, int i) {
    this.kind = i;
    this.manager = authDataManager;
  }

  @Override // zc.Consumer
  public final void accept(Object obj) {
    int i = this.kind;
    AuthDataManager authDataManager = this.manager;
    switch (i) {
      case 0: {
        le.Intrinsics.e((Throwable) obj, "it");
        Logger logger = authDataManager.logger;
        // The exception is formatted and written only when the logger level is Warning or lower,
        // so no formatting work happens when warnings are filtered out.
        if (logger.level.compareTo(LogLevel.Warning) <= 0) {
          logger.compositeSink.log(LogLevel.Warning, AuthDataManager.TAG, ExceptionFormatter.format((Throwable) obj, "Failed to get auth data", false));
        }
        return;
      }
      // Any non-zero kind reaches this branch, and it is gated on the Error level instead of
      // Warning.
      default: {
        le.Intrinsics.e((Throwable) obj, "it");
        Logger logger = authDataManager.logger;
        if (logger.level.compareTo(LogLevel.Error) <= 0) {
          logger.compositeSink.log(LogLevel.Error, AuthDataManager.TAG, ExceptionFormatter.format((Throwable) obj, "failed to update the refresh token", false));
        }
        return;
      }
    }
  }
}

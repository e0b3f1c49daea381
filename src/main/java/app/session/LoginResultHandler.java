/*
 * One Consumer class serves two roles, chosen by kind. Kind 0 checks that a server GenericMessage
 * holds a login response, and every other kind logs a login failure. MyPhoneLoginManager.login
 * builds it with kind 1, which is the logging role.
 */
package app.session;

import com.telvafen.myphone.proto.GenericMessage;
import com.telvafen.sipphone.Logger;

import app.core2.LogLevel;

import app.push.AccountConfig;

import app.diagnostics.ExceptionFormatter;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class LoginResultHandler implements Consumer {

    public final int kind;

    public final MyPhoneLoginManager loginManager;

    public LoginResultHandler(MyPhoneLoginManager loginManager, int kind) {
        this.kind = kind;
        this.loginManager = loginManager;
    }

    @Override
    public final void accept(Object o) {
        switch (this.kind) {
            case 0: {
                GenericMessage resp = (GenericMessage) o;
                Intrinsics.checkNotNullParameter(resp, "resp");
                if (!resp.hasLoginResponse()) {
                    // Without a login response, the error factory may turn the message into a
                    // LOGIN error. When it returns null, a plain "No login response" error is
                    // thrown instead, so this branch always throws.
                    RuntimeException error = loginManager.errorFactory.toResponseException(resp, AccountConfig.LOGIN);
                    if (error == null) {
                        error = new RuntimeException("No login response");
                    }
                    throw error;
                }
                return;
            }
            default: {
                Throwable error = (Throwable) o;
                Intrinsics.checkNotNullParameter(error, "it");
                Logger log = loginManager.log;
                String tag = MyPhoneLoginManager.logTag;
                // The failure is only logged, at Error level when that level is enabled, and the
                // throwable is not rethrown here.
                if (log.level.compareTo(LogLevel.Error) <= 0) {
                    String msg = ExceptionFormatter.format(error, "login failed", false);
                    log.compositeSink.log(LogLevel.Error, tag, msg);
                }
                return;
            }
        }
    }

}

package app.dispatch2;

import java.util.Optional;

import app.calls.CallStateSource2;
import app.callnotification.GAssistantManager;
import app.core2.Profile;
import app.core2.ProvisionRunner;
import app.notification.MissedCall;
import app.notification.NotificationCoordinator;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Function;
import kotlin.Unit;
import session.token.AccessToken;

/**
 * Lambdas of two captured values the minifier merged; kind picks the lambda: 4 provisions a
 * profile's links with the push token given (if any), 6 places the call GAssistant asked for once
 * the call states are known, 10 posts a missed call's notification from (silent, photo).
 */
public final class MultiTask implements Function, BiFunction, SingleObserver {
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final int kind;

    public MultiTask(Object first, Object second, boolean flag, int kind) {
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.kind = kind;
    }

    public MultiTask(Object first, int kind, Object second) {
        this(first, second, false, kind);
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 4: {
                Optional token = (Optional) value;
                Profile profile = (Profile) second;
                return ((ProvisionRunner) first).provisioning.provisionAll(profile.getProvisioningLinks(), (AccessToken) token.orElse(null), false);
            }
            case 6:
                return CallStateSource2.createCall(((GAssistantManager) first).telephony, (String) second, null, 2).ignoreElement();
            default:
                throw new AssertionError(kind);
        }
    }

    @Override
    public Object apply(Object value, Object value2) {
        switch (kind) {
            case 10:
                ((NotificationCoordinator) first).missedCallsNotifications.notify((MissedCall) second, (Boolean) value, (Optional) value2);
                return Unit.INSTANCE;
            default:
                throw new AssertionError(kind);
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        throw new AssertionError(kind);
    }

    @Override
    public void onSuccess(Object value) {
        throw new AssertionError(kind);
    }

    @Override
    public void onError(Throwable e) {
        throw new AssertionError(kind);
    }
}

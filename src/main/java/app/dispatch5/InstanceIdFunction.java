/*
 * An RxJava mapping function whose behaviour depends on kind. Kind 0 ignores its string input and
 * wraps the stored boolean "settings.use_telecom_api" in an Optional, which is empty when the key
 * is unset. Any other kind turns an optional instance id into a Single of that id, creating and
 * storing a random UUID when none is present.
 */
package app.dispatch5;

import java.util.Optional;
import java.util.UUID;

import app.dispatch2.DeferredCompletable;

import runtime.Intrinsics;

import io.reactivex.rxjava3.core.Single;

import io.reactivex.rxjava3.functions.Function;

public final class InstanceIdFunction implements Function {
    public final SettingsStore settings;

    public final int kind;

    public InstanceIdFunction(SettingsStore settings, int i) {
        this.kind = i;
        this.settings = settings;
    }

    @Override
    public final Object apply(Object input) {
        switch (this.kind) {
            case 0:
                Intrinsics.e((String) input, "it");
                return Optional.ofNullable(this.settings.getBooleanOrNull("settings.use_telecom_api"));
            default:
                Optional instanceId = (Optional) input;
                Intrinsics.e(instanceId, "it");
                String instanceIdOrEmpty = instanceId.isPresent() ? (String) instanceId.get() : null;
                Single instance;
                // An empty Optional becomes null here, and that is the only case that creates a
                // new id. The resulting Single emits the new id only after the putString
                // completable completes.
                if (instanceIdOrEmpty == null) {
                    String uuid = UUID.randomUUID().toString();
                    Intrinsics.d(uuid, "toString(...)");

                    DeferredCompletable putBoolean = this.settings.putString("settings.dbg.app_instance_id", uuid);
                    instance = putBoolean.toSingleDefault(uuid);
                } else {
                    Single parence = Single.just(instanceIdOrEmpty);
                    instance = parence;
                }
                return instance;
        }
    }
}

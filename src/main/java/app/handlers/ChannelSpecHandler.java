/*
 * RxJava function that maps each incoming value to a Single, which re-verifies the calls
 * notification channel using the builder factory and fixer stored at construction.
 */
package app.handlers;

import app.notification.NotificationChannels;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Re-verifies the calls channel (at the stored channel version) with the given builder and fixer. */
public final class ChannelSpecHandler implements Function {
    public final NotificationChannels channels;
    public final Function2 fixer;
    public final Function1 builderFactory;

    public ChannelSpecHandler(NotificationChannels channels, Function2 fixer, Function1 builderFactory) {
        this.channels = channels;
        this.fixer = fixer;
        this.builderFactory = builderFactory;
    }

    @Override
    public Object apply(Object version) {
        // The incoming version is not passed on, and both channel strings are fixed. fromCallable
        // runs verifyChannel only when the Single is subscribed, and again on each subscription.
        // An exception it throws becomes the Single's error.
        return Single.fromCallable(() -> channels.verifyChannel("3cx_call", "calls_channel_id", builderFactory, fixer));
    }
}

package app.notification;

import app.calls.DispatchRunnable;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.functions.Function;

import java.io.File;
import java.util.ArrayList;

/**
 * Steps of the notification data provider; kind 0 empties the notifications folder (the
 * attachments of notifications no longer shown), each file removed and logged by
 * DispatchRunnable kind 10.
 */
public final class DataProviderFunction implements Function {
    public final ProfileNotificationDataProvider provider;
    public final int kind;

    public DataProviderFunction(ProfileNotificationDataProvider provider, int kind) {
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 0: {
                File[] files = ((File) value).listFiles();
                ArrayList removals = new ArrayList();
                if (files != null) {
                    for (File file : files) {
                        removals.add(Completable.fromAction(new DispatchRunnable(file, 10, provider)));
                    }
                }
                return Completable.merge(removals);
            }
            default:
                throw new AssertionError(kind);
        }
    }
}

/*
 * Supplies a ringtone URI for a RingerController, picked by kind. Kind 0 blocks the calling thread
 * until the ringtone service yields the current ringtone. Any other kind returns the platform's
 * default ringtone URI.
 */
package app.core2;

import android.media.RingtoneManager;
import android.net.Uri;

import runtime.Intrinsics;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class RingtoneUriProvider implements Callable {
    // Selects whether the current ringtone or the default ringtone URI is returned.
    public final int kind;
    public final RingerController owner;

    public RingtoneUriProvider(RingerController owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0: {
                RingerController controller = owner;
                Intrinsics.checkNotNullParameter(controller, "this$0");
                // blockingGet waits for the service's result and rethrows its error if it fails.
                return controller.ringtoneService.observeRingtone().blockingGet();
            }
            default: {
                RingerController controller = owner;
                Intrinsics.checkNotNullParameter(controller, "this$0");

                Objects.requireNonNull(controller.ringtoneService);

                // Type 1 is RingtoneManager.TYPE_RINGTONE, so this is the default ringtone, not
                // the notification or alarm sound.
                Uri defaultUri = RingtoneManager.getDefaultUri(1);
                Intrinsics.checkNotNullExpressionValue(defaultUri, "getDefaultUri(...)");
                return defaultUri;
            }
        }
    }
}

package core;

import android.content.Intent;
import com.telvafen.sipphone.DesktopFragmented;
import app.imaging.UiUtils;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;
import java.util.List;
import java.util.Optional;
import app.core2.DestinationInfo;
import app.fragments.ActionConsumer;
import com.telvafen.sipphone.hms.R;
import kotlin.Pair;

/** The main screen's stream functions (lambda group); kind picks the branch. */
public final class DesktopFunctions implements Function, Predicate {
    public final DesktopFragmented desktop;
    public final int kind;

    public DesktopFunctions(DesktopFragmented desktop, int kind) {
        this.desktop = desktop;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object o) {
        switch (kind) {
            case 3:
                // A keep-active toggle reads the current registration state once; the handler
                // then switches it off or asks through the keep-active dialog.
                return desktop.getDesktopViewModel().registrationManager.enabledState.take(1L);
            case 15: {
                // The intent handed in (startupState) with the licence state: handled once the
                // licence is accepted; until then the wizard holds the screen.
                Pair pair = (Pair) o;
                Intent intent = (Intent) pair.getFirst();
                if (!((Boolean) pair.getSecond())) {
                    return Completable.complete();
                }
                return Completable.fromAction(() -> DesktopFragmented.processIntent(desktop, intent));
            }
            case 6:
                // The calls present when the screen starts: with a call going on, the dialer
                // (which shows it) comes to the front.
                if (((List) o).isEmpty()) {
                    return Completable.complete();
                }
                return Completable.fromAction(() -> desktop.switchToDialer(""));
            case 10: {
                // Each destination change adjusts the window once, with the landscape setting
                // read at that moment; the video screen asks for fullscreen.
                DestinationInfo destination = (DestinationInfo) o;
                boolean fullscreen = destination.destinationId == R.id.videoFragment;
                return desktop.getSettingsService().observeBoolean("settings.landscape_mode", false).firstOrError()
                        .doOnSuccess(new ActionConsumer(desktop, destination, fullscreen)).ignoreElement();
            }
            case 13:
                // The developer switch "show certificate errors": while on, each certificate or
                // host name problem of the server connection is shown as a message.
                if (!((Boolean) o)) {
                    return Observable.empty();
                }
                return desktop.getMyPhoneController().getUpdates().observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(error -> UiUtils.showMessage(desktop, error.toString()));
            default:
                throw new UnsupportedOperationException("DesktopFunctions kind " + kind);
        }
    }

    @Override
    public final boolean test(Object o) {
        // Kind 5: only present values go on to the queue dialog.
        return ((Optional) o).isPresent();
    }
}

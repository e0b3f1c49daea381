package shared;

import app.connection.AudioDevice;
import app.core2.LogLevel;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.dialer.AudioRouteDialogVm;
import io.reactivex.rxjava3.functions.Consumer;
import java.util.Optional;

/** Consumers of {@link AudioRouteDialogVm}: kind 0 routes a picked device; kind 1 logs a permission result. */
public final class VmConsumer implements Consumer {
    public final AudioRouteDialogVm viewModel;
    public final int kind;

    public VmConsumer(AudioRouteDialogVm viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        if (kind == 0) {
            Optional picked = (Optional) value;
            if (picked.isPresent()) {
                viewModel.audioRouter.routeSubject.onNext((AudioDevice) picked.get());
            }
            return;
        }
        Logger logger = viewModel.logger;
        if (logger.level.compareTo(LogLevel.Debug) <= 0) {
            logger.sink.log(LogLevel.Debug, AudioRouteDialogVm.TAG, "permission granted=" + (Boolean) value);
        }
    }
}

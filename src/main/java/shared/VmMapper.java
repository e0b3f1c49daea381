package shared;

import app.permissions.Permission;
import com.telvafen.sipphone.dialer.AudioRouteDialogVm;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import kotlin.Unit;

/**
 * Functions of {@link AudioRouteDialogVm}: kind 0 maps any event to the current Bluetooth-connect
 * grant; kind 1 maps the permission-needed flag to the grant states (always true when none is needed).
 */
public final class VmMapper implements Function {
    public final AudioRouteDialogVm viewModel;
    public final int kind;

    public VmMapper(AudioRouteDialogVm viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        if (kind == 0) {
            return viewModel.permissionRegistry.isGranted(Permission.BtConnect);
        }
        if (!(Boolean) value) {
            return Observable.just(Boolean.TRUE);
        }
        // Checked at once, then again on each route event.
        return Observable.concatArray(Observable.just(Unit.INSTANCE), viewModel.routeSubject).map(new VmMapper(viewModel, 0));
    }
}

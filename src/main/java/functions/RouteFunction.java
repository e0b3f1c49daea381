package functions;

import android.content.Context;
import app.call.ResultConverter;
import app.calls.CallManager;
import app.calls.CallStateSource2;
import app.connection.AudioDevice;
import app.connection.AudioRouteState;
import app.connection.BluetoothDeviceInfo;
import app.connection.EarpieceDevice;
import app.connection.SpeakerDevice;
import app.connection.WiredHeadsetDevice;
import com.bumptech.glide.AudioDeviceResources;
import com.telvafen.sipphone.dialer.AudioRouteDialogState;
import com.telvafen.sipphone.dialer.AudioRouteDialogVm;
import com.telvafen.sipphone.dialer.AudioRouteItem;
import com.telvafen.sipphone.hms.R;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import java.util.ArrayList;
import java.util.Objects;
import java.util.Optional;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Triple;

/**
 * Functions of {@link AudioRouteDialogVm} over the telephony; kind 28 maps each permission state to
 * the dialog state: the router's devices, the picked device and whether calls go on.
 */
public final class RouteFunction implements Function {
    public final AudioRouteDialogVm viewModel;
    public final int kind;
    public final CallStateSource2 telephony;

    public RouteFunction(AudioRouteDialogVm viewModel, int kind, CallStateSource2 telephony) {
        this.viewModel = viewModel;
        this.kind = kind;
        this.telephony = telephony;
    }

    @Override
    public final Object apply(Object granted) {
        Observable callsGoOn = ((CallManager) telephony).calls.map(ResultConverter.NOT_EMPTY).distinctUntilChanged();
        return Observable.combineLatest(viewModel.audioRouter.routeUpdates, viewModel.routeStateSubject, callsGoOn, Triple::new)
                .map(triple -> state((Triple) triple));
    }

    private AudioRouteDialogState state(Triple triple) {
        AudioRouteState state = (AudioRouteState) triple.getFirst();
        AudioDevice picked = (AudioDevice) ((Optional) triple.getSecond()).orElse(null);
        // Applied once the picked device is the active one, or when no call goes on.
        boolean applied = Objects.equals(picked, state.activeDevice) || !(Boolean) triple.getThird();
        Context context = viewModel.context;
        ArrayList<AudioRouteItem> items = new ArrayList<>();
        for (Object item : state.availableDevices) {
            AudioDevice device = (AudioDevice) item;
            String label;
            if (device.equals(EarpieceDevice.INSTANCE)) {
                label = context.getString(R.string.earpiece);
            } else if (device.equals(SpeakerDevice.INSTANCE)) {
                label = context.getString(R.string.btn_speaker);
            } else if (device.equals(WiredHeadsetDevice.INSTANCE)) {
                label = context.getString(R.string.wired_headset);
            } else if (device instanceof BluetoothDeviceInfo) {
                label = ((BluetoothDeviceInfo) device).name;
                if (label.length() == 0) {
                    label = context.getString(R.string.bluetooth);
                }
            } else {
                throw new NoWhenBranchMatchedException();
            }
            boolean active = Objects.equals(state.activeDevice, device);
            // Marked picked only until it becomes the active device.
            boolean selected = picked != null && picked.equals(device) && !Objects.equals(state.activeDevice, picked);
            items.add(new AudioRouteItem(device, label, AudioDeviceResources.resourceFor(device), active, selected));
        }
        return new AudioRouteDialogState(items, applied);
    }
}

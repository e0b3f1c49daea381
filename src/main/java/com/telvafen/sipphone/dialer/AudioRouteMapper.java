/*
 * Implements the RxJava mapping functions for the audio route dialog, chosen by kind. Kind 1 turns
 * the flag for listed Bluetooth devices into a stream of BtConnect grant checks, and kind 0
 * performs a single check. Any other kind turns a Triple of route state, selected route and a flag
 * into an AudioRouteDialogState with one labelled item per available device.
 */
package com.telvafen.sipphone.dialer;

import android.content.Context;

import com.bumptech.glide.AudioDeviceResources;
import com.telvafen.sipphone.hms.R;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Objects;
import java.util.Optional;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import app.connection.AudioDevice;
import app.connection.AudioRouteState;
import app.connection.BluetoothDeviceInfo;
import app.connection.EarpieceDevice;
import app.connection.SpeakerDevice;
import app.connection.WiredHeadsetDevice;
import app.permissions.Permission;

public final class AudioRouteMapper implements Function {
    // Selects which mapping apply() performs.
    public final int kind;
    public final AudioRouteDialogViewModel viewModel;

    public AudioRouteMapper(AudioRouteDialogViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object value) {
        AudioRouteDialogViewModel viewModel = this.viewModel;
        switch (this.kind) {
            case 0: {
                // The input value is ignored; the grant is read fresh on every call.
                return viewModel.permissionRegistry.isGranted(Permission.BtConnect);
            }
            case 1: {
                Observable observable;
                if ((Boolean) value) {
                    PublishSubject routeSubject = viewModel.routeSubject;
                    // The leading Unit makes the grant check run at once on subscription; later
                    // checks run on each routeSubject item.
                    observable = Observable.concatArray(Observable.just(Unit.INSTANCE), routeSubject)
                            .map(new AudioRouteMapper(viewModel, 0));
                } else {
                    // With no Bluetooth device listed, TRUE is emitted without reading the grant.
                    observable = Observable.just(Boolean.TRUE);
                }
                return observable;
            }
            default: {
                Triple triple = (Triple) value;
                AudioRouteState state = (AudioRouteState) triple.getFirst();
                Optional selectedRoute = (Optional) triple.getSecond();
                Boolean selectedRouteAsBoolean = (Boolean) triple.getThird();
                // The route counts as applied when the selection equals the active device (an
                // empty selection matches only a null active device), or when the third Triple
                // value is false.
                boolean isRouteAlreadyApplied = Objects.equals(selectedRoute.isPresent() ? selectedRoute.get() : null, state.activeDevice)
                        || !selectedRouteAsBoolean;

                Iterable availableDevices = (Iterable) state.availableDevices;
                // collectionSizeOrDefault gives the exact size for a Collection and 10 otherwise,
                // used only as the initial capacity.
                int capacity = CollectionsKt.collectionSizeOrDefault(availableDevices, 10);
                ArrayList<AudioRouteItem> items = new ArrayList<>(capacity);
                for (AudioDevice audioDevice : (Iterable<AudioDevice>) availableDevices) {
                    AudioDevice selectedDevice = (AudioDevice) (selectedRoute.isPresent() ? selectedRoute.get() : null);
                    AudioDevice activeDevice = state.activeDevice;
                    // isSelected marks a pending pick: the device is selected but not yet active.
                    // Example: with Earpiece active and Speaker selected, Speaker gets isSelected
                    // true and isActive false, while Earpiece gets isActive true and isSelected
                    // false.
                    boolean isSelected = selectedDevice != null
                            ? Objects.equals(audioDevice, selectedDevice) && !Objects.equals(activeDevice, selectedDevice)
                            : false;
                    boolean isActive = Objects.equals(activeDevice, audioDevice);
                    Context context = viewModel.context;
                    String label;
                    if (audioDevice.equals(EarpieceDevice.INSTANCE)) {
                        label = context.getString(R.string.earpiece);
                    } else if (audioDevice.equals(SpeakerDevice.INSTANCE)) {
                        label = context.getString(R.string.btn_speaker);
                    } else if (audioDevice.equals(WiredHeadsetDevice.INSTANCE)) {
                        label = context.getString(R.string.wired_headset);
                    } else {
                        // Device types other than the four handled here throw
                        // NoWhenBranchMatchedException, which fails the stream.
                        if (!(audioDevice instanceof BluetoothDeviceInfo)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        label = ((BluetoothDeviceInfo) audioDevice).name;
                        // A Bluetooth device with an empty name falls back to the generic
                        // Bluetooth string.
                        if (label.length() == 0) {
                            label = context.getString(R.string.bluetooth);
                        }
                    }
                    int i18nId = AudioDeviceResources.resourceFor(audioDevice);
                    items.add(new AudioRouteItem(audioDevice, label, i18nId, isActive, isSelected));
                }
                return new AudioRouteDialogState(items, isRouteAlreadyApplied);
            }
        }
    }
}

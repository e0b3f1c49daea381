/*
 * Serves two DialerFragment subscriptions, and kind chooses which one. Kind 0 takes the audio
 * route state. With two or fewer available devices it switches at once to the first device that is
 * not the active one, by pushing it into the call manager's audio router subject; with more
 * devices it opens a cancellable chooser dialog instead. Any other kind takes keypad state,
 * refreshes the fragment's keypad view model from it, and then pushes a ConferenceCall carrying
 * the typed number into the dialer manager's call subject.
 */
package com.telvafen.sipphone.dialer;

import androidx.fragment.app.DialogFragment;

import java.util.Iterator;
import java.util.List;

import app.calls.AudioRouter;
import app.calls.CallManager;
import app.calls.CallStateSource2;
import app.connection.AudioDevice;
import app.connection.AudioRouteState;
import dispatch.KeypadState;

public final class AudioRouteConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int kind;
    public final DialerFragment fragment;

    public AudioRouteConsumer(DialerFragment dialerFragment, int i) {
        this.kind = i;
        this.fragment = dialerFragment;
    }

    @Override
    public final void accept(Object obj) {
        DialerFragment dialerFragment = this.fragment;
        switch (this.kind) {
            case 0:
                AudioRouteState audioRouteState = (AudioRouteState) obj;
                le.h_2.e(audioRouteState, "audioState");
                List<AudioDevice> list = audioRouteState.availableDevices;
                // With at most two devices a tap acts as a toggle. For example, with the earpiece
                // active and [earpiece, speaker] available, the loop skips the earpiece and picks
                // the speaker, so no chooser is needed.
                if (list.size() <= 2) {
                    Iterator it = list.iterator();
                    Object candidate;
                    // Pick the first available device other than the active one.
                    while (true) {
                        if (!it.hasNext()) {
                            candidate = null;
                            break;
                        }
                        candidate = it.next();
                        if (!le.h_2.a((AudioDevice) candidate, audioRouteState.activeDevice)) {
                            break;
                        }
                    }
                    // The candidate is null when the list is empty or every device equals the
                    // active one; in that case nothing is routed and the method returns.
                    AudioDevice audioDevice = (AudioDevice) candidate;
                    if (audioDevice != null) {
                        CallStateSource2 telephony = dialerFragment.telephony;
                        if (telephony != null) {
                            // The telephony field must hold a CallManager whose audioRouter is an
                            // AudioRouter, or these casts throw ClassCastException.
                            AudioRouter audioRouter = (AudioRouter) ((CallManager) telephony).audioRouter;
                            audioRouter.routeSubject.onNext(audioDevice);
                            return;
                        }
                        le.h_2.j("telephony");
                        throw null;
                    }
                    return;
                }
                // Three or more devices, for example earpiece, speaker and a Bluetooth headset,
                // cannot be toggled between two. The user picks from a dialog shown on the child
                // fragment manager under the tag "chooseAudioRoute".
                DialogFragment routeChooser = new DialerFragment2();
                routeChooser.setCancelable(true);
                routeChooser.show(dialerFragment.getChildFragmentManager(), "chooseAudioRoute");
                return;
            default:
                KeypadState keypadState = (KeypadState) obj;
                le.h_2.e(keypadState, "it");
                // The keypad view model is updated from the new state before the number is
                // dispatched, so the screen reflects the input that is being dialed.
                DialerFragment.updateKeypadStateFromCalls(dialerFragment, dialerFragment.getKeypadVm(), keypadState);
                DialerResult dialerResult = dialerFragment.dialerManager;
                if (dialerResult != null) {
                    String str = keypadState.input;
                    le.h_2.e(str, "phone");
                    // The keypad input becomes the number to call; the second argument is passed
                    // as an empty string.
                    ConferenceCall conferenceCall = new ConferenceCall(str, "");
                    ((DialerManagerImpl) dialerResult).callSubject.onNext(conferenceCall);
                    return;
                }
                le.h_2.j("dialerManager");
                throw null;
        }
    }
}

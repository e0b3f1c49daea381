/*
 * Contract for a component that receives platform telecom audio updates (endpoint list, audio
 * state, current endpoint). It exposes them as an observable state and offers an asynchronous
 * request to route audio to a chosen device.
 */
package app.connection;

import android.telecom.CallAudioState;
import android.telecom.CallEndpoint;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import io.reactivex.rxjava3.core.Completable;

public interface CallAudioCallback {
   void onAvailableEndpointsChanged(List endpoints);

   void onCallAudioStateChanged(CallAudioState state);

   void onCallEndpointChanged(CallEndpoint endpoint);

   Observable observeAudioState();

   Completable selectDevice(AudioDevice endpoint);
}

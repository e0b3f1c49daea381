/*
 * Turns the caller's own extension into a call-recording control request for one connection and
 * sends it through the phone controller. apply expects that extension as its only argument and
 * returns the send wrapped in a DeferredCompletable. The connection and resume flag fixed at
 * construction decide what the request asks for.
 */
package app.push;

import com.telvafen.myphone.IMyPhoneController;
import com.telvafen.myphone.proto.RecordingAction;
import com.telvafen.myphone.proto.RequestControlCallRecording;
import com.telvafen.myphone.proto.RequestControlCallRecordingKt;

import app.dispatch2.DeferredCompletable;
import app.functional.Function2;
import app.observable.CompletableWrapper;

public final class CallRecordingRequestMapper implements Function2 {

    public final ConferenceCallManager controller;
    public final LocConnection request;
    public final boolean resume;

    public CallRecordingRequestMapper(ConferenceCallManager controller, LocConnection request, boolean resume) {
        this.controller = controller;
        this.request = request;
        this.resume = resume;
    }

    @Override
    public final Object apply(Object o) {
        String myExtension = (String) o;
        IMyPhoneController mfController = this.controller.mfController;
        RequestControlCallRecording.Builder callPartyRecordingRequest = RequestControlCallRecording.newBuilder();
        RequestControlCallRecordingKt.Dsl dsl = new RequestControlCallRecordingKt.Dsl(callPartyRecordingRequest);
        LocConnection request = this.request;
        dsl.setCount(request.id);
        dsl.setStringValue(myExtension);
        // True only when the connection owner's extension equals the one passed to apply; equals
        // is called on the owner's value, so that value must not be null.
        dsl.setEnabled(request.owner.extension.equals(myExtension));
        // With resume true, a PAUSED connection gives Resume and any other state gives Start; with
        // resume false the action is always Pause.
        RecordingAction action = resume ?
                (request.recordingState == RecordingState.PAUSED ? RecordingAction.Resume : RecordingAction.Start) :
                RecordingAction.Pause;
        dsl.setAction(action);
        RequestControlCallRecording event = dsl.build();
        CompletableWrapper completable = mfController.sendChatMessage(event);
        return new DeferredCompletable(5, completable);
    }
}
